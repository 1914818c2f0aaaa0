package com.zx.jpush.bean;

/** The data of a background push: its notice (a CommunityTopVo) as JSON text. */
public class LocalNotifyExtrasDataTypeBackgroundPush {
    private String appNewsData;

    public String getAppNewsData() { return appNewsData; }
    public void setAppNewsData(String appNewsData) { this.appNewsData = appNewsData; }
}
