/*
 * Hosts the local VM page: a ViewPager2 with a single tab whose page is always VmProFragment,
 * driven by flags in a ViewModel shared with the host activity. initView works out an activation
 * state from the Android version, the Wi-Fi debug setting and an asynchronous activation check,
 * then calls setActivated, which builds the pager adapter. On API 31+ devices that are not
 * activated, setActivated creates a VMPairHelper and subscribes to pair-success events. onResume
 * starts the helper, and a successful pairing runs activation, posts the result on the bus,
 * updates the ViewModel flags and stops the helper three seconds later. Bus observers registered
 * in setEvent switch pages, mark the process as killed, or route to purchase.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCloudEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.SystemUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentBinding
import com.zx.box.vm.util.VMActivationUtil
import com.zx.box.vm.util.VMPairHelper
import com.zx.box.vm.viewmodel.VMViewModel
import kotlinx.coroutines.delay

@Route(path = "/vm_module/fragment/local_vm")
class LocalVMFragment : BaseFragment<VmFragmentBinding>() {

    /**
     * Scoped to the host activity so other fragments see the same flags. If the fragment is not
     * attached on first access, lazy caches null for the fragment's lifetime, and every later ?.
     * call on it does nothing.
     */
    private val mVMViewModel by lazy {
        ViewModelProvider(this.activity ?: return@lazy null).get(VMViewModel::class.java)
    }

    private var tabs: MutableList<MarkTab> = ArrayList()

    private fun initTabs() {
        // Exactly one tab, so the pager's item count and offscreen limit are both 1.
        tabs = mutableListOf(MarkTab(ResourceUtils.getString(R.string.vm_tab_local)))
    }

    /**
     * Created only by setActivated on API 31+ when not activated, and never replaced once set.
     * While it is null, the start, stop and notification calls are skipped.
     */
    private var pairHelper: VMPairHelper? = null

    /**
     * 初始点击警告
     */
    private fun onWarningClick(view: View) {
        // Only sets a shared flag; whatever observes toShowGuideDialog does the showing.
        mVMViewModel?.toShowGuideDialog?.value = true
    }

    /**
     * Applied by setActivated once an adapter exists, then cleared; it is kept while
     * isHonorDefault is not false.
     */
    private var pendingPage: Int? = null

    private fun onSwitchVmTab(tab: Int?) {
        // A null ViewModel or a null result also skips the switch, since neither equals false. The
        // !! throws if the LiveData emits null.
        if (mVMViewModel?.isHonorDefault() == false) {
            mBinding.viewPager2.currentItem = tab!!
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun registerVMPairEvent() {
        // Bound to this fragment's lifecycle; the pairHelper null check in setActivated keeps this
        // from being registered twice.
        BoxBus.get()
            .of(BoxBusVmEventISubject::class.java)
            .VM_PAIR_SUCCESS_EVENT()
            .observe(this) { onVMPairSuccess(it) }
    }

    /**
     * 配对成功，进行激活
     */
    private fun onVMPairSuccess(it: Boolean?) {
        VMActivationUtil.performActivation(
            requireContext(),
            object : VMActivationUtil.ActivationListener {
                // Posts false and drops the error code, leaving every ViewModel flag as it was.
                override fun activationFail(code: Int?) {
                    BoxBus.get()
                        .of(BoxBusVmEventISubject::class.java)
                        .VM_ACTIVATION_RESULT_EVENT()
                        .post(false)
                }

                override fun activationSuccess() {
                    // 激活成功上报埋点
                    reportBuryPoint(
                        "C01",
                        "C0138",
                        params = buildReportParams(
                            androidVersion = SystemUtil.getAndroidVersion(),
                            brand = Build.BRAND,
                            model = Build.MODEL
                        )
                    )
                    // 激活成功，发送激活结果事件
                    BoxBus.get()
                        .of(BoxBusVmEventISubject::class.java)
                        .VM_ACTIVATION_RESULT_EVENT()
                        .post(true)

                    mVMViewModel?.isShowToSetMaxProcess?.value = false
                    mVMViewModel?.isProcessDied?.value = false
                    // Marking the fragment activated also keeps onResume from restarting the pair
                    // helper.
                    mVMViewModel?.isActivation?.value = true

                    // Waits 3000 ms off the main thread, then hands the stop call to scope.
                    scopeIo {
                        delay(3000)
                        scope {
                            pairHelper?.stop()
                        }
                    }
                }
            }
        )
    }

    /**
     * true激活状态，false未激活
     */
    private fun setActivated(activated: Boolean) {
        mVMViewModel?.isActivation?.value = activated
        // The helper is only needed when not activated; the null check makes repeat calls cheap.
        if (!activated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && pairHelper == null) {
            pairHelper = VMPairHelper(AppCore.context())
            registerVMPairEvent()
        }
        // Returns before touching the binding and childFragmentManager, which require an attached
        // fragment; the activation flag above is still set.
        if (!isAdded) {
            return
        }
        mBinding.viewPager2.apply {
            // A new adapter is installed on every call, including each dismiss-flag emission,
            // which recreates the child page.
            adapter = object : FragmentStateAdapter(
                childFragmentManager, lifecycle
            ) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    return VmProFragment()
                }
            }
        }
        mBinding.tabLayout.setDataMark(tabs, mBinding.viewPager2)

        pendingPage?.let {
            if (mVMViewModel?.isHonorDefault() == false) {
                mBinding.viewPager2.currentItem = it
                pendingPage = null
            }
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initTabs()
        mBinding.vmViewModel = mVMViewModel
        mBinding.ivWarning.setOnClickListener(::onWarningClick)
        // Relies on initTabs having run first. An empty list would make the limit 0, which
        // ViewPager2 rejects.
        mBinding.viewPager2.offscreenPageLimit = tabs.size
        // Removing the callback first keeps a repeated initView from registering a duplicate.
        mBinding.viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
        mBinding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
        // Below API 31, the page counts as activated. On API 34+, or on 31–33 when Wi-Fi debug is
        // hidden, the state comes from the stored guide-dismiss flag (default false), which the
        // setEvent observer forwards to setActivated. Otherwise an asynchronous check decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                mVMViewModel?.isShowToSetMaxProcess?.value = true
                mVMViewModel?.getDismissGuidFragment()?.value = MMKVUtils.getBool(
                    "vm_android_12_guid_dismiss", false
                )
            } else {
                if (AppManagerUtils.isWifiDebugHide()) {
                    mVMViewModel?.isShowToSetMaxProcess?.value = true
                    mVMViewModel?.getDismissGuidFragment()?.value = MMKVUtils.getBool(
                        "vm_android_12_guid_dismiss", false
                    )
                } else {
                    VMActivationUtil.checkIsActivation(requireContext(), { activated, _ ->
                        if (!activated) {
                            reportBuryPoint("C01", "C0148")
                        }
                        // The max-process prompt shows exactly when the check reports not
                        // activated.
                        mVMViewModel?.isShowToSetMaxProcess?.value = !activated
                        setActivated(activated)
                    })
                }
            }
        } else {
            mVMViewModel?.isShowToSetMaxProcess?.value = false
            setActivated(true)
        }
        mVMViewModel?.getSwitchVmTab()?.observe(this, this::onSwitchVmTab)
    }

    /**
     * Property initializers run at construction, so this is set before initView uses it, even
     * though it is declared later.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            reportBuryPoint("C01", "C0112")
        }

    }

    override fun onResume() {
        super.onResume()
        reportBuryPoint("C01", "C0101")
        // A null helper or a null activation value both skip the start; only an explicit false
        // starts a helper that is not already running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && pairHelper?.isRunning == false && mVMViewModel?.isActivation?.value == false) {
            pairHelper?.start()
        }
    }

    override fun setLayout(): Int = R.layout.vm_fragment

    @SuppressLint("NewApi")
    override fun setEvent() {
        super.setEvent()
        // Each emission is passed to setActivated, so on the guide paths the stored dismiss flag
        // doubles as the activation state.
        mVMViewModel?.getDismissGuidFragment()?.observe(this) { dismiss ->
            setActivated(dismiss)
        }
        mVMViewModel?.getShowStateToNotification()?.observe(this) {
            pairHelper?.showStateToNotification = it
        }

        // Tied to this fragment's lifecycle, like the other observers here.
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .VM_CLOUD_PHONE_LIST_EVENT()
            .observe(this) {
                // With one page, values 0 and 1 pass this check. With no adapter, itemCount falls
                // back to 0, so only 0 or below passes.
                if (it <= mBinding.viewPager2.adapter?.itemCount ?: 0) {
                    mBinding.viewPager2.currentItem = it
                }
            }

        BoxBus.get()
            .of(BoxBusVmEventISubject::class.java)
            .VM_PHANTOM_PROCESS_KILL_EVENT()
            .observe(this) {
                setProcessState()
            }
    }

    /**
     * Android 12 及以上检查进程状态，必要时标记进程已被杀死
     */
    private fun setProcessState() {
        // Below API 31 nothing is marked. On 31–33 without hidden Wi-Fi debug, the process is
        // flagged only when the asynchronous check reports not activated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                mVMViewModel?.isProcessDied?.value = true
            } else {
                if (AppManagerUtils.isWifiDebugHide()) {
                    mVMViewModel?.isProcessDied?.value = true
                    reportBuryPoint("C01", "C0148")
                } else {
                    VMActivationUtil.checkIsActivation(
                        requireContext(),
                        { activated, _ ->
                            if (!activated) {
                                mVMViewModel?.isProcessDied?.value = true
                                reportBuryPoint("C01", "C0148")
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Reports the click, posts a full-screen request on the cloud event bus, then routes to the
     * purchase page.
     */
    fun buy() {
        reportBuryPoint("C01", "C0126")
        BoxBus.get()
            .of(BoxBusCloudEventISubject::class.java)
            .VM_CLOUD_TO_FULL_SCREEN_EVENT()
            .post("")
        RouterHelper.VM.jump2PostCloudBuy2()
    }
}
