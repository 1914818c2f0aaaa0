/*
 * Plays the video on a game detail page on top of the GSY standard player. The init override
 * restyles the progress bars and the fullscreen button. It also installs a callback that posts a
 * prepare event carrying gamePlayTag and reports play-duration bury points. setUp stores the game
 * id, name and tag before the base setUp, so those reports carry the right values. When playback
 * starts outside fullscreen, the device music stream is muted and then unmuted 2 seconds later.
 * Every UI-state override keeps the top container invisible. The preparing and normal states paint
 * the thumbnail area black, and the complete state makes it transparent.
 */
package com.zx.box.common.widget

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableLong
import com.box.module_event.BoxBusCommonEventISubject
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zx.box.base.ext.scope
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.MyVideoAllCallBack
import com.zx.box.common.R
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import kotlinx.coroutines.delay

/*
 * Description:详情视频view
 */
open class DetailVideoView : StandardGSYVideoPlayer {

    /**
     * Assigned in init with a placeholder of 1 and then replaced by setUp; the bury-point reports
     * read it.
     */
    lateinit var mGameId : ObservableLong
    /**
     * The mute and unmute calls act on the system STREAM_MUSIC, so they change music volume for
     * the whole device, not only this player.
     */
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // 游戏名称
    var mGameName: String = ""
    /**
     * Posted with PREPARE_PLAY_EVENT when the video prepares.
     */
    var gamePlayTag: String = ""

    var resumeTime: Long = 0L

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Sent as videoType in both bury points; subclasses override it to tell their reports apart.
     */
    open fun getVideoType() = 1


    override fun init(context: Context?) {
        super.init(context)
        val videoPb = R.drawable.game_video_pb
        setBottomProgressBarDrawable(ResourceUtils.getDrawable(videoPb))
        setBottomShowProgressBarDrawable(
            ResourceUtils.getDrawable(videoPb),
            ResourceUtils.getDrawable(R.drawable.game_video_pb_thumb)
        )
        backButton.visibility = GONE
        fullscreenButton.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setPadding(0, 0, 0, 0)
            // The cast needs the fullscreen button's parent to be a LinearLayout. The button
            // becomes a 16dp square with a 12dp right margin.
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.setMargins(0, 0, DensityUtil.dp2pxInt(dpValue = 12f), 0)
            lp.width = DensityUtil.dp2pxInt(dpValue = 16f)
            lp.height = DensityUtil.dp2pxInt(dpValue = 16f)
            layoutParams = lp
        }
        setEnlargeImageRes(R.drawable.game_ic_video_fullscreen)
        setShrinkImageRes(R.drawable.game_ic_video_quit_fullscreen)
        // Open, so a subclass can replace what the fullscreen button does.
        setFullScreenPlay()
        isAutoFullWithSize = true
        isShowFullAnimation = true
        mGameId = ObservableLong(1L)
        // The second lambda gets the played length, which is compared against duration divided by
        // 1000, that is, whole seconds. E2001 is always reported. A0111 is added only when the
        // played time reaches that whole-second length. For example, a 30500 ms video gives 30, so
        // a play of 30 sends both events and a play of 29 sends only E2001.
        setVideoAllCallBack(
            MyVideoAllCallBack(
                {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java).PREPARE_PLAY_EVENT()
                        .post(gamePlayTag)
                },
                {
                    BLog.d("getDuration()=${duration / 1000} duration=${it}")
                    with(BuryPointUtils) {
                        this@DetailVideoView.reportBuryPoint(
                            eventId = "E20",
                            test03Id = "E2001",
                            buryParams = this@DetailVideoView.buildReportParams(
                                gameId = mGameId.get(),
                                duration = it,
                                videoType = getVideoType(),
                            )
                        )
                        if (it >= duration / 1000) {
                            this@DetailVideoView.reportBuryPoint(
                                eventId = "E20",
                                test03Id = "A0111",
                                buryParams = this@DetailVideoView.buildReportParams(
                                    gameId = mGameId.get(),
                                    duration = it,
                                    videoType = getVideoType(),
                                )
                            )
                        }
                    }
                }
            )
        )
    }


    override fun onPrepared() {
        super.onPrepared()
        // The player stays muted while embedded and is unmuted in fullscreen.
        GSYVideoManager.instance().setNeedMute(!isIfCurrentIsFullscreen)
    }

    /**
     * Goes straight to fullscreen, unmutes and locks landscape, so the fullscreen view does not
     * follow device rotation.
     */
    open fun setFullScreenPlay() {
        fullscreenButton.setOnClickListener {
            //直接横屏
            startWindowFullscreen(context, false, true)
            GSYVideoManager.instance().isNeedMute = false
            isLockLand = true
        }
    }


    /**
     * Needs mGameId to exist, which init guarantees. Returns whatever the base setUp returns.
     */
    fun setUp(
        gameId: Long = 0, //游戏id
        gameName: String,
        url: String?,
        cacheWithPlay: Boolean,  //是否边缓存
        title: String?,
        playTag: String
    ): Boolean {
        BLog.d("gameName=${gameName} gameId=$gameId url=$url")
        this.mGameId.set(gameId)
        this.mGameName = gameName
        this.gamePlayTag = playTag
        return super.setUp(url, cacheWithPlay, title)
    }

    /**
     * ADJUST_MUTE and ADJUST_UNMUTE need API 23, hence the annotations and the SDK checks in
     * startPlayLogic.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun muteAudio() {
        BLog.d("设置静音")
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun unmuteAudio() {
        BLog.d("取消静音")
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
    }


    /**
     * Runs in a coroutine so the 2-second delay suspends instead of blocking the UI thread.
     */
    override fun startPlayLogic() {
        scope {
            // 非全屏时静音起播，2秒后恢复音量
            if (!isIfCurrentIsFullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                muteAudio()
            }
            super.startPlayLogic()
            // The fullscreen flag is re-read right after play starts, before the wait. If the view
            // was not fullscreen at that point, the unmute follows 2 seconds later even if
            // fullscreen is entered during the wait.
            if (!isIfCurrentIsFullscreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                delay(2000L)
                unmuteAudio()
            }
        }
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mTopContainer, INVISIBLE)
        // The black backing hides what lies behind the thumbnail while the video loads; the
        // complete state resets it to transparent.
        val parent = mThumbImageViewLayout.parent as ViewGroup
        parent.setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mTopContainer, INVISIBLE)
        val parent = mThumbImageViewLayout.parent as ViewGroup
        parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mTopContainer, INVISIBLE)
        val parent = mThumbImageViewLayout.parent as ViewGroup
        parent.setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    /**
     * Uses GONE, unlike the INVISIBLE used in the state overrides, so the top container also gives
     * up its layout space.
     */
    open fun hideTopContainerBg() {
        mTopContainer.visibility = View.GONE
    }
}
