package cn.jiguang.verifysdk.api;

/** Stand-in for one privacy link of the one-click login page (a sign-in service, not rebuilt). */
public class PrivacyBean {

    public final String name;
    public final String url;
    public final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
