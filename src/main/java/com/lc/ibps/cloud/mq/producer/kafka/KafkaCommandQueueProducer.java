/*
 * Publishes command messages to Kafka, taking the topic name from each message's getQueue value.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import com.lc.ibps.cloud.mq.core.model.Message;
import com.lc.ibps.cloud.mq.producer.api.ICommandQueueProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;

/**
 * command消送消息队列生产者
 * 
 *
 */
@SuppressWarnings("rawtypes")
public class KafkaCommandQueueProducer<T extends Message<?>> implements ICommandQueueProducer<T> {

	private static final Logger logger = LoggerFactory.getLogger(KafkaCommandQueueProducer.class);

	/**
	 * Spring injection is required, so the context fails to start without a matching KafkaTemplate
	 * bean.
	 */
	@Autowired(required = true)
	private KafkaTemplate<Integer, T> kafkaTemplate;

	@Override
	public void push(T message) {
		logger.debug("send message {} to kafka {}.", message, message.getQueue());
		// Sent without a key, so Kafka's partitioner picks the partition; the send is asynchronous
		// and push does not wait for the broker.
		this.kafkaTemplate.send(message.getQueue(), message);
	}

}
