/*
 * Immutable pairing of a destination queue name with a payload of any type, both fixed at
 * construction.
 */
package com.lc.ibps.cloud.mq.core.model;

/**
 * 消息队列消息
 * 
 *
 */
public class Message<T> {

	private final String queue;
	private final T payload;

	public Message(String queue, T payload) {
		this.queue = queue;
		this.payload = payload;
	}

	public String getQueue() {
		return queue;
	}

	public T getPayload() {
		return payload;
	}

}
