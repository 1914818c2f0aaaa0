package com.zx.box.emoji

/** One emoji: its name as typed ("[微笑]"), its <emoji> tag, and its drawable. */
data class Emoji(val name: String, val tag: String, val resId: Int)
