/*
 * JUnit rule that starts SmartOfficeServer on its default port before each test and stops it
 * afterwards. Its helpers poll until the app's asynchronous work is done, idling the main looper
 * between checks.
 */
package engage.smartoffice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import smartoffice.server.SmartOfficeServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the server stand-in with a fresh copy of the seed for each test; a test may change the
 * seed while it runs. Also waits for the app's requests as the main looper would.
 */
public class StandInServer extends ExternalResource {

    /**
     * Loaded when the rule is created. JUnit creates a new test instance per test, so each test
     * starts from the seed file's contents.
     */
    public final JsonObject seed = SmartOfficeServer.loadSeed(Paths.get(SmartOfficeServer.DEFAULT_SEED));
    private SmartOfficeServer server;

    @Override
    protected void before() {
        // The rule's own seed object is passed to the server, so changes a test makes to seed
        // reach that server.
        server = SmartOfficeServer.start(SmartOfficeServer.DEFAULT_PORT, seed);
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Later calls do nothing because of the null check, so a test may stop the server early and
     * after still runs without error.
     */
    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static void await(BooleanSupplier done) {
        // Runs at most 1000 rounds of idling the main looper and sleeping 10 ms, about ten
        // seconds. The condition is checked once more at the end for the assertion.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The next activity that the given one starts, passing over the system's permission screen.
     */
    public static Intent nextActivity(Activity activity) {
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // Permission requests started before the real target are taken off the queue, and the
            // wait goes on.
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        // Takes the activity that the peek found, removing it from the queue.
        return shadowOf(activity).getNextStartedActivity();
    }
}
