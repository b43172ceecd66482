package com.pelvivel.lw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvivel.lw.constants.APIConfig;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the comment API stand-in (stubs/CommentServer.java) on a free local port, with
 * APIConfig pointed at it, and waiting on the main looper.
 */
public final class CommentApi {

    /**
     * Serves lines (content id, nickname, text; tab-separated) and returns the running server.
     */
    public static HttpServer serve(String... lines) throws Exception {
        Path file = Files.createTempFile("comments", ".tsv");
        Files.write(file, String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        return serve(file);
    }

    public static HttpServer serve(Path file) throws Exception {
        // CommentServer sits in the default package, which Java code can reach only by reflection.
        HttpServer server = (HttpServer) Class.forName("CommentServer")
                .getMethod("start", int.class, Path.class).invoke(null, 0, file);
        APIConfig.COMMENT_API = "http://localhost:" + server.getAddress().getPort() + "/comments";
        return server;
    }

    /**
     * Runs the main looper until condition holds, for at most ten seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
