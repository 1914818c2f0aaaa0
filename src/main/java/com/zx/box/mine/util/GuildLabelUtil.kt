package com.zx.box.mine.util

import com.zx.box.mine.model.GuildLabelVo

/**
 * Choosing guild labels: a tap toggles one label, up to MAX_SELECTED at once.
 */
object GuildLabelUtil {

    private const val MAX_SELECTED = 3

    fun clickGuildLabel(list: List<GuildLabelVo>?, position: Int): List<GuildLabelVo> {
        val labels = list?.map { it.copy() } ?: return listOf()
        val label = labels.getOrNull(position) ?: return labels
        if (label.isSelected || getSelectedLabelCnt(labels) < MAX_SELECTED) {
            label.isSelected = !label.isSelected
        }
        return labels
    }

    fun getSelectedLabelIDs(list: List<GuildLabelVo>?): List<Long> =
        list?.filter { it.isSelected }?.map { it.id } ?: listOf()

    fun getSelectedLabelCnt(list: List<GuildLabelVo>?): Int = list?.count { it.isSelected } ?: 0
}
