/*
 * Builds the fixed list of share targets that ShareActivity displays and publishes it through
 * shareAppList once, at construction. Each entry pairs a label, an icon and a transparent color
 * with a type code of 0, 1 or 2. ShareActivity.shareByType matches those codes to WeChat friend,
 * WeChat moments and QQ friend.
 */
package com.zx.box.common.share

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.ShareApp
import com.zx.box.common.util.ResourceUtils

open class ShareViewModel : BaseDialogViewModel() {
    val shareAppList = MutableLiveData<List<ShareApp>>()

    init {
        val list = mutableListOf<ShareApp>()
        list.add(
            ShareApp(
                ResourceUtils.getString(R.string.share_type_wx),
                R.drawable.ic_share_type_wx_new,
                ResourceUtils.getColor(R.color.transparent),
                0
            )
        )
        list.add(
            ShareApp(
                ResourceUtils.getString(R.string.share_type_wx_zone),
                R.drawable.ic_share_type_wx_zone_new,
                ResourceUtils.getColor(R.color.transparent),
                1
            )
        )
        list.add(
            ShareApp(
                ResourceUtils.getString(R.string.share_type_qq),
                R.drawable.ic_share_type_qq_new,
                ResourceUtils.getColor(R.color.transparent),
                2
            )
        )
        // Assigned synchronously during construction, so an observer that attaches later receives
        // the list at once.
        shareAppList.value = list
    }
}
