package com.calvitia.sdk.notification;

/**
 * A guest app's notification channel is created on the host under an id that starts with the
 * guest's package name and a colon, so the channels of one package can be told apart.
 */
public final class ChannelMatcher {
    private ChannelMatcher() {
    }

    public static boolean isPackageChannel(String packageName, String channelId) {
        return packageName != null && channelId != null && channelId.startsWith(packageName + ":");
    }
}
