/*
 * Publishes general queue messages to Kafka, using each message's getQueue value as the topic.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import com.lc.ibps.cloud.mq.core.model.Message;
import com.lc.ibps.cloud.mq.producer.api.IMessageQueueProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;

/**
 * message消送消息队列生产者
 * 
 *
 */
@SuppressWarnings("rawtypes")
public class KafkaMessageQueueProducer<T extends Message<?>> implements IMessageQueueProducer<T> {

	private static final Logger logger = LoggerFactory.getLogger(KafkaMessageQueueProducer.class);

	/**
	 * Required injection: without a KafkaTemplate bean the Spring context does not start.
	 */
	@Autowired(required = true)
	private KafkaTemplate<Integer, T> kafkaTemplate;

	@Override
	public void push(T message) {
		logger.debug("send message {} to kafka {}.", message, message.getQueue());
		// The record carries no key, so partition choice falls to Kafka; the call is asynchronous
		// and returns before delivery.
		this.kafkaTemplate.send(message.getQueue(), message);
	}

}
