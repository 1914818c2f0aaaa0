package com.zx.jpush.bean

/** A kind of push the user can switch on or off; [value] is its number on the wire. */
enum class PushType(val value: Int) {
    Reply(1), Like(2), Follow(3), SystemNotify(4), CloudGameError(5), CloudGameWarning(6), TeamReminder(7)
}

/** On or off, as the backend stores it. */
enum class SwitchType(val value: Int) {
    Close(0), Open(1)
}

/** One switch of the push settings: a [PushType] value and its [SwitchType] value. */
data class JPushSettingData(var jpushType: Int = 0, var switchType: Int = 0)

/** The answer of the team's new-message push switch. */
class JNewMsgPushState
