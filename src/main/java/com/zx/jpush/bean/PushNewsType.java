package com.zx.jpush.bean;

/**
 * What a push is about (its newsType): what the tap on its notice opens. The numbers are the app's
 * own; the backend sends the same ones.
 */
public enum PushNewsType {
    NewGift(1),
    CloudPhoneOutOfDate(2),
    Feedback(3),
    Follow(4),
    Like(5),
    Reply(6),
    CloudPhoneError(7),
    CloudPhoneWarning(8),
    BBSPostTaboo(9),
    BBSPostMove(10),
    BBSPostDelete(11),
    BackgroundPush(12),
    TeamMessageReminder(13),
    /** A command: upload this device's client log. */
    LocalLogcatUpload(14),
    /** A command: upload the logs of each module. */
    MultipleLogUpload(15);

    private final int value;

    PushNewsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
