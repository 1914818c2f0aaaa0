package com.elririx.richeditor.model

/** One paragraph of the editor: text (block_normal_text, block_headline, block_quote) or an image. */
class RichEditorBlock {
    var blockType: String? = null
    var text: String? = null
    var inlineStyleEntityList: List<InlineStyleEntity>? = null
    var blockImageSpanVm: BlockImageSpanVm? = null

    /** What an image block shows (its ImageVm); null for text. */
    fun getBlockImageSpanObtainObject(): Any? = blockImageSpanVm?.obtainObject
}
