/*
 * Exercises the app's static helpers under Robolectric. Each test calls a helper directly and
 * checks the result against the framework shadows: files written and served through the content
 * provider, string and date formatting, toasts and snackbars, connectivity, preferences, density
 * scaling, keyboard visibility and item clicks. The tests share only the running Application and
 * one small bitmap. The preferences test clears a static cache by reflection first, since that
 * cache can outlive the Application an earlier test used.
 */
package engage.smartoffice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.*;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.*;

import engage.smartoffice.listener.ItemClickListener;
import engage.smartoffice.util.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A 4 by 3 bitmap, so a decoded width of 4 shows that the written file holds this image and
     * not some other one.
     */
    private static final Bitmap BITMAP = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);

    /**
     * Decodes the file from disk; if the file is not a readable image, decodeFile returns null and
     * the call throws NullPointerException, failing the test.
     */
    private static int width(File png) {
        return BitmapFactory.decodeFile(png.getPath()).getWidth();
    }

    @Test
    public void savedBitmapIsServedByFileProvider() throws Exception {
        Uri uri = AppUtils.saveBitmapToUri(BITMAP, app);
        assertEquals("content", uri.getScheme());
        assertEquals("engage.smartoffice.provider", uri.getAuthority());
        // The URI's last segment must be the file's own name, so the file is rebuilt under the
        // external pictures directory to check its name and content there.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.getLastPathSegment());
        assertTrue(file.getName().matches("share_image_\\d+\\.png"));
        assertEquals(4, width(file));
        // Querying through the content resolver proves the provider serves the file, and the size
        // column must equal the bytes on disk.
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(file.length(), row.getLong(row.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void bitmapFileWriterWritesPngOrThrows() throws Exception {
        File file = new File(app.getCacheDir(), "out.png");
        BitmapFileWriter.saveBitmapAsPng(BITMAP, file, 100);
        assertEquals(4, width(file));
        // Using the file just written as a parent directory makes the target path unwritable, so
        // the writer must let an IOException out.
        assertThrows(IOException.class, () -> BitmapFileWriter.saveBitmapAsPng(BITMAP, new File(file, "x.png"), 100));
    }

    @Test
    public void wifiMacIsWlan0HexOrFallback() throws Exception {
        String mac = AppUtils.getWifiMacAddress();
        // Without a wlan0 interface the helper falls back to a fixed value; with one it gives
        // twelve uppercase hex digits without separators, or an empty string, which the optional
        // group in the pattern allows.
        if (NetworkInterface.getByName("wlan0") == null) assertEquals("020000000000", mac);
        else assertTrue(mac, mac.matches("([0-9A-F]{12})?"));
    }

    @Test
    public void stringRules() {
        // Labels step by half an hour from the index, (i + 1) / 2: index 0 gives 0.5, 1 gives 1.0
        // and 47 gives 24.0, while index 48 runs past the end of a 48 entry table.
        assertEquals("0.5Hr", AppUtils.getDurationLabel(0));
        assertEquals("1.0 Hr", AppUtils.getDurationLabel(1));
        assertEquals("24.0 Hr", AppUtils.getDurationLabel(47));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AppUtils.getDurationLabel(48));
        assertEquals("ov9a12fp87g5bucsqh0ilr3mndj6e4kt", AppUtils.permuteChars("0123456789abcdefghijklmnopqrstuv"));
        // Spaces are dropped along with only the first at sign, so "hi @ann@x" loses its space and
        // first sign but keeps the second.
        assertEquals("hiann@x", AppUtils.removeAtSign("hi @ann@x"));
        assertEquals("annx", AppUtils.removeAtSign("ann@x"));
        assertEquals("ann", AppUtils.removeAtSign("ann"));
    }

    @Test
    public void toastShowsMessage() {
        AppUtils.showToast(app, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void snackbarShowsMessageUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        AppUtils.showSnackbar(content, "Offline");
        // The snackbar is posted to the main looper, so the looper is idled before its views can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(R.id.snackbar_text), action = activity.findViewById(R.id.snackbar_action);
        assertEquals("Offline", text.getText().toString());
        assertEquals("dismiss", action.getText().toString());
        action.performClick();
        // Dismissal runs through the main looper; a second of idle time lets it finish, so the
        // text view is detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(text.isAttachedToWindow());
    }

    @Test
    public void networkCountsWifiMobileOrActiveConnection() {
        ShadowConnectivityManager net = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo on = ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo off = ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.DISCONNECTED);
        // wifi, mobile, active network -> isNetworkAvailable, isOnline
        NetworkInfo[][] cases = {{off, null, off}, {off, off, on}, {off, on, null}, {on, off, null}};
        // Case 2 shows that isNetworkAvailable counts a connected mobile network with no active
        // one, while isOnline goes only by the active network, so only case 1 makes it true.
        boolean[][] expected = {{false, false}, {true, true}, {true, false}, {true, false}};
        for (int i = 0; i < cases.length; i++) {
            // Every case sets all three entries, so a null in one case clears the value left by
            // the case before.
            net.setActiveNetworkInfo(cases[i][2]);
            net.setNetworkInfo(ConnectivityManager.TYPE_WIFI, cases[i][0]);
            net.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, cases[i][1]);
            assertEquals("case " + i, expected[i][0], AppUtils.isNetworkAvailable(app));
            assertEquals("case " + i, expected[i][1], NetworkUtils.isOnline());
        }
    }

    @Test
    public void packageInstalledOnlyWhenKnown() {
        assertTrue(AppUtils.isPackageInstalled(app, app.getPackageName()));
        assertFalse(AppUtils.isPackageInstalled(app, "engage.smartoffice.missing"));
    }

    @Test
    public void datesFormatAndParseInDefaultZone() {
        // Built in the default zone, so formatting and parsing in that zone give back the same
        // millis on any machine.
        long millis = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTimeInMillis();
        assertEquals("05 Mar 2024 14:30", DateUtils.formatMillis(millis, "dd MMM yyyy HH:mm"));
        assertEquals("2024-03-05", DateUtils.formatDate(new Date(millis), "yyyy-MM-dd"));
        assertEquals("Mar 05, 02:30 PM", DateUtils.convertDateFormat("yyyy-MM-dd HH:mm", "2024-03-05 14:30", "MMM dd, hh:mm a"));
        assertEquals(millis, DateUtils.parseDate("2024-03-05 14:30", "yyyy-MM-dd HH:mm").getTime());
        assertEquals(millis, DateUtils.parseDateToMillis("05/03/2024 14:30", "dd/MM/yyyy HH:mm"));
        // 26 hours, 3 minutes, 4 seconds and 999 ms: the hours roll into one day and two hours,
        // the milliseconds are dropped and not rounded, and no field is zero padded.
        assertEquals("1:2:3:4", DateUtils.formatElapsed(((26 * 60 + 3) * 60 + 4) * 1000L + 999));
    }

    @Test
    public void badDatesGiveEmptyNullOrZero() {
        // Unparsable text or an unusable pattern must not throw: the formatters return an empty
        // string, parseDate returns null and parseDateToMillis returns zero.
        assertEquals("", DateUtils.convertDateFormat("yyyy-MM-dd", "soon", "dd MMM"));
        assertEquals("", DateUtils.formatMillis(0, "q"));
        assertEquals("", DateUtils.formatDate(new Date(), "q"));
        assertNull(DateUtils.parseDate("soon", "yyyy"));
        assertEquals(0, DateUtils.parseDateToMillis("soon", "yyyy"));
    }

    @Test
    public void prefsKeepValuesInTheirFile() throws Exception {
        // the cache outlives an earlier test's application
        Field instances = PrefsManager.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        // After the clear, the default prefs and the file named "SmartOfficePref" must be the same
        // cached object.
        PrefsManager prefs = PrefsManager.getDefaultPrefs();
        assertSame(prefs, PrefsManager.getPrefs("SmartOfficePref"));
        assertTrue(prefs.putString("user", "ann"));
        assertTrue(prefs.putBoolean("seen", true));
        // An empty key is refused with false and not stored.
        assertFalse(prefs.putString("", "x"));
        assertTrue(PrefsManager.getCachePrefs().putString("user", "bob"));
        // Reading the framework's own shared preferences proves each manager writes its own file,
        // so the same key holds different values in the default and cache files.
        assertEquals("ann", app.getSharedPreferences("SmartOfficePref", 0).getString("user", null));
        assertEquals("bob", app.getSharedPreferences("cacheSharedPref", 0).getString("user", null));
        assertEquals("ann", prefs.getString("user"));
        assertTrue(prefs.getBoolean("seen", false));
        // After clear, a missing key reads back as null, not an empty string.
        assertTrue(prefs.clear());
        assertNull(prefs.getString("user"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpScaleByDensity() {
        // xhdpi gives density 2, so 10 dp is 20 px and 1.5 dp is 3 px, with no rounding.
        assertEquals(20f, DimensionUtils.dpToPx(10), 0f);
        assertEquals(3f, DimensionUtils.dpToPx(1.5f), 0f);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void keyboardReportedOnceWhenHiddenHeightPasses200dp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new FrameLayout(activity);
        activity.setContentView(content);
        View window = content.getRootView();
        int height = window.getHeight();
        List<Object> seen = new ArrayList<>();
        // The callback and the loop append to the same list, so the recorded order shows which
        // layout pass raised each report.
        KeyboardVisibilityListener.Callback callback = seen::add;
        KeyboardVisibilityListener.attach(activity, callback);
        for (int px : new int[] {0, 300, 500, 500}) { // at density 2: 0, 150, 250, 250 dp
            seen.add(px);
            // Lays the root out px taller than its first height before the layout callback runs.
            window.layout(0, 0, window.getWidth(), height + px);
            content.getViewTreeObserver().dispatchOnGlobalLayout();
        }
        KeyboardVisibilityListener.detach(callback);
        window.layout(0, 0, window.getWidth(), height);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // The first pass reports false, 150 dp reports nothing, the first 250 dp pass reports true
        // and the repeat stays silent; after detach, shrinking back reports no false.
        assertEquals(Arrays.asList(0, false, 300, 500, true, 500), seen);
    }

    @Test
    public void itemClickReportsItsPosition() {
        List<Object> clicks = new ArrayList<>();
        View view = new View(app);
        // The listener keeps the position given at construction, 3, and passes it along with the
        // clicked view.
        view.setOnClickListener(new ItemClickListener((position, v) -> Collections.addAll(clicks, position, v), 3));
        view.performClick();
        assertEquals(Arrays.asList(3, view), clicks);
    }
}
