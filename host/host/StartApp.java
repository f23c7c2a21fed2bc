/*
 * Runs the app under Robolectric against a local SmartOfficeServer loaded from the default seed
 * file, then reports what ends up on screen. The start test opens the package's launch intent
 * through launch. A polling loop then advances the main looper, grants each new permission request
 * and follows each explicit activity start, resetting its count on every switch. When the loop
 * ends, printTexts walks the activity's view tree and any showing dialog, and the screen is drawn
 * into a bitmap and saved as a PNG. The server is stopped in the finally block whatever happens.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import engage.smartoffice.util.BitmapFileWriter;

import smartoffice.server.SmartOfficeServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the server stand-in, launches the app's launcher
 * activity under Robolectric and plays the host's part only: it lets time pass, answers a
 * permission request with Allow, and brings up each activity the app starts. Then it prints the
 * texts on the screen shown and writes a PNG of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before the app so that its first requests get answers. The finally
        // block stops it even if launching, polling or drawing throws.
        SmartOfficeServer server = SmartOfficeServer.start(SmartOfficeServer.DEFAULT_PORT,
                SmartOfficeServer.loadSeed(new File(SmartOfficeServer.DEFAULT_SEED).toPath()));
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = launch(intent);
            ShadowActivity.PermissionsRequest answered = null;
            // At most 100 polls, each advancing the looper by 100 ms, so an activity that starts
            // nothing else is watched for about 10 s of looper time.
            for (int step = 0; step < 100; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // A short real-time pause gives background threads, such as the io scheduler used
                // for network calls, time to post their results to the main looper before the next
                // idle.
                Thread.sleep(20);
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // A request that was already answered can come back on later polls. Comparing by
                // identity with answered grants each request only once.
                if (request != null && request != answered) {
                    answered = request;
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    // The result array matches the request's length and is filled with
                    // PERMISSION_GRANTED, as if Allow were chosen for every permission asked.
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The permission screen is the host's: the request was answered above.
                if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    // An intent with no component names no class that launch could build. The loop
                    // stops, and the current activity is the one reported.
                    if (next.getComponent() == null) {
                        System.out.println("The app asked to open " + next);
                        break;
                    }
                    activity = launch(next);
                    // The loop's increment follows this reset, so the new activity gets 99 further
                    // polls.
                    step = 0;
                }
            }
            View screen = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName() + " ==");
            printTexts(screen);
            // Only the most recently created dialog is checked, and it is printed only while it is
            // still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog ==");
                printTexts(dialog.getWindow().getDecorView());
            }
            // The decor view's size comes from layout during setup(). A width or height of zero
            // would make createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            BitmapFileWriter.saveBitmapAsPng(bitmap, new File("target/screen.png"), 100);
            System.out.println("Screenshot: target/screen.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Loads the class named by the intent's component and runs it through create, start, resume
     * and visible with setup(). The intent is passed in so the activity's getIntent() sees its
     * extras. An unknown class throws ClassNotFoundException, and a class that is not an Activity
     * fails in asSubclass with ClassCastException.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Prints depth-first, in child order. Each visible TextView prints its text, or its hint when
     * the text is empty. A view that is INVISIBLE or GONE is skipped together with its whole
     * subtree. Buttons and EditTexts are TextViews, so their labels and hints are printed too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
