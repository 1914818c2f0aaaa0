/*
 * Models one list entry for a game in a virtual machine, carrying display data plus observable
 * progress and build state for data binding. updateProgressState maps a stage code and that
 * stage's own progress value onto one overall percentage in loadingProgress, and may switch
 * loadingState to building or success. Entries are written to a Parcel field by field in a fixed
 * order that the Parcel constructor reads back. The nested constants and two binding adapters turn
 * build state, boot and deadline flags into a status label, and push progress and pause into the
 * custom progress bar.
 */
package com.zx.box.vm.local.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zx.box.base.ext.scope
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.BUILD_STATE_VM_BUILDING
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.BUILD_STATE_VM_BUILD_SUCCESS
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.BUILD_STATE_VM_UPGRADE
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_BOOTING
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_BUILD_VM
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_BUILD_VM_SUCCESS
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_DOWNLOADING_ROM
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_INSTALLING_APP
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_INSTALL_APP_SUCCESS
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_LOADING_ROM
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.PROGRESS_VM_UPGRADE
import com.zx.box.vm.local.ui.widget.VMLoadingProgressBar

/**
 * Desc: VM应用数据model
 */
open class VmAppVo(
    val appId: String? = "",
    var name: String? = "",
    var originName: String? = "",
    val packageName: String? = "",
    var icon: Bitmap? = null,
    var romId: Int = 0,
    var apkPath: String? = "",
    var progressState: Int? = 0,
    var buildingState: Int? = 0,
    var sn: Int? = 0,
    var rotate: Int? = 0,
    var vmModeAfterBoot: Int = 0,
    override val itemType: Int = 0
) : MultiItemEntity, Parcelable {

    /**
     * Overall bar percentage, written only by updateProgressState; it stays 0 until a stage code
     * is applied.
     */
    val loadingProgress = ObservableInt()

    /**
     * A null buildingState throws here. After construction this observable can differ from
     * buildingState, because updateProgressState sets it to building without touching the field;
     * only updateLoadingState and the install-success branch keep the two in step.
     */
    val loadingState = ObservableInt(buildingState!!)

    val obsProgressState = ObservableInt(progressState!!)
    val isBoot = ObservableBoolean(false)
    /**
     * Read by the name binding adapter, where a true value outranks every other status.
     */
    var isDeadLine = ObservableBoolean(false)

    init {
        // This block must stay below the property initializers, since updateProgressState writes
        // to all three observables. Build-state updates are off here, so loadingState keeps its
        // value from buildingState, except for install success, which always sets success. If
        // buildingState is already success, the early return leaves loadingProgress at 0.
        updateProgressState(state = progressState!!, isEnableBuildState = false)
    }

    /**
     * 返回显示的游戏名称
     */
    fun displayName(): String? {
        // A null or empty name falls back to originName, which may itself be null.
        return if (name.isNullOrEmpty()) {
            originName
        } else {
            name
        }
    }

    /**
     * Identity rests on appId alone, so two entries with null appId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is VmAppVo) {
            appId == other.appId
        } else {
            false
        }
    }

    fun setBoot(boot: Boolean) {
        isBoot.set(boot)
    }

    fun refreshState() {
        // Reapplies the stored stage with progress 0 and build-state updates enabled, so
        // loadingState goes back to building for most stages.
        updateProgressState(state = progressState!!, isEnableBuildState = true)
    }

    fun updateLoadingState(state: Int) {
        loadingState.set(state)
        buildingState = state
    }

    /**
     * 更新模拟器进度
     * @param isEnableBuildState 本次更新progressState的时候同时更新buildingState
     */
    fun updateProgressState(
        progress: Int = 0,
        state: Int,
        isEnableBuildState: Boolean = true
    ) {
        // Once the build has succeeded, only the upgrade code gets through; every other code,
        // including a repeat install success, is ignored.
        if (buildingState == BUILD_STATE_VM_BUILD_SUCCESS && state != PROGRESS_VM_UPGRADE) return
        scope {
            // The field is set before the observable, so the log line shows the previous
            // observable value.
            progressState = state
            BLog.d("obsProgressState:${obsProgressState.get()}")
            obsProgressState.set(state)
            val temp = when (state) {
                // ROM download and load pass progress through unchanged (0–100). An upgrade build
                // state is kept, so the upgrade label stays up while the ROM downloads.
                PROGRESS_DOWNLOADING_ROM, PROGRESS_LOADING_ROM -> {
                    if (isEnableBuildState && buildingState != BUILD_STATE_VM_UPGRADE) {
                        loadingState.set(BUILD_STATE_VM_BUILDING)
                    }
                    progress
                }

                // VM build fills 0–80 of the bar: progress 50 gives 40 and progress 100 gives 80.
                PROGRESS_BUILD_VM -> {
                    if (isEnableBuildState) {
                        loadingState.set(BUILD_STATE_VM_BUILDING)
                    }
                    (progress * 0.08f * 10).toInt()
                }

                // Build success and booting share the 80–90 band. Progress 55 gives 5.5, truncated
                // to 5, plus 80, which is 85.
                PROGRESS_BUILD_VM_SUCCESS, PROGRESS_BOOTING -> {
                    if (isEnableBuildState) {
                        loadingState.set(BUILD_STATE_VM_BUILDING)
                    }
                    (progress * 0.01f * 10).toInt() + 80
                }

                // App installing fills the last band, 90–100. Progress 100 gives 100.
                PROGRESS_INSTALLING_APP -> {
                    if (isEnableBuildState) {
                        loadingState.set(BUILD_STATE_VM_BUILDING)
                    }
                    (progress * 0.01f * 10).toInt() + 90
                }

                // Success updates both the observable and the field, then resets the bar to 0.
                PROGRESS_INSTALL_APP_SUCCESS -> {
                    loadingState.set(BUILD_STATE_VM_BUILD_SUCCESS)
                    buildingState = BUILD_STATE_VM_BUILD_SUCCESS
                    0
                }

                // Upgrade maps to 30–100, so progress 50 gives 65. loadingState is left unchanged
                // in this branch.
                PROGRESS_VM_UPGRADE -> {
                    (progress * 0.07f * 10).toInt() + 30
                }

                else -> {
                    // This branch covers PROGRESS_IDLE, PROGRESS_ERROR and any unknown code. It
                    // shows building, not error, with an empty bar.
                    if (isEnableBuildState) {
                        loadingState.set(BUILD_STATE_VM_BUILDING)
                    }
                    0
                }
            }
            loadingProgress.set(temp)
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so a change to one must be made
     * to the other. Every Int value read here is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Bitmap::class.java.classLoader),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Any null nullable Int field throws here, because of the non-null assertions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(name)
        parcel.writeString(originName)
        parcel.writeString(packageName)
        // The whole bitmap is written into the parcel, so a large icon makes the parcel large.
        parcel.writeParcelable(icon, flags)
        parcel.writeInt(romId)
        parcel.writeString(apkPath)
        parcel.writeInt(progressState!!)
        parcel.writeInt(buildingState!!)
        parcel.writeInt(sn!!)
        parcel.writeInt(rotate!!)
        parcel.writeInt(vmModeAfterBoot)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion is also the Parcelable CREATOR, and the TYPE constants are the itemType
     * values used for list item kinds.
     */
    companion object CREATOR : Parcelable.Creator<VmAppVo> {
        /**
         * 添加游戏
         */
        const val TYPE_ADD = 3

        /**
         * vip
         */
        const val TYPE_VIP = 1

        /**
         * 防闪退工具箱
         */
        const val TYPE_STABILITY = 2

        /**
         * 独立模式教程
         */
        const val TYPE_HELP = 4

        /**
         * 游戏
         */
        const val TYPE_APP = 0

        override fun createFromParcel(parcel: Parcel): VmAppVo {
            return VmAppVo(parcel)
        }

        override fun newArray(size: Int): Array<VmAppVo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Progress codes and build-state codes overlap in number (PROGRESS_IDLE and
     * BUILD_STATE_VM_BUILDING are both 0), so a value must be compared only against its own group.
     */
    class VMLoadingState {
        companion object {
            /**
             * 下载ROM
             */
            const val PROGRESS_DOWNLOADING_ROM = 1

            /**
             * 正在加载ROM
             */
            const val PROGRESS_LOADING_ROM = 2

            /**
             * 构建虚拟机
             */
            const val PROGRESS_BUILD_VM = 3

            /**
             * 构建虚拟机成功
             */
            const val PROGRESS_BUILD_VM_SUCCESS = 4

            /**
             * 虚拟机启动中
             */
            const val PROGRESS_BOOTING = 5

            /**
             * 安装游戏中
             */
            const val PROGRESS_INSTALLING_APP = 6

            /**
             * 安装成功
             */
            const val PROGRESS_INSTALL_APP_SUCCESS = 7

            /**
             * 安装过程出错
             */
            const val PROGRESS_ERROR = 8

            /**
             * 版本升级
             */
            const val PROGRESS_VM_UPGRADE = 9

            /**
             * 初始化
             */
            const val PROGRESS_IDLE = 0

            /**
             * 虚拟机构建中
             */
            const val BUILD_STATE_VM_BUILDING = 0

            /**
             * 构建成功
             */
            const val BUILD_STATE_VM_BUILD_SUCCESS = 1

            /**
             * 构建失败
             */
            const val BUILD_STATE_VM_BUILD_ERROR = 2

            /**
             * 升级
             */
            const val BUILD_STATE_VM_UPGRADE = 3

            @JvmStatic
            @BindingAdapter(
                value = ["buildState", "progressState", "isBoot", "isDeadLine"],
                requireAll = false
            )
            /**
             * Labels are chosen in priority order: deadline, then running, then build error,
             * upgrade, success, ROM download or load, and finally adding. Because requireAll is
             * false, unset attributes arrive as null or false.
             */
            fun name(
                textView: TextView,
                buildState: Int?,
                progressState: Int?,
                isBoot: Boolean = false,
                isDeadLine: Boolean = false
            ) {
                BLog.d("progressState:$progressState buildState:$buildState")
                when {
                    isDeadLine -> {
                        textView.setTextColor(ResourceUtils.getColor(R.color.cl_FEA300))
                        textView.text = ResourceUtils.getString(R.string.vm_rom_app_dead_line)
                    }

                    isBoot -> {
                        textView.setTextColor(ResourceUtils.getColor(R.color.cl_16C17F))
                        textView.text = ResourceUtils.getString(R.string.vm_rom_app_running)
                    }

                    else -> {
                        textView.text = when {
                            buildState == BUILD_STATE_VM_BUILD_ERROR -> {
                                textView.setTextColor(ResourceUtils.getColor(R.color.cl_FF4031))
                                ResourceUtils.getString(R.string.vm_rom_app_pause)
                            }

                            buildState == BUILD_STATE_VM_UPGRADE -> {
                                textView.setTextColor(ResourceUtils.getColor(R.color.cl_FEA300))
                                ResourceUtils.getString(R.string.vm_rom_app_upgrade)
                            }

                            // Success clears the text but leaves the text color as it was, so a
                            // reused view keeps its earlier color.
                            buildState == BUILD_STATE_VM_BUILD_SUCCESS -> {
                                ""
                            }

                            progressState == PROGRESS_DOWNLOADING_ROM
                                    || progressState == PROGRESS_LOADING_ROM -> {
                                textView.setTextColor(ResourceUtils.getColor(R.color.cl_FEA300))
                                ResourceUtils.getString(R.string.vm_rom_downloading)
                            }

                            else -> {
                                textView.setTextColor(ResourceUtils.getColor(R.color.cl_FEA300))
                                ResourceUtils.getString(R.string.vm_rom_app_adding)
                            }
                        }
                    }
                }
            }

            /**
             * Both attributes are required, and the pause flag is applied after the progress
             * value.
             */
            @JvmStatic
            @BindingAdapter(value = ["progress", "pause"])
            fun progress(progressBar: VMLoadingProgressBar, progress: Int, pause: Boolean) {
                progressBar.setProgress(progress)
                progressBar.setPause(pause)
            }
        }
    }
}
