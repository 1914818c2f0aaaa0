// Stand-in for the GSYVideoPlayer library's player view: a plain view with no decoder or renderer.
// It keeps the clip it was set up with and whether it plays, loops or is paused.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private String title;
    private boolean looping;
    private boolean playing;
    private boolean paused;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        playing = false;
        return true;
    }

    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager.register(this);
        playing = true;
        paused = false;
    }

    public void clearCurrentCache() {
    }

    public void release() {
        playing = false;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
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
}
