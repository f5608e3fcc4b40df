package com.evbeno.app.entity;

/**
 * config/mobile: agreement dates, the promotion image and its link, the marquee, the
 * customer-service URL, the TCP probe flag and the captcha page. Read through platform-typed
 * getters, as the home tab assigns them to non-null strings after its null checks.
 */
public class ConfigBannerEntity {
    private String privacyUpdateTime;
    private String usageUpdateTime;
    private String androidProcessProtection;
    private String indexBgUrl;
    private String indexJumpUrl;
    private String indexJumpUrlType;
    private String homeMsgTxt;
    private String homeMsgUrl;
    private String kefuUrl2;
    private String tcpCheck;
    private String verifyUrl;

    public String getPrivacyUpdateTime() { return privacyUpdateTime; }
    public String getUsageUpdateTime() { return usageUpdateTime; }
    public String getAndroidProcessProtection() { return androidProcessProtection; }
    public String getIndexBgUrl() { return indexBgUrl; }
    public String getIndexJumpUrl() { return indexJumpUrl; }
    public String getIndexJumpUrlType() { return indexJumpUrlType; }
    public String getHomeMsgTxt() { return homeMsgTxt; }
    public String getHomeMsgUrl() { return homeMsgUrl; }
    public String getKefuUrl2() { return kefuUrl2; }
    public String getTcpCheck() { return tcpCheck; }
    public String getVerifyUrl() { return verifyUrl; }
}
