package com.bytedance.applog.game;

/**
 * Stand-in for the game-event helper of ByteDance's analytics SDK (an ad and analytics service, not rebuilt):
 * it counts the register and login events it is given and reports them nowhere.
 */
public final class GameReportHelper {

    private static int events;

    private GameReportHelper() {
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        events++;
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        events++;
    }
}
