package com.zx.box.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.box.module_event.BoxBusCommonEventISubject
import com.google.gson.Gson
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.FreeMemberVo
import com.zx.box.main.MainApi
import com.zx.jpush.impl.PushRemoteSource
import com.zx.net.NetManager
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * State of the main screen: the three bottom tabs (lite apps, local VM, mine), each a fragment
 * route, the selected one, and the calls the main screen makes once it is open.
 */
class MainViewModel : BaseDialogViewModel() {

    /** Tab id to its fragment route, in pager order. */
    val newTabs: Map<Int, String?> = linkedMapOf(
        0 to "/vm_module/fragment/lite_app",
        1 to "/vm_module/fragment/local_vm",
        2 to "/mine_module/fragment/mine",
    )

    /** Tab id to its pager position. */
    val newTabsPosition: Map<Int, Int> = newTabs.keys.withIndex().associate { it.value to it.index }

    /** The bottom bar's view of newTabsPosition. */
    val tabsPosition: Map<Int, Int> get() = newTabsPosition

    val currentPosition = MutableLiveData(0)

    val mineNewsNum = MutableLiveData(0)

    private val market = MutableLiveData(false)

    private val mainApi by lazy { NetManager.create(MainApi::class.java) }

    fun isMarket(): MutableLiveData<Boolean> = market

    fun getTabFormPosition(position: Int): Int =
        newTabsPosition.entries.firstOrNull { it.value == position }?.key ?: 0

    fun setCurrentPosition(position: Int) {
        currentPosition.value = position
    }

    /** The local VM's key, handed to the VM module through VM_SYMBOL_KEY_EVENT. */
    fun getSymbolKey() {
        call({ mainApi.getSymbolKey()?.data }) { key ->
            key?.let { BoxBus.get().of(BoxBusCommonEventISubject::class.java).VM_SYMBOL_KEY_EVENT().post(it) }
        }
    }

    /** Banners of the given place; those of the launch screen (1) are kept for its next start. */
    fun getAdvertBannerList(type: Int) {
        call({ CommonRepository.getAdvertBannerList(type) }) { state ->
            if (type == 1 && state is RequestLoadState.Success) {
                MMKVUtils.setString("app_launcher_banner_json", Gson().toJson(state.data ?: emptyList<Any>()))
            }
        }
    }

    fun accountBindJPush(block: ((Boolean) -> Unit)? = null) {
        val registrationId = JPushInterface.getRegistrationID(AppCore.context())
        call({ PushRemoteSource().accountBindJPush(registrationId)?.isSuccess == true }) { block?.invoke(it == true) }
    }

    fun getFreeMember(block: (FreeMemberVo?) -> Unit) {
        call({ mainApi.getFreeMember()?.data }, block)
    }

    /** Runs a call in this model's scope; a failed call gives null. */
    private fun <T> call(request: suspend () -> T, result: (T?) -> Unit) {
        viewModelScope.launch {
            val value = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            result(value)
        }
    }
}
