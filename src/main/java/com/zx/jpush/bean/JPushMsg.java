package com.zx.jpush.bean;

/** The JSON body of a custom push message. */
public class JPushMsg {
    private int newsType;
    private int setUpType;
    /** The notice's text. */
    private String substance;
    /** When to show it (ms); a past time shows it at once. */
    private long time;
    private String clientLogId;
    private int giftType;
    private int postType;
    /** A background push's notice (a CommunityTopVo). */
    private Object appNewsData;
    private Ids ids = new Ids();

    public int getNewsType() { return newsType; }
    public void setNewsType(int newsType) { this.newsType = newsType; }
    public int getSetUpType() { return setUpType; }
    public void setSetUpType(int setUpType) { this.setUpType = setUpType; }
    public String getSubstance() { return substance; }
    public void setSubstance(String substance) { this.substance = substance; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getClientLogId() { return clientLogId; }
    public void setClientLogId(String clientLogId) { this.clientLogId = clientLogId; }
    public int getGiftType() { return giftType; }
    public void setGiftType(int giftType) { this.giftType = giftType; }
    public int getPostType() { return postType; }
    public void setPostType(int postType) { this.postType = postType; }
    public Object getAppNewsData() { return appNewsData; }
    public void setAppNewsData(Object appNewsData) { this.appNewsData = appNewsData; }
    public Ids getIds() { return ids == null ? new Ids() : ids; }
    public void setIds(Ids ids) { this.ids = ids; }

    /** The ids a push names, by kind. */
    public static class Ids {
        private long giftId;
        private long likeId;
        private long userId;
        private long toId;
        private long fromId;
        private String phoneId;
        private int phoneSupplier;
        private long teamId;
        private String rongCloudGroupId;

        public long getGiftId() { return giftId; }
        public long getLikeId() { return likeId; }
        public long getUserId() { return userId; }
        public long getToId() { return toId; }
        public long getFromId() { return fromId; }
        public String getPhoneId() { return phoneId; }
        public int getPhoneSupplier() { return phoneSupplier; }
        public long getTeamId() { return teamId; }
        public String getRongCloudGroupId() { return rongCloudGroupId; }
    }
}
