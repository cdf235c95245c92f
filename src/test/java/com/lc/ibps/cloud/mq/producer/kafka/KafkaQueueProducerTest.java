/*
 * Starts an embedded Kafka broker with three single-partition topics and wires the three Kafka
 * producers into one Spring context. Each test pushes one payload through a producer, then
 * consumes one record from the matching topic and compares its value with the expected JSON text.
 */
package com.lc.ibps.cloud.mq.producer.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lc.ibps.cloud.mq.core.model.Message;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import org.apache.kafka.common.serialization.IntegerSerializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.kafka.core.DefaultKafkaProducerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.support.serializer.JacksonJsonSerializer;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Kafka消送消息队列生产者测试
 * 
 *
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
@EmbeddedKafka(partitions = 1, topics = { "command", "message", "logstash" })
@SpringJUnitConfig({ KafkaQueueProducerTest.class, KafkaCommandQueueProducer.class, KafkaMessageQueueProducer.class,
		KafkaLogstashQueueProducer.class })
class KafkaQueueProducerTest {

	@Autowired
	private EmbeddedKafkaBroker broker;

	@Autowired
	private KafkaCommandQueueProducer commandProducer;

	@Autowired
	private KafkaMessageQueueProducer messageProducer;

	@Autowired
	private KafkaLogstashQueueProducer logstashProducer;

	// Registered as a bean because this class is itself listed in the Spring configuration, so the
	// producers can use a template that points at the embedded broker.
	@Bean
	KafkaTemplate kafkaTemplate(EmbeddedKafkaBroker broker) {
		// Keys use IntegerSerializer and values are written as JSON by Jackson, which is why the
		// tests expect JSON strings back.
		return new KafkaTemplate<>(new DefaultKafkaProducerFactory<>(KafkaTestUtils.producerProps(broker),
				new IntegerSerializer(), new JacksonJsonSerializer<>()));
	}

	@Test
	void pushCommand() {
		commandProducer.push(new Message<>("command", "stop"));
		assertEquals("{\"payload\":\"stop\",\"queue\":\"command\"}", read("command"));
	}

	@Test
	void pushMessage() {
		messageProducer.push(new Message<>("message", "hello"));
		assertEquals("{\"payload\":\"hello\",\"queue\":\"message\"}", read("message"));
	}

	@Test
	void pushLogstash() {
		// TreeMap keeps its keys sorted, so level is written before queue and the exact string
		// comparison is repeatable, unlike Map.of iteration order.
		logstashProducer.push(new TreeMap<>(Map.of("queue", "logstash", "level", "INFO")));
		assertEquals("{\"level\":\"INFO\",\"queue\":\"logstash\"}", read("logstash"));
	}

	private Object read(String topic) {
		// Uses the topic name as the consumer group, reads partition 0 without committing, and
		// waits up to ten seconds for one record.
		return KafkaTestUtils.getOneRecord(broker.getBrokersAsString(), topic, topic, 0, false, false,
				Duration.ofSeconds(10)).value();
	}

}
