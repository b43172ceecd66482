/*
 * Maps each H5 page the app opens to its URL for the current build environment. Four nested
 * classes hold a fixed URL set for each environment, and the static getters pick one URL by
 * switching on EnvironmentConfig.getEnvironment(). Test and Dev share the test hosts. Uat gets the
 * pre-release campaign host but the production pages host, and any other environment value falls
 * to the default branch. The getters repeat the URLs as literals instead of reading the nested
 * classes, so a changed URL has to be edited in both places.
 */
package com.pelvivel.lw.constants;

import com.pelvivel.lw.core.config.EnvironmentConfig;

/**
 * Holds only static members. A caller can read a nested class directly to get one environment's
 * URL, whatever environment is current.
 */
public class H5Constants {

    /**
     * 产品环境H5
     */
    public static class H5_PRODUCT {
        /**
         * 1、我的  H5链接（mychange）
         */
        public static final String MINE_CASH_CHANGE = "http://h5.campaign.example/mychange";
        /**
         * 2、我的  H5链接（treasure）
         */
        public static final String MINE_CASH_TREASURE = "http://h5.campaign.example/treasure";
        /**
         * gift H5
         */
        public static final String MINE_GIFT = "http://h5.campaign.example/giftpackage/";

        /**
         * 首页  大师阶梯
         */
        public static final String HOME_MASTER_LADDER_LOGIN_POP = "http://h5.campaign.example/activity/ladder/popup";
        /**
         * 首页  大师阶梯
         */
        public static final String HOME_MASTER_LADDER_UNLOGIN_POP = "http://h5.campaign.example/activity/glodcoin";
        /**
         * 个人中心  大师期  去预测
         */
        public static final String MINE_MASTER_LADDER_SPORT_DETAILS = "http://h5.campaign.example/activity/ladder/detail";

        /**
         * 反馈说明
         */
        public static final String COMPLAINTS_GUIDE = "http://pages.video-app.example/complaint.html";
        /**
         * 分享链接
         */
        public static final String SHARE_URL = "http://pages.video-app.example/share.html";
        /**
         *      用户服务协议
         */
        public static final String USERAGREEMENT = "http://pages.video-app.example/service.html";
        /**
         *      隐私协议
         */
        public static final String PRIVACYAGREEMENT = "http://pages.video-app.example/privacy.html";
    }

    /**
     * Test环境H5
     */
    public static class H5_TEST {
        /**
         * 1、我的  H5链接（mychange）
         */
        public static final String MINE_CASH_CHANGE = "http://test.h5.campaign.example/mychange";
        /**
         * 2、我的  H5链接（treasure）
         */
        public static final String MINE_CASH_TREASURE = "http://test.h5.campaign.example/treasure";
        /**
         * gift H5
         */
        public static final String MINE_GIFT = "http://test.h5.campaign.example/giftpackage/";

        /**
         * 首页
         * 大师阶梯
         */
        public static final String HOME_MASTER_LADDER_LOGIN_POP = "http://test.h5.campaign.example/activity/ladder/popup";
        /**
         * 首页
         * 大师阶梯
         */
        public static final String HOME_MASTER_LADDER_UNLOGIN_POP = "http://test.h5.campaign.example/activity/glodcoin";
        /**
         * 个人中心
         * 大师期  去预测
         */
        public static final String MINE_MASTER_LADDER_SPORT_DETAILS = "http://test.h5.campaign.example/activity/ladder/detail";

        /**
         * 反馈说明
         */
        public static final String COMPLAINTS_GUIDE = "http://test.pages.video-app.example/complaint.html";
        /**
         * 分享链接
         */
        public static final String SHARE_URL = "http://test.pages.video-app.example/share.html";
        /**
         *      用户服务协议
         */
        public static final String USERAGREEMENT = "http://test.pages.video-app.example/service.html";
        /**
         *      隐私协议
         */
        public static final String PRIVACYAGREEMENT = "http://test.pages.video-app.example/privacy.html";
    }

    /**
     * dev环境H5
     */
    public static class H5_DEV {
        /**
         * 1、我的  H5链接（mychange）
         */
        public static final String MINE_CASH_CHANGE = "http://test.h5.campaign.example/mychange";
        /**
         * 2、我的  H5链接（treasure）
         */
        public static final String MINE_CASH_TREASURE = "http://test.h5.campaign.example/treasure";
        /**
         * gift H5
         */
        public static final String MINE_GIFT = "http://test.h5.campaign.example/giftpackage/";

        /**
         * 首页
         * 大师阶梯
         */
        public static final String HOME_MASTER_LADDER_LOGIN_POP = "http://test.h5.campaign.example/activity/ladder/popup";
        /**
         * 首页
         * 大师阶梯
         */
        public static final String HOME_MASTER_LADDER_UNLOGIN_POP = "http://test.h5.campaign.example/activity/glodcoin";
        /**
         * 个人中心
         * 大师期  去预测
         */
        public static final String MINE_MASTER_LADDER_SPORT_DETAILS = "http://test.h5.campaign.example/activity/ladder/detail";

        /**
         * 反馈说明
         */
        public static final String COMPLAINTS_GUIDE = "http://test.pages.video-app.example/complaint.html";
        /**
         * 分享链接
         */
        public static final String SHARE_URL = "http://test.pages.video-app.example/share.html";
        /**
         *      用户服务协议
         */
        public static final String USERAGREEMENT = "http://test.pages.video-app.example/service.html";
        /**
         *      隐私协议
         */
        public static final String PRIVACYAGREEMENT = "http://test.pages.video-app.example/privacy.html";
    }

    /**
     * Uat环境H5
     */
    public static class H5_UAT {
        /**
         * 1、我的  H5链接（mychange）
         */
        public static final String MINE_CASH_CHANGE = "http://pre.h5.campaign.example/mychange";
        /**
         * 2、我的  H5链接（treasure）
         */
        public static final String MINE_CASH_TREASURE = "http://pre.h5.campaign.example/treasure";
        /**
         * gift H5
         */
        public static final String MINE_GIFT = "http://pre.h5.campaign.example/giftpackage/";

        /**
         * 首页  大师阶梯
         */
        public static final String HOME_MASTER_LADDER_LOGIN_POP = "http://pre.h5.campaign.example/activity/ladder/popup";
        /**
         * 首页  大师阶梯
         */
        public static final String HOME_MASTER_LADDER_UNLOGIN_POP = "http://pre.h5.campaign.example/activity/glodcoin";
        /**
         * 个人中心  大师期  去预测
         */
        public static final String MINE_MASTER_LADDER_SPORT_DETAILS = "http://pre.h5.campaign.example/activity/ladder/detail";

        /**
         * 反馈说明
         */
        public static final String COMPLAINTS_GUIDE = "http://pages.video-app.example/complaint.html";
        /**
         * 分享链接
         */
        public static final String SHARE_URL = "http://pages.video-app.example/share.html";
        /**
         *      用户服务协议
         */
        public static final String USERAGREEMENT = "http://pages.video-app.example/service.html";
        /**
         *      隐私协议
         */
        public static final String PRIVACYAGREEMENT = "http://pages.video-app.example/privacy.html";
    }

    /**
     * 反馈说明
     */
    public static String getComplaint() {
        // Test and Dev fall through to one return, so both get the test pages host.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.pages.video-app.example/complaint.html";
            // Uat has no return of its own and falls into default, so it gets the production pages
            // URL, which matches H5_UAT.COMPLAINTS_GUIDE.
            case Uat:
            default:
                return "http://pages.video-app.example/complaint.html";
        }
    }

    /**
     * 分享链接
     */
    public static String getShareUrl() {
        // Same two-way mapping as getComplaint: Test and Dev get the test pages host, and every
        // other value gets the production one.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.pages.video-app.example/share.html";
            // A Uat build therefore returns the same share URL as a production build.
            case Uat:
            default:
                return "http://pages.video-app.example/share.html";
        }
    }

    /**
     * 用户服务协议
     */
    public static String getUserAgreement() {
        // Test and Dev share the test copy of the service agreement page.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.pages.video-app.example/service.html";
            // Uat and any other environment get the production agreement page, which matches
            // H5_UAT.USERAGREEMENT.
            case Uat:
            default:
                return "http://pages.video-app.example/service.html";
        }
    }

    /**
     * 隐私协议
     */
    public static String getPrivacyPolicy() {
        // Test and Dev share the test copy of the privacy page.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.pages.video-app.example/privacy.html";
            // Uat falls into default, so the privacy page is the production one for every
            // environment except Test and Dev.
            case Uat:
            default:
                return "http://pages.video-app.example/privacy.html";
        }
    }

    /**
     * 大师阶梯
     */
    public static String getHomeMasterLadderLoginPop() {
        // Campaign pages use three hosts instead of two: Test and Dev share the test host, Uat has
        // its own pre-release host, and default gets the production host.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.h5.campaign.example/activity/ladder/popup";
            // Unlike the pages-host getters above, Uat returns here before reaching default.
            case Uat:
                return "http://pre.h5.campaign.example/activity/ladder/popup";
            default:
                return "http://h5.campaign.example/activity/ladder/popup";
        }
    }

    /**
     * 大师阶梯
     */
    public static String getHomeMasterLadderUnLoginPop() {
        // Same three-way mapping as getHomeMasterLadderLoginPop, with the glodcoin path instead of
        // the ladder popup path.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.h5.campaign.example/activity/glodcoin";
            // Uat uses the pre-release campaign host, which matches
            // H5_UAT.HOME_MASTER_LADDER_UNLOGIN_POP.
            case Uat:
                return "http://pre.h5.campaign.example/activity/glodcoin";
            default:
                return "http://h5.campaign.example/activity/glodcoin";
        }
    }

    /**
     * 大师期  去预测
     */
    public static String getMasterLadderDetails() {
        // Three-way mapping on the campaign hosts for the ladder detail page; Test and Dev share
        // one URL.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.h5.campaign.example/activity/ladder/detail";
            // Uat's pre-release URL matches H5_UAT.MINE_MASTER_LADDER_SPORT_DETAILS.
            case Uat:
                return "http://pre.h5.campaign.example/activity/ladder/detail";
            default:
                return "http://h5.campaign.example/activity/ladder/detail";
        }
    }

    /**
     * 2、我的  H5链接（treasure）
     */
    public static String getTreasure() {
        // Three-way mapping on the campaign hosts for the treasure page.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.h5.campaign.example/treasure";
            // Only Uat selects the pre-release host; an environment value not listed here gets the
            // production URL.
            case Uat:
                return "http://pre.h5.campaign.example/treasure";
            default:
                return "http://h5.campaign.example/treasure";
        }
    }

    /**
     * 我的  H5链接（mychange）
     */
    public static String getMychange() {
        // Three-way mapping on the campaign hosts for the mychange page.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.h5.campaign.example/mychange";
            // Uat's pre-release URL matches H5_UAT.MINE_CASH_CHANGE.
            case Uat:
                return "http://pre.h5.campaign.example/mychange";
            default:
                return "http://h5.campaign.example/mychange";
        }
    }

    /**
     * Returns the gift package base URL for the current environment. Each variant ends with a
     * slash, so a path segment can be appended directly.
     */
    public static String getGift() {
        // Test and Dev share the test host, Uat gets the pre-release host, and every other value
        // gets the production host.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                return "http://test.h5.campaign.example/giftpackage/";
            case Uat:
                return "http://pre.h5.campaign.example/giftpackage/";
            default:
                return "http://h5.campaign.example/giftpackage/";
        }
    }

}
