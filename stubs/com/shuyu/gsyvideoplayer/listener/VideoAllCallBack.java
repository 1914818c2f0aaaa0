// Stand-in for the GSYVideoPlayer library's player callback: what a player tells of a clip's start and end.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** The clip is ready and starts playing. */
    void onPrepared(String url, Object... objects);

    /** The clip stopped playing (ended or released). */
    void onComplete(String url, Object... objects);
}
