/*
 * Supplies request header values that depend on the build environment; the only one is the
 * platform ID. getHeaderEnvGroupPlatform first picks the ID for the current environment, then
 * returns it only when the requested name is platformId.
 */
package com.pelvivel.lw.constants;

import com.pelvivel.lw.core.config.EnvironmentConfig;

public class HeaderConstants {

    /**
     * 产品环境请求头参数
     */
    public static class HEADER_PARAM_PRODUCT {
        /**
         * 平台唯一ID
         */
        public static final String PLATFORM_ID = "NtjGCA4SLUeyxXvla7AR3nW5KDx3yCiTeTJJIaqnGlG6gPp/Bko5oOklF+ZSGOey5QcuaR2TiV+xKOBxspo5mQ==";
    }

    /**
     * Test环境请求头参数
     */
    public static class HEADER_PARAM_TEST {
        /**
         * 平台唯一ID
         */
        public static final String PLATFORM_ID = "a4YqmZEbPldUcfU3b/I3jk5k9qJFhEHg4IFDneQSicwQCazSLzZglHWUJbOZD1OSjhDxQ30LAbuqN8pBWZL62g==";
    }

    /**
     * dev环境请求头参数
     */
    public static class HEADER_PARAM_DEV {
        /**
         * 平台唯一ID
         */
        public static final String PLATFORM_ID = "a4YqmZEbPldUcfU3b/I3jk5k9qJFhEHg4IFDneQSicwQCazSLzZglHWUJbOZD1OSjhDxQ30LAbuqN8pBWZL62g==";
    }

    /**
     * Uat环境请求头参数
     */
    public static class HEADER_PARAM_UAT {
        /**
         * 平台唯一ID
         */
        public static final String PLATFORM_ID = "NtjGCA4SLUeyxXvla7AR3nW5KDx3yCiTeTJJIaqnGlG6gPp/Bko5oOklF+ZSGOey5QcuaR2TiV+xKOBxspo5mQ==";
    }

    /**
     * 根据参数名获取当前环境的请求头参数值
     *
     * @param suffix 参数名
     * @return 参数值，未知参数名返回null
     */
    public static String getHeaderEnvGroupPlatform(String suffix) {
        String platform;
        // Test and Dev read HEADER_PARAM_TEST, and Uat falls through to default with
        // HEADER_PARAM_PRODUCT. The DEV and UAT classes are not read here, though they hold the
        // same strings as TEST and PRODUCT.
        switch (EnvironmentConfig.getEnvironment()) {
            case Test:
            case Dev:
                platform = HEADER_PARAM_TEST.PLATFORM_ID;
                break;
            case Uat:
            default:
                platform = HEADER_PARAM_PRODUCT.PLATFORM_ID;
                break;
        }
        // Switching on a null String throws NullPointerException, so suffix must not be null.
        switch (suffix) {
            case "platformId":
                return platform;
            default:
                // Any name other than platformId gets null, as the Javadoc states, so callers must
                // handle a null header value.
                return null;
        }
    }

}
