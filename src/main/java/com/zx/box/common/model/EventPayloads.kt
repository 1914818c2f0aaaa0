package com.zx.box.common.model

/** A share that a page asked for: its activity, the kind of share, and the picture and QR link it shows. */
data class ShareDataVo(
    var activityId: Long = 0,
    var shareType: Int = 0,
    var banner: String? = null,
    var qrcodeUrl: String? = null
)

/** The VM symbol key that the backend hands out. */
data class SymbolKeyVo(var symbolKey: String? = null)

/** The community switches. */
class BBSModuleSwitch

/** A comment was changed. */
class CommentUpdateEvent

/** A post was released. */
class PostReleaseEvent

/** A post was changed. */
class PostUpdateEvent

/** A reply was changed. */
class ReplyUpdateEvent
