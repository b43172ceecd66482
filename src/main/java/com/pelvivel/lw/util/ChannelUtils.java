/*
 * Finds the install channel by scanning the app's own APK for a META-INF entry whose name starts
 * with a given prefix. The result is cached in APIConfig.APP_CHANNEL, so the zip is read only
 * while that field is empty. getChannelSegment splits the cached channel on underscores and picks
 * one part.
 */
package com.pelvivel.lw.util;

import android.text.TextUtils;

import com.pelvivel.lw.LwVideoApp;
import com.pelvivel.lw.constants.APIConfig;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * desc   :从APK的META-INF条目读取渠道号
 */
public class ChannelUtils {

    public ChannelUtils() {
    }

    public static String getChannel() {
        return readChannelFromApk("cztchannel");
    }

    public static String getChannelSegment(int segment) {
        String channel = getChannel();
        String[] segments = channel.split("_");
        // Only the upper bound is checked, so a negative segment throws. For channel a_b, segment
        // 1 gives b and segment 2 gives null.
        if (segment < segments.length) {
            return segments[segment];
        } else {
            return null;
        }
    }

    private static String readChannelFromApk(String prefix) {
        // The APK is scanned only while the shared field is null or empty; afterwards the cached
        // value is returned unchanged.
        if (TextUtils.isEmpty(APIConfig.APP_CHANNEL)) {//得到程序自定义的 "META-INF/cztchannel" 文件

            String channel;
            // 从APK文件属性获取
            String apkPath = LwVideoApp.getInstance().getApplicationInfo().sourceDir;
            ZipFile apkFile = null;
            String entryName = "META-INF/" + prefix;
            String channels = "";
            try {
                apkFile = new ZipFile(apkPath);
                Enumeration<? extends ZipEntry> entries = apkFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry ze = entries.nextElement();
                    String name = ze.getName();
                    // A prefix match lets the channel be carried in the entry name itself; the
                    // first matching entry wins, and the loop stops there.
                    if (name.startsWith(entryName)) {
                        channels = name;
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (apkFile != null) {
                        apkFile.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // 从apk包中获取
            //META-INF/{channel}_{value}
            String prefixs[] = channels.split("_");
            if (null == prefixs || prefixs.length < 2) {
                channel = "";
            } else {
                // Keeps everything after the first underscore: META-INF/cztchannel_abc gives abc,
                // and META-INF/cztchannel_a_b gives a_b. No matching entry, or no underscore in
                // it, leaves the channel empty.
                channel = channels.substring(prefixs[0].length() + 1);
            }
            if (TextUtils.isEmpty(channel)) {
                // A fallback is used when nothing was found or the zip could not be read, so the
                // cached and returned channel is never empty.
                channel = "dksp_meinv";
            }
            APIConfig.APP_CHANNEL = channel;
        }

        return APIConfig.APP_CHANNEL;
    }

}
