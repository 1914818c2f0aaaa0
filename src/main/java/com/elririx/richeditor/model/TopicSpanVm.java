package com.elririx.richeditor.model;

/** A topic ("#topic#") in the editor: the text it shows and the topic's id. */
public class TopicSpanVm {
  public String key;
  public long topicId;
}
