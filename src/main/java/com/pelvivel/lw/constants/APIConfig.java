package com.pelvivel.lw.constants;

/**
 * App-wide API settings.
 */
public class APIConfig {

    /**
     * 渠道号，由ChannelUtils从APK读取后缓存
     */
    public static String APP_CHANNEL;

    /**
     * 评论接口地址，默认指向本机的评论服务
     */
    public static String COMMENT_API = "http://localhost:8090/comments";
}
