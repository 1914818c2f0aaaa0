/*
 * Walks the user through wireless ADB pairing on Android 12+. It shows each step in one
 * notification that is updated in place and takes the pairing code through an inline reply field.
 * start() registers observers, makes the notification channel and builder, then begins a
 * one-second polling loop and mDNS discovery of the pairing port. The polling loop, the mDNS port,
 * bus events and the pairing callback all feed stateLiveData. Its observer redraws the
 * notification for each state. stop() undoes each registration and removes the notification, and
 * the one-time setup-step analytics survive restarts through MMKV flags.
 */
package com.zx.box.vm.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusVmEventISubject
import com.tencent.bugly.crashreport.CrashReport
import com.vmos.adbshellhelperlib.WirelessPairTool
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.burypoint.BuryPointUtils.buildReportParams
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.service.ReceivePairCodeInputService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moe.shizuku.manager.adb.AdbMdns

@RequiresApi(Build.VERSION_CODES.S)
class VMPairHelper(val context: Context) {

    /**
     * One fixed id is used for every post, so each new state replaces the previous notification
     * and cancelNotification removes it.
     */
    private val notificationId = 23335764

    /**
     * The first three entries are setup prerequisites, PAIR_SEARCH to PAIR_FAILED cover finding
     * the pairing service and pairing, and the last two come only from the activation bus event.
     */
    enum class State {
        WIFI_LINK,
        DEVELOP,
        WIFI_DEBUG,
        PAIR_SEARCH,
        PAIR_INPUT,
        PAIRING,
        PAIR_SUCCESS,
        PAIR_FAILED,
        ACTIVATION_SUCCESS,
        ACTIVATION_FAILED
    }

    /**
     * Holds the discovered pairing port. -1 means no service, and null means nothing has been
     * reported yet. handlePairCode treats both as "no service".
     */
    private val pairPortLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Lazy, so discovery is only set up on the first startObserving call. The service type string
     * is the standard mDNS type advertised by Android's wireless debugging pairing dialog.
     */
    private val pairPortMdns by lazy { AdbMdns(context, "_adb-tls-pairing._tcp", pairPortLiveData) }

    /**
     * The single source of truth for the flow. Writers post from IO threads and callbacks, and
     * stateObserver turns each value into a notification.
     */
    internal val stateLiveData: MutableLiveData<State> = MutableLiveData()

/**
 * Turning this off removes the notification at once. Turning it back on shows nothing until the
 * next state change calls updateNotificationState.
 */
var showStateToNotification:Boolean = false
        set(value) {
            if (!value) {
                cancelNotification()
            }
            field = value
        }

    /**
     * One shared builder that every state mutates. Because it is reused, each branch must reset
     * style, title and actions, or leftovers from the previous state would remain.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Each lazy PendingIntent becomes the tap target for one setup state. They differ only in the
     * ReceivePairCodeInputService action they carry.
     */
    private val wifiLinkPendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.WIFI_LINK_ACTION
        )
    }
    private val developPendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.DEVELOP_ACTION
        )
    }
    private val wifiDebugPendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.WIFI_DEBUG_ACTION
        )
    }
    /**
     * Used only as the target of the inline reply action, not as a content intent.
     */
    private val replyPendingIntent by lazy {
        ReceivePairCodeInputService.getPendingIntent(
            context,
            ReceivePairCodeInputService.Action.REPLY_ACTION
        )
    }
    /**
     * The polling coroutine, kept so stop() can cancel it. It is replaced, not cancelled, if
     * start() runs twice.
     */
    private var stateCheckJob: Job? = null
    /**
     * Observers are stored in fields so the same instances can be passed to removeObserver in
     * stop(). A fresh lambda there would not match.
     */
    private val pairCodeObserver: Observer<String> = Observer { onPairCodeReceived(it) }
    private val activationResultObserver: Observer<Boolean> =
        Observer { onActivationResult(it) }
    private val stateObserver: Observer<State> = Observer { onStateChanged(it) }
    private val portObserver: Observer<Int> = Observer { onPortChanged(it) }

    /**
     * Maps the activation bus event onto the two terminal states. Only this path produces
     * ACTIVATION_SUCCESS or ACTIVATION_FAILED.
     */
    private fun onActivationResult(success: Boolean) {
        stateLiveData.postValue(if (success) State.ACTIVATION_SUCCESS else State.ACTIVATION_FAILED)
    }

    private var step1Reported:Boolean = false //是否连接上局域网
    private var step2Reported:Boolean = false //是否启用通知权限
    private var step3Reported:Boolean = false //是否启用开发与调试
    private var step4Reported:Boolean = false //是否启用无线 ADB

    /**
     * Set by start() and cleared by stop(), with nothing else reading it in this class.
     */
    var isRunning:Boolean = false

    /**
     * setShowWhen(false) hides the timestamp, which would otherwise change on every state update.
     */
    private fun createNotificationBuilder() {
        notificationBuilder =
            NotificationCompat.Builder(context, notificationChannel).setShowWhen(false)
                .setSmallIcon(R.drawable.ic_app_logo)
    }


    private fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    /**
     * The channel is silent and shows no badge, so frequent state updates do not ring. Creating a
     * channel that already exists is a no-op on Android, so repeated start() calls are harmless.
     */
    private fun createNotificationChannel() {
        val manager = context.getSystemService(NotificationManager::class.java)
        val channel = NotificationChannel(
            notificationChannel,
            ResourceUtils.getString(R.string.vm_guide_pair_channel),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.setSound(null, null)
        channel.setShowBadge(false)
        manager.createNotificationChannel(channel)
    }

    /**
     * Builds a fresh reply action each time. The text the user types is stored under the
     * "paring_code" key, and whoever handles replyPendingIntent must read it with that exact key.
     */
    private fun createPairCodeAction(): NotificationCompat.Action {
        // REMOTE INPUT
        val remoteInput = RemoteInput.Builder("paring_code").setLabel(
            ResourceUtils.getString(R.string.vm_guide_pair_code_input)
        ).build()
        val action = NotificationCompat.Action.Builder(
            null,
            ResourceUtils.getString(R.string.vm_guide_pair_code_input),
            replyPendingIntent
        )
            .setAllowGeneratedReplies(true)
            .addRemoteInput(remoteInput)
            .build()
        return action
    }

    private fun onPairCodeReceived(pairCode: String) {
        BLog.d("onReceivePairCode  pairCode: $pairCode")
        handlePairCode(pairCode)
    }

    /**
     * Checks run in order and stop at the first failure. "12345" fails on length. "12a456" passes
     * length but fails the digits-only regex, which matches the whole string. "123456" with no
     * port reported gives the no-service error. With port 37123 it posts PAIRING and starts the
     * pair attempt.
     */
    private fun handlePairCode(pairCode: String) {
        if (pairCode.isBlank() || pairCode.length != 6) {
            showErrorNotification(ResourceUtils.getString(R.string.vm_guide_pair_code_error_tip_length))
            return
        }
        val regex = Regex("^[0-9]*")
        val result = regex.matches(pairCode)
        if (!result) {
            showErrorNotification(ResourceUtils.getString(R.string.vm_guide_pair_code_error_tip_format))
            return
        }
        // An unset LiveData value is treated the same as the -1 "service lost" marker.
        val pairPort = pairPortLiveData.value ?: -1
        if (pairPort == -1) {
            showErrorNotification(ResourceUtils.getString(R.string.vm_guide_pair_code_error_tip_no_service))
            return
        }
        // PAIRING is posted before the asynchronous pair call, which also makes onPortChanged
        // ignore port updates while the attempt runs.
        stateLiveData.postValue(State.PAIRING)
        // Success posts PAIR_SUCCESS from an IO coroutine. Failure leaves the state alone, shows
        // the message with the code-input action again so the user can retry, and reports the
        // message to the crash reporter.
        WirelessPairTool(context).setCallback { success, msg, exception ->
            if (success) {
                this@VMPairHelper.scopeIo {
                    stateLiveData.postValue(State.PAIR_SUCCESS)
                }
            } else {
                BLog.e("$msg ： ${exception?.message}")
                showErrorNotification(msg)
                CrashReport.postCatchedException(Throwable(msg))
            }
        }.toPair(pairCode, pairPort)

    }

    /**
     * Does nothing while showStateToNotification is false. Every branch also returns silently if
     * start() has not yet created the builder.
     */
    private fun updateNotificationState(state: State) {
        if (!showStateToNotification){
            return
        }
        when (state) {
            State.WIFI_LINK -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_wifi_link))
                builder.setContentIntent(wifiLinkPendingIntent)
                builder.clearActions()
                postNotification(builder.build())
            }
            State.DEVELOP -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_develop))
                builder.setContentIntent(developPendingIntent)
                builder.clearActions()
                postNotification(builder.build())
            }
            State.WIFI_DEBUG -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_wifi_debug))
                builder.setContentIntent(wifiDebugPendingIntent)
                builder.clearActions()
                postNotification(builder.build())
            }
            // This branch reuses the wireless-debugging tap target, so tapping while searching
            // does the same thing as in WIFI_DEBUG.
            State.PAIR_SEARCH -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_search))
                builder.setContentIntent(wifiDebugPendingIntent)
                builder.clearActions()
                postNotification(builder.build())
            }
            // This is the only state branch that adds an action, the inline reply field, and it
            // has no content intent of its own.
            State.PAIR_INPUT -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_input))
                builder.clearActions()
                val action = createPairCodeAction()
                builder.addAction(action)
                postNotification(builder.build())
            }
            State.PAIRING -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_ing))
                builder.clearActions()
                postNotification(builder.build())
            }
            State.PAIR_SUCCESS -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_success))
                builder.clearActions()
                postNotification(builder.build())
            }
            State.PAIR_FAILED -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_pair_failed))
                builder.clearActions()
                postNotification(builder.build())
            }
            State.ACTIVATION_SUCCESS -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_activation_success))
                builder.clearActions()
                postNotification(builder.build())
            }
            State.ACTIVATION_FAILED -> {
                val builder = notificationBuilder ?: return
                builder.setStyle(null)
                builder.setContentTitle(ResourceUtils.getString(R.string.vm_guide_pair_state_activation_failed))
                builder.clearActions()
                postNotification(builder.build())
            }
        }
    }

    /**
     * Posts whenever a builder exists, even if showStateToNotification is false. It always
     * re-offers code input, so every validation or pairing error can be answered in place.
     */
    private fun showErrorNotification(msg: String) {
        val builder = notificationBuilder ?: return
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        builder.setContentTitle(msg)
        builder.clearActions()
        val action = createPairCodeAction()
        builder.addAction(action)
        postNotification(builder.build())
    }

    /**
     * Runs until stop() cancels it; delay is the cancellation point. Each second it decides the
     * state by priority: no Wi-Fi gives WIFI_LINK, Wi-Fi without wireless debugging gives
     * WIFI_DEBUG, and both on moves only from a setup state or null to PAIR_SEARCH. For example, a
     * current PAIR_INPUT with everything enabled posts nothing, which leaves mDNS and pairing in
     * control.
     */
    private fun startStateCheck() {
        stateCheckJob = GlobalScope.launch(Dispatchers.IO) {
            with(BuryPointUtils) {
                while (true) {
                    val wifiConnected: Boolean = NetworkUtils.isWifiConnected()
                    val notificationEnabled: Boolean = NotificationUtil.checkNotificationEnabled(context)
                    val developSettingOpen: Boolean = DeveloperUtil.checkDeveloperSettingIsOpen()
                    val wdEnable: Boolean = DeveloperUtil.checkWDIsOpen()
                    if (!wifiConnected) {
                        stateLiveData.postValue(State.WIFI_LINK)
                    } else if (!wdEnable) {
                        stateLiveData.postValue(State.WIFI_DEBUG)
                    } else if (stateLiveData.value == State.WIFI_LINK
                        || stateLiveData.value == State.DEVELOP
                        || stateLiveData.value == State.WIFI_DEBUG ||
                        stateLiveData.value == null
                    ) {
                        stateLiveData.postValue(State.PAIR_SEARCH)
                    }
                    // The four analytics blocks each fire once. The in-memory flag prevents
                    // repeats within this run, and the MMKV copy prevents repeats after start()
                    // reloads it.
                    if (wifiConnected) {
                        if (!step1Reported){
                            //C0131
                            step1Reported = true
                            MMKVUtils.setBool("vm_android_12_step_1",true)
                            val params = this@launch.buildReportParams(
                                androidOs = SystemUtil.getAndroidVersion(),
                                deviceBrand = Build.BRAND,
                                deviceModel = Build.MODEL
                            )
                            this@launch.reportBuryPoint("C01","C0131",0,params)
                        }
                    }
                    if (notificationEnabled) {
                        if (!step2Reported){
                            step2Reported = true
                            MMKVUtils.setBool("vm_android_12_step_2",true)
                            //C0132
                            val params = this@launch.buildReportParams(
                                androidOs = SystemUtil.getAndroidVersion(),
                                deviceBrand = Build.BRAND,
                                deviceModel = Build.MODEL
                            )
                            this@launch.reportBuryPoint("C01","C0132",0,params)
                        }
                    }
                    if (developSettingOpen) {
                        if (!step3Reported){
                            step3Reported = true
                            MMKVUtils.setBool("vm_android_12_step_3",true)
                            //C0133
                            val params = this@launch.buildReportParams(
                                androidOs = SystemUtil.getAndroidVersion(),
                                deviceBrand = Build.BRAND,
                                deviceModel = Build.MODEL
                            )
                            this@launch.reportBuryPoint("C01","C0133",0,params)
                        }
                    }
                    if (wdEnable) {
                        if (!step4Reported){
                            step4Reported = true
                            MMKVUtils.setBool("vm_android_12_step_4",true)
                            //C0134
                            val params = this@launch.buildReportParams(
                                androidOs = SystemUtil.getAndroidVersion(),
                                deviceBrand = Build.BRAND,
                                deviceModel = Build.MODEL
                            )
                            this@launch.reportBuryPoint("C01","C0134",0,params)

                            // Wireless debugging can only be on when developer options are on. So
                            // step 3 is reported here too if the developer-settings check has not
                            // reported it yet.
                            if (!step3Reported){
                                step3Reported = true
                                MMKVUtils.setBool("vm_android_12_step_3", true)
                                //C0133
                                val params = this@launch.buildReportParams(
                                    androidOs = SystemUtil.getAndroidVersion(),
                                    deviceBrand = Build.BRAND,
                                    deviceModel = Build.MODEL
                                )
                                this@launch.reportBuryPoint("C01", "C0133", 0, params)
                            }
                        }
                    }
                    delay(1000)
                }
            }
        }
    }

    /**
     * The port observer is registered before discovery starts, so the first port value is not
     * missed.
     */
    private fun startObserving() {
        pairPortLiveData.observeForever(portObserver)
        pairPortMdns.start()
    }

    /**
     * Redraws the notification inside scope rather than directly in the LiveData callback.
     */
    private fun onStateChanged(state: State) {
        scope {
            updateNotificationState(state)
        }
    }

    /**
     * Stops discovery before removing the observer, the reverse of startObserving.
     */
    private fun stopObserving() {
        pairPortMdns.stop()
        pairPortLiveData.removeObserver(portObserver)
    }

    private fun postNotification(notification: Notification) {
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    /**
     * While PAIRING or PAIR_SUCCESS, port changes are ignored so a service that appears or
     * disappears does not override the pairing outcome. Otherwise, only -1 goes back to
     * PAIR_SEARCH, and any other value, including null, asks for the code.
     */
    private fun onPortChanged(port: Int?) {
        if (stateLiveData.value == State.PAIRING || stateLiveData.value == State.PAIR_SUCCESS) {
            return
        }
        if (port == null || port != -1) {
            stateLiveData.postValue(State.PAIR_INPUT)
            return
        }
        stateLiveData.postValue(State.PAIR_SEARCH)
    }

    companion object {
        /**
         * The channel id is shared by the channel and the builder, so both must use this constant.
         */
        const val notificationChannel = "vm_wd_pair_channel"
    }

    /**
     * Order matters. The step flags are loaded before polling can report, and the channel and
     * builder exist before the polling loop and mDNS start posting states.
     */
    fun start() {
        step1Reported = MMKVUtils.getBool("vm_android_12_step_1",false)
        step2Reported = MMKVUtils.getBool("vm_android_12_step_2",false)
        step3Reported = MMKVUtils.getBool("vm_android_12_step_3",false)
        step4Reported = MMKVUtils.getBool("vm_android_12_step_4",false)
        isRunning = true
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_PAIR_CODE_INPUT_EVENT().observeForever(pairCodeObserver)
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_ACTIVATION_RESULT_EVENT().observeForever(activationResultObserver)
        stateLiveData.observeForever(stateObserver)
        createNotificationChannel()
        createNotificationBuilder()
        startStateCheck()
        startObserving()
    }

    /**
     * Releases everything start() registered. The step flags are not reset, so completed steps
     * stay reported on the next start().
     */
    fun stop() {
        isRunning = false
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_PAIR_CODE_INPUT_EVENT().removeObserver(pairCodeObserver)
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_ACTIVATION_RESULT_EVENT().removeObserver(activationResultObserver)
        stateLiveData.removeObserver(stateObserver)
        stateCheckJob?.cancel()
        stopObserving()
        cancelNotification()
    }

}
