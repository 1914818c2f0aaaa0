package com.elririx.richeditor.model;

/** A marked piece of a text block: where it is, and the mention or topic it holds. */
public class InlineStyleEntity {
  public int offset;
  public int length;
  public MessageReminderSpanVm messageReminderSpan;
  public TopicSpanVm topicSpan;

  public MessageReminderSpanVm getMessageReminderSpan() { return messageReminderSpan; }
  public TopicSpanVm getTopicSpan() { return topicSpan; }
}
