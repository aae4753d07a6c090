/*
 * Stand-in for the host SDK's config bean of third-party keys, which the host reads from the
 * Application's getTripSdkConfig(). Only the setters the app calls and their getters.
 */
package com.autonavi.minimap;

public class TripSdkConfig {

    private String emAppKey;
    private String cloudPushAppKey;
    private String cloudPushAppSecret;
    private String xiaomiPushId;
    private String xiaomiPushKey;
    private String oppoPushKey;
    private String oppoPushSecret;
    private String wechatAppId;
    private String tecentAppId;
    private String dingTalkAppId;

    public String getEmAppKey() { return emAppKey; }
    public void setEmAppKey(String emAppKey) { this.emAppKey = emAppKey; }
    public String getCloudPushAppKey() { return cloudPushAppKey; }
    public void setCloudPushAppKey(String cloudPushAppKey) { this.cloudPushAppKey = cloudPushAppKey; }
    public String getCloudPushAppSecret() { return cloudPushAppSecret; }
    public void setCloudPushAppSecret(String cloudPushAppSecret) { this.cloudPushAppSecret = cloudPushAppSecret; }
    public String getXiaomiPushId() { return xiaomiPushId; }
    public void setXiaomiPushId(String xiaomiPushId) { this.xiaomiPushId = xiaomiPushId; }
    public String getXiaomiPushKey() { return xiaomiPushKey; }
    public void setXiaomiPushKey(String xiaomiPushKey) { this.xiaomiPushKey = xiaomiPushKey; }
    public String getOppoPushKey() { return oppoPushKey; }
    public void setOppoPushKey(String oppoPushKey) { this.oppoPushKey = oppoPushKey; }
    public String getOppoPushSecret() { return oppoPushSecret; }
    public void setOppoPushSecret(String oppoPushSecret) { this.oppoPushSecret = oppoPushSecret; }
    public String getWechatAppId() { return wechatAppId; }
    public void setWechatAppId(String wechatAppId) { this.wechatAppId = wechatAppId; }
    public String getTecentAppId() { return tecentAppId; }
    public void setTecentAppId(String tecentAppId) { this.tecentAppId = tecentAppId; }
    public String getDingTalkAppId() { return dingTalkAppId; }
    public void setDingTalkAppId(String dingTalkAppId) { this.dingTalkAppId = dingTalkAppId; }
}
