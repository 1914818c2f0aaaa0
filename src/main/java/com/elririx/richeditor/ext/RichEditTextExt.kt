/*
 * Bridges RichEditText content and DraftEditorBlock drafts, and adds read-only queries over the
 * editor's block list. convertEditorContent and restoreDraft work as a pair. Text, headline and
 * quote blocks carry their text and inline style entities across unchanged. Image blocks travel as
 * an ImageVm and are rebuilt through addBlockImageSpan, which sizes them from the current screen
 * width. Each query walks content once in order: the text queries read only the three text block
 * types, and the span queries flatten every block's inline style entities.
 */
package com.elririx.richeditor.ext

import com.elririx.richeditor.RichEditText
import com.elririx.richeditor.model.BlockImageSpanType
import com.elririx.richeditor.model.BlockImageSpanVm
import com.elririx.richeditor.model.DraftEditorBlock
import com.elririx.richeditor.model.ImageVm
import com.elririx.richeditor.model.MessageReminderSpanVm
import com.elririx.richeditor.model.RichEditorBlock
import com.elririx.richeditor.model.TopicSpanVm

/**
 * @desc : 自定义段落块(图片)
 */
fun RichEditText.addBlockImageSpan(imagePath: String, isFromDraft: Boolean = false) {
    val image = ImageVm(imagePath, "${System.currentTimeMillis()}")
    // With no context this falls back to 0, which makes both display dimensions 0.
    val parentWidth = context?.resources?.displayMetrics?.widthPixels ?: 0
    val screenW: Int
    val screenH: Int
    // Square images take the else branch. Example with widthPixels 1080: portrait gives width
    // (1080 * 0.618).toInt() = 667 and height 240 * 667 / 212 = 755; landscape gives width 1080
    // and height 192 * 1080 / 343 = 604.
    if (image.width < image.height) {//竖着拍的照片
        screenW = (parentWidth * 0.618f).toInt()//宽度为屏幕宽度的0.618倍
        // Multiplying before the integer division means the result is truncated only once, at the
        // end.
        screenH = 240 * screenW / 212
    } else {
        screenW = parentWidth//宽度为屏幕宽度
        screenH = 192 * screenW / 343
    }
    val spanVm = BlockImageSpanVm(image, screenW, screenH)
    spanVm.isFromDraft = isFromDraft
    insertBlockImage(imagePath, spanVm, null)
}

/**
 * 将富文本编辑器编辑的内容转换为草稿块列表
 */
fun RichEditText.convertEditorContent(): List<DraftEditorBlock> {
    val blockList: MutableList<DraftEditorBlock> = mutableListOf()
    for (richBlock in content) {
        val block = DraftEditorBlock()
        block.blockType = richBlock.blockType
        block.text = richBlock.text
        block.inlineStyleEntities = richBlock.inlineStyleEntityList
        if (richBlock.blockType == BlockImageSpanType.IMAGE) {
            // as? leaves image null when the block's object is not an ImageVm, and the draft then
            // stores no image for that block.
            block.image = (richBlock.getBlockImageSpanObtainObject() as? ImageVm)
        }
        blockList.add(block)
    }
    return blockList
}

/**
 * 获取文本内容长度
 */
fun RichEditText.getContentLength(): Int {
    var contentLength = 0
    for (item in content) {
        val type = item.blockType
        // Only text-like blocks are counted, so images add nothing; length counts UTF-16 chars.
        if (type == "block_normal_text" || type == "block_headline" || type == "block_quote") {
            if (item.text.isNullOrEmpty()) continue
            contentLength += item.text?.length ?: 0
        }
    }
    return contentLength
}

/**
 * 获取文本
 */
fun RichEditText.getContentText(): String {
    var content = ""
    for (item in this.content) {
        val type = item.blockType
        if (type == "block_normal_text" || type == "block_headline" || type == "block_quote") {
            if (item.text.isNullOrEmpty()) continue
            // Block texts are joined with no separator, so a headline runs straight into the next
            // paragraph.
            content += item.text
        }
    }
    return content
}

/**
 * 获取声明图片数量
 */
fun RichEditText.getImgCnt(): Int {
    var imgCnt = 0
    for (item in content) {
        if (item.blockType == BlockImageSpanType.IMAGE) ++imgCnt
    }
    return imgCnt
}

/**
 * 获取消息提醒列表
 */
fun RichEditText.getMessageReminderList(): List<MessageReminderSpanVm> {
    val list: MutableList<MessageReminderSpanVm> = mutableListOf()
    for (item in content) {
        // Blocks without an inline style list are skipped; results keep block order, then span
        // order within each block.
        val blockList = item.inlineStyleEntityList ?: continue
        for (span in blockList) {
            span.messageReminderSpan?.let { list.add(it) }
        }
    }
    return list
}

/**
 * 获取话题列表
 */
fun RichEditText.getTopicSpanList(): List<TopicSpanVm> {
    val list: MutableList<TopicSpanVm> = mutableListOf()
    for (item in content) {
        // Same walk as getMessageReminderList, collecting topic spans instead.
        val blockList = item.inlineStyleEntityList ?: continue
        for (span in blockList) {
            span.topicSpan?.let { list.add(it) }
        }
    }
    return list
}

/**
 * 恢复草稿，填充到编辑器里
 *
 * @param draftEditorBlockList 需要恢复的草稿内容
 */
fun RichEditText.restoreDraft(draftEditorBlockList:List<DraftEditorBlock>) {
    // Clearing first makes the draft replace the editor's content instead of being appended to it.
    clearContent()
    for (draftBlock in draftEditorBlockList) {
        // Any block type other than the three text types and IMAGE is silently dropped.
        if (draftBlock.blockType == "block_normal_text" ||
            draftBlock.blockType == "block_headline" ||
            draftBlock.blockType == "block_quote"
        ) {
            val block = RichEditorBlock()
            block.blockType = draftBlock.blockType
            block.text = draftBlock.text
            block.inlineStyleEntityList = draftBlock.inlineStyleEntities
            insertBlockText(block)
        } else if (draftBlock.blockType == BlockImageSpanType.IMAGE) {
            val image = draftBlock.image ?: continue
            // Only the stored path is reused; the size is recomputed for the current screen, and
            // isFromDraft true marks the span as restored.
            addBlockImageSpan(image.path, true)
        }
    }
}
