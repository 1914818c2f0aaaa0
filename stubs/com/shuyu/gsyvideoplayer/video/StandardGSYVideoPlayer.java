// Stand-in for the GSYVideoPlayer library's player view: a plain view with no decoder or renderer.
// It keeps the clip it was set up with and whether it plays, loops or is paused; its controls are plain
// child views (thumbnail, top bar with a back button, bottom bar with a seek bar and a full-screen button,
// bottom progress bar, start button) whose visibility follows the player's state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private String title;
    private boolean looping;
    private boolean playing;
    private boolean paused;

    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected View mStartButton;
    /** Where playing starts or resumes, in milliseconds. */
    protected long mCurrentPosition;
    protected boolean mIfCurrentIsFullscreen;

    private ImageView backButton;
    private ImageView fullscreenButton;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private boolean autoFullWithSize;
    private boolean showFullAnimation;
    private boolean lockLand;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(match, match));
        mTopContainer = new LinearLayout(context);
        backButton = new ImageView(context);
        mTopContainer.addView(backButton, new LinearLayout.LayoutParams(wrap, wrap));
        addView(mTopContainer, new LayoutParams(match, wrap, Gravity.TOP));
        mBottomContainer = new LinearLayout(context);
        mProgressBar = new SeekBar(context);
        mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, wrap, 1f));
        fullscreenButton = new ImageView(context);
        mBottomContainer.addView(fullscreenButton, new LinearLayout.LayoutParams(wrap, wrap));
        addView(mBottomContainer, new LayoutParams(match, wrap, Gravity.BOTTOM));
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(match, wrap, Gravity.BOTTOM));
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(wrap, wrap, Gravity.CENTER));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        playing = false;
        changeUiToNormal();
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager.register(this);
        changeUiToPreparingShow();
        playing = true;
        paused = false;
        onPrepared();
    }

    /** The clip is ready: it shows as playing (no frames: nothing is decoded here). */
    protected void onPrepared() {
        changeUiToPlayingShow();
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title);
    }

    public void clearCurrentCache() {
    }

    public void release() {
        boolean wasPlaying = playing;
        playing = false;
        if (wasPlaying && videoAllCallBack != null) videoAllCallBack.onComplete(url, title);
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (paused && playing) changeUiToPauseShow();
    }

    public boolean isInPlayingState() {
        return playing && !paused;
    }

    public String getPlayUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    /** The clip's length in milliseconds: 0, as nothing is decoded here. */
    public int getDuration() {
        return 0;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressBar.setProgressDrawable(drawable);
    }

    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        mProgressBar.setProgressDrawable(drawable);
        mProgressBar.setThumb(thumb);
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        if (!mIfCurrentIsFullscreen) fullscreenButton.setImageResource(res);
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
        if (mIfCurrentIsFullscreen) fullscreenButton.setImageResource(res);
    }

    public boolean isAutoFullWithSize() {
        return autoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public boolean isLockLand() {
        return lockLand;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Marks this player full screen (the stand-in opens no window of its own). */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        if (shrinkImageRes != 0) fullscreenButton.setImageResource(shrinkImageRes);
        return this;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
    }

    protected void changeUiToCompleteShow() {
    }

    protected void changeUiToClear() {
    }

    protected void changeUiToError() {
    }

    protected void changeUiToPrepareingClear() {
    }

    protected void changeUiToPlayingClear() {
    }

    protected void changeUiToPlayingBufferingClear() {
    }

    protected void changeUiToCompleteClear() {
    }

    protected void changeUiToPauseClear() {
    }

    protected void touchSurfaceUp() {
    }

    protected void touchDoubleUp(MotionEvent e) {
    }

    protected void touchLongPress(MotionEvent e) {
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }
}
