package com.zx.box.mine.model

data class MyLikeVo(
    var isChecked: Int = 1,
    var postId: Long = 0,
    var userId: Long = 0,
    var likedPostId: Long = 0,
    var likedType: Int = 0,
    var commentId: Long = 0,
    var commentReplyId: Long = 0,
    var nickName: String = "",
    var content: String = ""
)
