/*
 * Single-method contract for pushing one typed command message to a queue.
 */
package com.lc.ibps.cloud.mq.producer.api;

/**
 * command消送消息队列生产者接口
 * 
 *
 */
public interface ICommandQueueProducer<T> {

	void push(T message);

}
