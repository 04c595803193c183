package com.lantelix.malls;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantelix.malls.global.SPSaveData;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

/**
 * Runs stubs/mall_server.py on a free loopback port for a test class and points the app at it.
 */
public final class MallServer {

    private final Process process;
    public final String url;

    private MallServer(String dataFile) throws IOException {
        ProcessBuilder builder = dataFile == null
                ? new ProcessBuilder("python3", "stubs/mall_server.py", "--port", "0")
                : new ProcessBuilder("python3", "stubs/mall_server.py", "--port", "0", "--data", dataFile);
        process = builder.redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")).readLine();
        if (line == null) {
            throw new IOException("mall server did not start");
        }
        url = "http://localhost:" + line.substring(line.lastIndexOf(' ') + 1) + "/";
    }

    public static MallServer start() throws IOException {
        return new MallServer(null);
    }

    public static MallServer start(String dataFile) throws IOException {
        return new MallServer(dataFile);
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }

    /** Saves this server as the app's server_url (and a user, when not null). */
    public void use(String userId) {
        SPSaveData.putValue(RuntimeEnvironment.getApplication(), "server_url", url);
        if (userId != null) {
            SPSaveData.putValue(RuntimeEnvironment.getApplication(), "user_id", userId);
        }
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for the server's answer");
    }
}
