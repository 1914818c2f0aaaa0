/*
 * Holds the app-chooser screen's state as LiveData: the search text, button state, the selected
 * package, the package created most recently, loading and the current index. It also runs two
 * suspend checks through async that decide whether to show a limit dialog instead of starting
 * creation. Both checks read counts from the local database's vmDao: one compares root-enabled VMs
 * with a configured limit, the other compares the VM total with VMConstants.getVmMax().
 */
package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.async
import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.net.base.BaseViewModel

class ChooseAppViewModel : BaseViewModel() {

    //是否可以显示计数弹窗
    var isEnableCounter = false

    var searchAppName = MutableLiveData<String>()

    var buttonType = MutableLiveData<Int>(4)

    var buttonEnable = MutableLiveData<Boolean>(false)

    //当前选中的app
    var selectedInfoVo = MutableLiveData<PackageInfoVo>()

    //创建成功之后的应用
    val createProInfoVo = MutableLiveData<PackageInfoVo>()

    //列表刷新
    var showLoading = MutableLiveData<Boolean>(true)

    //当前应用索引
    var currentIndex = MutableLiveData<Int>(0)

    /**
     * The lazy delegate means the database instance is fetched only on the first query.
     */
    private val mDatabase by lazy {
        AppDatabase.getInstance(AppCore.context())
    }

    internal fun getAppSize(): Int {
        // All app rows are loaded only to count them.
        return mDatabase.vmDao().getAllApp().size
    }

    fun clearText() {
        searchAppName.value = ""
    }

    /**
     * 特权数量超出限制弹窗
     *
     * 1、当前无虚拟机，但是已经达到特权上限。返回true
     * 2、当前已有虚拟机，再次创建时，特权数量达到最大或则无限制。返回false
     * 3、当前已有虚拟机，再次创建时，特权数量未达到最大限制，那么判断当前虚拟机特权+1的状态。当达到最大限制。返回true
     *
     */
    suspend fun isNotPrivilegeMax(targetSize: Int): Boolean {
        return async {
            // 设置的特权上限
            val maxRootCount =
                AppConfig.i().obtainTypeConfig(ConfigType.SYS_CONFIG_ProPrivilegeLimit).toInt()
            // A limit of -1 means no limit, so the dialog is never shown.
            if (maxRootCount == -1) {
                return@async false
            }
            // 如果目前创建的数据为0，但是特权已经到达上限，返回
            if (targetSize == 0) {
                // When nothing has been created yet, the limit is already reached once the
                // existing root count equals it. For example, with a limit of 2 and 2 roots, the
                // result is true.
                val hasRoot =
                    mDatabase.vmDao().getRootNum()
                if (hasRoot >= maxRootCount) {
                    return@async true
                }
            } else {
                // 在现有基础上判断能否再创建
                var hasRoot =
                    mDatabase.vmDao().getRootNum()

                // 只有在现有的基础上 再加1 才有权限
                val packageInfoVo = createProInfoVo.value
                val packageInfoDTO = getCreatePackageInfo()
                packageInfoDTO?.let {
                    // createProInfoVo and its rootPermission must be set before this call, or !!
                    // throws NullPointerException.
                    it.rootPermission = packageInfoVo?.rootPermission!!
                    val createArgument = packageInfoDTO.parsArguments()

                    if (createArgument != null && !createArgument.isRoot) {
                        // 如果创建的是非root，特权数量无需判断
                        return@async false
                    }
                    if (createArgument != null && createArgument.isRoot) {
                        // The check counts the VM about to be created. With a limit of 3 and 3
                        // existing roots, 4 > 3 gives true; with 2 existing roots, 3 > 3 gives
                        // false.
                        hasRoot = hasRoot.plus(1)
                        return@async hasRoot > maxRootCount
                    }
                }
            }
            // The check also reaches false when there is no package info, when the arguments don't
            // parse, or when a first creation is still under the limit.
            false
        }
    }

    /**
     * 虚拟机数量超出限制弹窗
     *
     * 当前创建的虚拟机数量达到限制且当前无自动创建的虚拟机
     * @param targetSize 传入需要增加的虚拟机数量
     * @return true 弹出弹窗 false 开始创建
     */
    suspend fun isVmMax(targetSize: Int): Boolean {
        return async {
            var maxCount = -1
            // 如果是自动创建，无限制，否则才有限制
            if (!isAutoCreateVm()) {
                maxCount = VMConstants.getVmMax()
                // With a target of 2, 3 existing apps and a maximum of 5, the sum is 2 + 3 + 1 = 6
                // > 5, so the dialog shows.
                val sum = (targetSize + getAppSize()).plus(1) // 还需要加上第一个vm创建成功后的虚拟机
                return@async sum > maxCount
            }
            false
        }
    }

    fun reset() {
        // The item's selected flag is cleared before the reference is dropped, so the list no
        // longer shows that item as chosen.
        selectedInfoVo.value?.selected?.set(false)
        selectedInfoVo.value = null
    }
}
