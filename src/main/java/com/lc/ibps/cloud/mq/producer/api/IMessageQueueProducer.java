/*
 * Single-method contract for pushing one typed general message to a queue.
 */
package com.lc.ibps.cloud.mq.producer.api;

/**
 * message消送消息队列生产者接口
 * 
 *
 */
public interface IMessageQueueProducer<T> {

	void push(T message);

}
