// Stand-in for the GSYVideoPlayer library's shared player manager: no decoder or renderer behind it,
// it only keeps the players it was handed, their paused state and whether sound is muted.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> PLAYERS = new ArrayList<>();
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public static void register(StandardGSYVideoPlayer player) {
        if (!PLAYERS.contains(player)) PLAYERS.add(player);
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer p : PLAYERS) p.setPaused(true);
    }

    public static void onResume() {
        for (StandardGSYVideoPlayer p : PLAYERS) p.setPaused(false);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : new ArrayList<>(PLAYERS)) p.release();
        PLAYERS.clear();
    }
}
