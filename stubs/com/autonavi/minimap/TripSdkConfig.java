/*
 * Stand-in for the host SDK's config bean of third-party keys, which the host reads from the
 * Application's getTripSdkConfig(). Only the setters the app calls, and the getter the host reads.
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

    public void setEmAppKey(String emAppKey) { this.emAppKey = emAppKey; }
    public void setCloudPushAppKey(String cloudPushAppKey) { this.cloudPushAppKey = cloudPushAppKey; }
    public void setCloudPushAppSecret(String cloudPushAppSecret) { this.cloudPushAppSecret = cloudPushAppSecret; }
    public void setXiaomiPushId(String xiaomiPushId) { this.xiaomiPushId = xiaomiPushId; }
    public void setXiaomiPushKey(String xiaomiPushKey) { this.xiaomiPushKey = xiaomiPushKey; }
    public void setOppoPushKey(String oppoPushKey) { this.oppoPushKey = oppoPushKey; }
    public void setOppoPushSecret(String oppoPushSecret) { this.oppoPushSecret = oppoPushSecret; }
    public String getWechatAppId() { return wechatAppId; }
    public void setWechatAppId(String wechatAppId) { this.wechatAppId = wechatAppId; }
    public void setTecentAppId(String tecentAppId) { this.tecentAppId = tecentAppId; }
    public void setDingTalkAppId(String dingTalkAppId) { this.dingTalkAppId = dingTalkAppId; }
}
