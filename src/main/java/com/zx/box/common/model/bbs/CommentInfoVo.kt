package com.zx.box.common.model.bbs

/** A comment of a post as the preview screen shows it: likes, whether the user liked it, and its replies. */
data class CommentInfoVo(
    var id: Long = 0,
    var likesNum: Int = 0,
    var liked: Int = 0,
    var replyCount: Int = 0,
) {
    fun getLikesNumCount(): Int = likesNum

    fun isLiked(): Int = liked
}
