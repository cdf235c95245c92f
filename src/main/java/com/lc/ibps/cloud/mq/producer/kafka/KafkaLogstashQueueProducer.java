/*
 * Publishes Logstash log entries, held as maps, to Kafka, reading the topic name from the map's
 * own "queue" entry.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import com.lc.ibps.base.core.util.MapUtil;
import com.lc.ibps.cloud.mq.producer.api.ILogstashQueueProducer;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;

/**
 * Logstash消送消息队列生产者
 * 
 *
 */
public class KafkaLogstashQueueProducer implements ILogstashQueueProducer {

	private static final Logger logger = LoggerFactory.getLogger(KafkaLogstashQueueProducer.class);

	@Autowired(required = true)
	private KafkaTemplate<Integer, Map<String, Object>> kafkaTemplate;

	@Override
	public void push(Map<String, Object> message) {
		// The "queue" entry only routes the record; it stays in the map and is sent as part of the
		// payload.
		String queue = MapUtil.getString(message, "queue");
		logger.debug("send message {} to kafka {}.", message, queue);
		// No key is given, so the Integer key is null and Kafka chooses the partition.
		this.kafkaTemplate.send(queue, message);
	}

}
