/*
 * Single-method contract for pushing one key-value map as a log record.
 */
package com.lc.ibps.cloud.mq.producer.api;

import java.util.Map;

/**
 * Logstash消送消息队列生产者接口
 * 
 *
 */
public interface ILogstashQueueProducer {

	void push(Map<String, Object> message);

}
