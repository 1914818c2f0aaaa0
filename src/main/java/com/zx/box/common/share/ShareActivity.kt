/*
 * Shows a dialog-style screen, opened through a router path, that shares the image at imgPath to
 * WeChat or QQ. The router injects activityId, shareType and imgPath. initView binds the target
 * list from ShareViewModel into a horizontal RecyclerView. Tapping an item runs shareByType, which
 * calls WXApi or QQApi and posts a bus event. On success it broadcasts "box.action.share" with
 * shareType and activityId, then finishes. The close button posts a cancel event instead and
 * finishes. QQ results come back through onActivityResult, and onNewIntent re-injects the
 * arguments when the activity is reused.
 */
package com.zx.box.common.share

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.adapter.ShareAppAdapter
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseDialogActivity
import com.zx.box.common.databinding.ActivityShareBinding
import com.zx.box.common.model.ShareApp
import com.zx.box.common.model.ShareDataVo
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/common_module/activity/share")
class ShareActivity : BaseDialogActivity<ActivityShareBinding>() {
    /**
     * Router-injected id that is echoed back in both the cancel event and the success broadcast;
     * it stays 0 when the caller passes none.
     */
    @Autowired
    @JvmField
    var activityId = 0L

    @Autowired
    @JvmField
    var shareType = 0

    /**
     * Path of the image to share, handed unchanged to every WX and QQ share call.
     */
    @Autowired
    @JvmField
    var imgPath = ""

    private val shareAppAdapter: ShareAppAdapter by lazy { ShareAppAdapter() }

    /**
     * Created on first access, in initView, and scoped to this activity through ViewModelProvider.
     */
    private val viewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    private val qqUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
        }

        override fun onError(error: UiError?) {
        }

        override fun onCancel() {
        }

        override fun onWarning(code: Int) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads activityId, shareType or imgPath, since those fields keep
        // their defaults until injection.
        BoxRouter.inject(this)

        QQApi.init()
        WXApi.init()
        mBinding.ivClose.setOnClickListener {
            postShareCancel()
        }
        mBinding.data = viewModel
        mBinding.rcv.adapter = shareAppAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(mBinding.rcv.context, LinearLayoutManager.HORIZONTAL, false)
        // A null item leaves item?.type null, so no branch in shareByType matches and nothing is
        // shared.
        shareAppAdapter.setOnItemClickListener { _, _, position ->
            shareByType(shareAppAdapter.getItem(position))
        }
    }

    private fun postShareCancel() {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_CANCEL()
            .post(ShareDataVo(activityId, shareType))
        finish()
    }

    /**
     * Together with getCancelable returning false, touches outside and the back key cannot close
     * the dialog, so it closes only through the close button or a successful share.
     */
    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun setLayout(): Int {
        return R.layout.activity_share
    }

    override fun getCancelable(): Boolean {
        return false
    }

    private fun shareByType(item: ShareApp?) {
        var success = false
        // Type codes match ShareApp.type from ShareViewModel. The bus events are posted whether or
        // not the share call returned true.
        when (item?.type) {
            0 -> {
                //分享到微信好友
                success = WXApi.share(this,  imgPath,  0)
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_WX().post(true)
            }
            1 -> {
                //分享到微信朋友圈
                success = WXApi.share(this, imgPath, 1)
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_WX_ZONE().post(true)
            }
            2 -> {
                //分享到QQ好友
                success = QQApi.share(this,  imgPath,  false, qqUiListener)
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_QQ().post(true)
            }
            3 -> {
                //分享到QQ空间
                success = QQApi.share(this, imgPath, true, qqUiListener)
            }
        }
        // If the share call returns false, the dialog stays open so the user can pick another
        // target.
        if (success) {
            broadcastShareResult()
        }
    }

    /**
     * Uses the same action and extras as the PendingIntent in ShareUtils.shareSystem, so one
     * receiver can handle both share paths.
     */
    private fun broadcastShareResult() {
        val resultIntent = Intent("box.action.share")
        resultIntent.putExtra("shareType", shareType)
        resultIntent.putExtra("activityId", activityId)
        sendBroadcast(resultIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these request codes are passed to the Tencent SDK, which delivers the result to
        // qqUiListener.
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqUiListener)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored before injecting, so the router reads its extras rather than
        // those of the intent that first started the activity.
        setIntent(intent)
        BoxRouter.inject(this)
    }
}
