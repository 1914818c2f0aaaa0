package com.zx.box.common.model

/**
 * 消息中心各栏的未读数与推送开关 (status 1 on).
 */
data class NewsTopVo(
    var num: Int = 0,
    var interaction: Interaction? = null,
    var like: Like? = null,
    var fans: Fans? = null,
    var newsPush: NewsPush? = null
) {
    data class Interaction(var replyNum: Int = 0, var replyStatus: Int = 1)

    data class Like(var likeNum: Int = 0, var status: Int = 1)

    data class Fans(var fansNum: Int = 0, var status: Int = 1)

    data class NewsPush(var num: Int = 0, var status: Int = 1)
}
