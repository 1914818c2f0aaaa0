package com.zx.jpush.bean;

/** The setting a push falls under (its setUpType): a system notice follows the user's push switches. */
public enum NotifyType {
    System(1);

    private final int value;

    NotifyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
