/*
 * Keeps process-wide app state in one singleton: the Application handed to init, which the context
 * and resource accessors read back, plus mode flags and a cache of user ban states stamped with
 * the time they were stored. init must run before any accessor that reads mApp.
 * updateUserBanStatus records a state with the current time, and isNeedUpdateUserBanStatus reports
 * whether that record is missing or older than UPDATE_USER_BAN_STATUS_TIME.
 */
package com.zx.box.base.utils

import android.app.Application
import android.content.Context
import android.content.res.Resources

import com.zx.box.base.vo.CPChannel
import com.zx.box.base.vo.LoginEngineType
import com.zx.box.base.vo.UserBanState

object AppCore {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mApp: Application

    /**
     * 是否是游客模式, true = 只能看看,不能操作 ;  false = 正常模式
     */
    val isVisitorMode = false

    /**
     * 登录的引擎
     */
    val loginEngineType = LoginEngineType.OWN

    /**
     * 选择CP的渠道
     */
    val controlCPChannel = CPChannel.ISV

    /**
     * 当前的融云id
     */
    private var rongUid = ""

    /**
     * 是否开启log
     */
    private var enableObsLogcat = false

    /**
     * 封禁状态的刷新间隔
     */
    const val UPDATE_USER_BAN_STATUS_TIME: Long = 60*1000


    /**
     * Keyed by user id; each value pairs the last status with the moment it was stored.
     */
    private val userBanStatus = HashMap<Long, UserBanState>()


    /**
     * 当前的团队id
     */
    var currentTeamId = 0L

    /**
     * 是否需要升级
     */
    @get:JvmName("getIsNeedUpGrade")
    @set:JvmName("setIsNeedUpGrade")
    var isNeedUpGrade = false

    /**
     * 用户选择关闭本地广告
     */
    var isUserCloseLocalAD = false


    fun init(app: Application) {
        mApp = app
    }


    fun application(): Application {
        return mApp
    }

    fun context(): Context {
        return mApp
    }

    fun enableObsLogcat(enable: Boolean) {
        this.enableObsLogcat = enable
    }

    fun isEnableObsLogcat(): Boolean {
        return enableObsLogcat
    }

    fun getRongUid(): String {
        return rongUid
    }

    fun setRongUid(rongUid: String?) {
        // A null id is kept as the empty string, so getRongUid never returns null.
        this.rongUid = rongUid ?: ""
    }

    fun getAppContext(): Context = mApp.applicationContext

    /** The same context, for the callers that read it as a property. */
    @get:JvmName("appContext")
    val appContext: Context
        get() = getAppContext()

    fun getResources(): Resources = application().resources

    fun updateUserBanStatus(userId: Long, banStatus: Int?) {
        // Replaces any earlier entry for the user. A null status is stored too and counts as
        // fresh.
        userBanStatus[userId] = UserBanState(banStatus, System.currentTimeMillis())
    }

    fun getUserBanStatus(userId: Long): UserBanState? {
        return userBanStatus[userId]
    }

    /**
     * 是否需要刷新状态
     */
    fun isNeedUpdateUserBanStatus(userId: Long): Boolean {
        // No entry means the status was never fetched, so a refresh is needed.
        val banState = userBanStatus[userId] ?: return true

        // Strictly greater: an entry stored at t=0 is still fresh at 60000 ms and stale at 60001
        // ms.
        return System.currentTimeMillis() - banState.laseUpdateTime > UPDATE_USER_BAN_STATUS_TIME
    }
}
