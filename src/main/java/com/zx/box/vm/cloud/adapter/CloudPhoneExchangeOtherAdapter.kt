/*
 * Shows exchange options as data-bound rows. resetSelected marks which row is chosen, and
 * getSelectedData reads that choice back. Taps on each row's play button go to the adapter's
 * child-click listener.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPExchangeOtherVo
import com.zx.box.vm.databinding.AdapterCloudPhoneExchangeOtherBinding

class CloudPhoneExchangeOtherAdapter :
    BaseQuickAdapter<CPExchangeOtherVo, BaseViewHolder>(R.layout.adapter_cloud_phone_exchange_other) {

    init {
        addChildClickViewIds(R.id.btn_play)
    }

    /**
     * Returns the first row whose flag is set, or null when no row is selected.
     */
    fun getSelectedData(): CPExchangeOtherVo? {
        data.forEach {
            if (it.isSelected.get()) {
                return it;
            }
        }

        return null;
    }

    fun resetSelected(position: Int) {
        // A position outside the list clears every flag.
        data.forEachIndexed { index, vo ->
            vo.isSelected.set(index == position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CPExchangeOtherVo) {
        DataBindingUtil.bind<AdapterCloudPhoneExchangeOtherBinding>(holder.itemView)?.apply {
            // Hides the divider line under the last row.
            showLine = holder.layoutPosition != this@CloudPhoneExchangeOtherAdapter.data.size - 1;
            data = item;
            executePendingBindings()
        }
    }


}
