package com.elririx.richeditor.model

/** One paragraph of a saved draft. */
class DraftEditorBlock {
    var blockType: String? = null
    var text: String? = null
    var inlineStyleEntities: List<InlineStyleEntity>? = null
    var image: ImageVm? = null
}
