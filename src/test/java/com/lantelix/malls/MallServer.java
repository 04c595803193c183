package com.lantelix.malls;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantelix.malls.global.SPSaveData;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

/**
 * Runs stubs/mall_server.py on a free loopback port (a class rule) and points the app at it.
 */
public final class MallServer extends ExternalResource {

    private final String dataFile;
    private Process process;
    private String url;

    /**
     * @param dataFile the server's data, or null for stubs/mall_data.json
     */
    public MallServer(String dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    public void before() throws IOException {
        // Port 0 lets the server take any free port, so concurrent test runs do not collide.
        ProcessBuilder builder = dataFile == null
                ? new ProcessBuilder("python3", "stubs/mall_server.py", "--port", "0")
                : new ProcessBuilder("python3", "stubs/mall_server.py", "--port", "0", "--data", dataFile);
        // stderr is merged into stdout, so the first line read is whatever the server prints
        // first, and it must end with the port.
        process = builder.redirectErrorStream(true).start();
        // Blocks until the server prints a line. null means it exited without output.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8")).readLine();
        if (line == null) {
            throw new IOException("mall server did not start");
        }
        url = "http://localhost:" + line.substring(line.lastIndexOf(' ') + 1) + "/";
    }

    @Override
    public void after() {
        // Waiting for the exit means the port is released before the next class starts its server.
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than losing it.
            Thread.currentThread().interrupt();
        }
    }

    /** Saves this server as the app's server_url (and a signed-in user, when not null). */
    public void use(String userId) {
        SPSaveData.putValue(RuntimeEnvironment.getApplication(), "server_url", url);
        // A null user leaves any saved user_id in place.
        if (userId != null) {
            SPSaveData.putValue(RuntimeEnvironment.getApplication(), "user_id", userId);
        }
    }

    /** Points the app at a port where no server answers any more. */
    public static void useStopped() throws IOException {
        // Starting and then stopping a server leaves a port that just had a listener and now has
        // none, so requests to it fail to connect.
        MallServer stopped = new MallServer(null);
        stopped.before();
        stopped.after();
        stopped.use(null);
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when it is idled, so it is idled before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // A short sleep lets the request's own thread progress between checks.
            Thread.sleep(10);
        }
        fail("timed out waiting for the server's answer; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
