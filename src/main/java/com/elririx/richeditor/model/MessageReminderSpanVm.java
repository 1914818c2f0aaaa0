package com.elririx.richeditor.model;

/** A mention ("@name") in the editor: the text it shows (key), the user it names, and how it is drawn. */
public class MessageReminderSpanVm {
  public String key;
  public long userId;
  public int textColor;
  public float textSize;
}
