// Stand-in for the GSYVideoPlayer library's display settings: it keeps the show type it is given.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
