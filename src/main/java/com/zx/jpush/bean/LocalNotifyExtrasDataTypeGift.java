package com.zx.jpush.bean;

/** The data of a new-gift notice. */
public class LocalNotifyExtrasDataTypeGift {
    private long giftInfoId;
    private int giftType;

    public long getGiftInfoId() { return giftInfoId; }
    public int getGiftType() { return giftType; }
}
