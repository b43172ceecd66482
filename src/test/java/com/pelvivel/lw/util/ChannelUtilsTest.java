/*
 * Tests that ChannelUtils takes the channel from a META-INF entry name in the installed APK, keeps
 * the first value read, and falls back to a default when no such entry exists. clearCache empties
 * APIConfig.APP_CHANNEL after each test so the next one reads its own APK.
 */
package com.pelvivel.lw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvivel.lw.LwVideoApp;
import com.pelvivel.lw.constants.APIConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChannelUtilsTest {

    @After
    public void clearCache() {
        APIConfig.APP_CHANNEL = null;
    }

    /**
     * Points the installed app's sourceDir at a zip holding these entries, as the installer would.
     */
    private static void installApk(String... entries) throws Exception {
        File apk = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.closeEntry();
            }
        }
        // Replacing sourceDir is what makes ChannelUtils open this zip as the installed APK.
        LwVideoApp.getInstance().getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void channelComesFromApkEntryAndIsCached() throws Exception {
        installApk("AndroidManifest.xml", "META-INF/MANIFEST.MF", "META-INF/cztchannel_abc_def");
        // The channel is the text after the entry's prefix; its segments split on '_', so index 1
        // is def and index 2, past the end, gives null.
        assertEquals("abc_def", ChannelUtils.getChannel());
        assertEquals("def", ChannelUtils.getChannelSegment(1));
        assertNull(ChannelUtils.getChannelSegment(2));
        installApk("META-INF/cztchannel_other");
        // A second APK with another channel is ignored because the first value read is cached.
        assertEquals("abc_def", ChannelUtils.getChannel());
    }

    @Test
    public void apkWithoutChannelEntryGivesDefault() throws Exception {
        installApk("AndroidManifest.xml", "META-INF/MANIFEST.MF");
        assertEquals("dksp_meinv", ChannelUtils.getChannel());
    }
}
