package com.zx.box.common.model

/** A share that a page asked for: its activity and the kind of share. */
data class ShareDataVo(var activityId: Long = 0, var shareType: Int = 0)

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
