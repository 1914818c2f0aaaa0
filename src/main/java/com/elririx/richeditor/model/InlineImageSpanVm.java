package com.elririx.richeditor.model;

/** An image inside a line (an emoji): the text it stands for (key) and its drawable. */
public class InlineImageSpanVm {
  public String key;
  public int resourceId;
}
