/*
 * Replaces a stretch of editor text with the key string of a MessageReminderSpanVm, painted in
 * that model's color and size. getSize reserves the key's width and draw paints it, and both read
 * the same model, which the setter can swap.
 */
package com.elririx.richeditor.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elririx.richeditor.model.MessageReminderSpanVm;

/**
 * @Desc: 消息提醒Span
 */
public class MessageReminderSpan extends ReplacementSpan implements IInlineSpan {
  private MessageReminderSpanVm messageReminderSpanVm;
  private String spanType = "message_reminder";

  public MessageReminderSpan(MessageReminderSpanVm messageReminderSpanVm) {
    this.messageReminderSpanVm = messageReminderSpanVm;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                   int y, int bottom, @NonNull Paint paint) {
    // The covered characters themselves are never painted; an empty text or a missing model only
    // decides that the key is not drawn either.
    if (TextUtils.isEmpty(text) || messageReminderSpanVm == null) {
      return;
    }

    int oldColor = paint.getColor();
    int textColor = messageReminderSpanVm.textColor;
    // Zero means unset, so the paint keeps the color it already had.
    if (textColor != 0) {
      paint.setColor(textColor);
    }

    float textSize = messageReminderSpanVm.textSize;
    if (textSize != 0) {
      paint.setTextSize(textSize);
    }

    paint.setAntiAlias(true);
    // The key is drawn at baseline y, whatever characters lie between start and end.
    canvas.drawText(messageReminderSpanVm.key, x, y, paint);

    paint.setColor(oldColor);
  }

  public MessageReminderSpanVm getMessageReminderSpanVm() {
    return messageReminderSpanVm;
  }

  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                     @Nullable Paint.FontMetricsInt fm) {
    // With no model or an empty key, the span takes no width.
    if (messageReminderSpanVm == null || TextUtils.isEmpty(messageReminderSpanVm.key)) {
      return 0;
    }

    float textSize = messageReminderSpanVm.textSize;
    if (textSize != 0) {
      paint.setTextSize(textSize);
    }
    // The measured width is truncated, so a key measuring 41.8 pixels reserves 41.
    return (int) paint.measureText(messageReminderSpanVm.key);
  }

  @Override
  public String getType() {
    return spanType;
  }

  public void setMessageReminderSpanVm(MessageReminderSpanVm messageReminderSpanVm) {
    this.messageReminderSpanVm = messageReminderSpanVm;
  }
}
