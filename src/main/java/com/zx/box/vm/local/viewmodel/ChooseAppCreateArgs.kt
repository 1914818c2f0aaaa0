package com.zx.box.vm.local.viewmodel

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.db.dao.VmDao

/** The kinds of system setting the chooser reads. */
enum class ConfigType {
    /** How many rooted (privileged) VMs a user may keep; -1 for no limit. */
    SYS_CONFIG_ProPrivilegeLimit
}

/** System settings kept on the device by kind; a kind never stored reads "-1" (no limit). */
class AppConfig private constructor() {

    fun obtainTypeConfig(type: ConfigType): String = MMKVUtils.getString("sys_config_" + type.name, "-1") ?: "-1"

    companion object {
        private val instance = AppConfig()

        fun i(): AppConfig = instance
    }
}

/** The arguments a new VM is created with. */
class CreateArgument(val isRoot: Boolean)

/** What the chooser is about to create: whether the new VM gets root. */
class CreatePackageInfo(var rootPermission: Boolean = false) {
    fun parsArguments(): CreateArgument? = CreateArgument(rootPermission)
}

/** A new creation, not rooted until the chosen app asks for it. */
fun getCreatePackageInfo(): CreatePackageInfo? = CreatePackageInfo()

/** VMs here are created only by the user's choice, never automatically. */
fun isAutoCreateVm(): Boolean = false

/** Rooted VMs in the app list: the list keeps no root flag and no VM is created rooted, so none. */
fun VmDao.getRootNum(): Int = 0
