/*
 * Static helpers used across the app: writing a bitmap to a shareable Uri, reading the Wi-Fi
 * hardware address, and mapping a half-hour index to a duration label. It also reorders the
 * characters of a string, shows toasts and snackbars, checks connectivity, strips at-signs and
 * checks whether a package is installed. The methods share no state and can be called in any
 * order.
 */
package engage.smartoffice.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class AppUtils implements AppConstants {

    public static Uri saveBitmapToUri(Bitmap bitmap, Context context) {
        Uri uri = null;

        try {
            // Writes to the app-specific pictures folder with a millisecond timestamp in the name,
            // so successive calls do not overwrite each other.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();
            // From Android N on, a file Uri cannot be shared with other apps, so a FileProvider
            // content Uri is used. This needs a provider declared under the authority
            // "engage.smartoffice.provider". On IOException the method returns null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                uri = Uri.fromFile(file);
            else
                uri = FileProvider.getUriForFile(context, "engage.smartoffice.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Scans the network interfaces for the one named "wlan0" and returns its hardware address as
     * uppercase hex with no separators. Six bytes give 12 characters.
     */
    public static String getWifiMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 interface without a hardware address gives an empty string, not the
                // fallback value.
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is written as two uppercase hex digits plus a colon. The trailing
                    // colon is then deleted, and the remaining colons are stripped on the return.
                    res1.append(String.format("%02X:", b));
                }
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().replaceAll(":", "");
            }
        } catch (Exception ex) {
        }
        // Returned when no interface is named wlan0 or when any exception occurs while listing
        // interfaces.
        return "020000000000";
    }

    /**
     * The argument is an index of half-hour steps, not a number of hours. Index i gives (i + 1) /
     * 2 hours, so 0 gives "0.5Hr" and 3 gives "2.0 Hr".
     */
    public static String getDurationLabel(int durationHours) {
        String[] durationLabels = {"0.5Hr", "1.0 Hr", "1.5Hr", "2.0 Hr", "2.5Hr", "3.0 Hr", "3.5Hr", "4.0 Hr", "4.5Hr",
                "5.0 Hr", "5.5Hr", "6.0 Hr", "6.5Hr", "7.0 Hr", "7.5Hr", "8.0 Hr", "8.5Hr", "9.0 Hr", "9.5Hr",
                "10.0 Hr", "10.5Hr", "11.0 Hr", "11.5Hr", "12.0 Hr", "12.5Hr", "13.0 Hr", "13.5Hr", "14.0 Hr",
                "14.5Hr", "15.0 Hr", "15.5Hr", "16.0 Hr", "16.5Hr", "17.0 Hr", "17.5Hr", "18.0 Hr", "18.5Hr",
                "19.0 Hr", "19.5Hr", "20.0 Hr", "20.5Hr", "21.0 Hr", "21.5Hr", "22.0 Hr", "22.5Hr", "23.0 Hr",
                "23.5Hr", "24.0 Hr"};
        // Only indexes 0 to 47 are valid; any other value throws ArrayIndexOutOfBoundsException.
        return durationLabels[durationHours];
    }

    /**
     * Moves each of the first 32 input characters to a fixed slot from 1 to 32 of a buffer one
     * longer than the input, then drops slot 0. A 32-character input therefore comes back as a
     * 32-character reordering of itself.
     */
    public static String permuteChars(String decodedMacAddress) {
        // Slot 0 is never written, and any input of 1 to 31 characters makes some case write past
        // the end of this buffer. An empty input returns an empty string.
        char[] out = new char[decodedMacAddress.length() + 1];
        for (int i = 0; i < decodedMacAddress.length(); i++) {
            char c = decodedMacAddress.charAt(i);
            switch (i) {
                case 0:
                    out[19] = c;
                    break;

                case 1:
                    out[5] = c;
                    break;

                case 2:
                    out[6] = c;
                    break;

                case 3:
                    out[23] = c;
                    break;

                case 4:
                    out[30] = c;
                    break;

                case 5:
                    out[12] = c;
                    break;

                case 6:
                    out[28] = c;
                    break;

                case 7:
                    out[10] = c;
                    break;

                case 8:
                    out[9] = c;
                    break;

                case 9:
                    out[3] = c;
                    break;

                case 10:
                    out[4] = c;
                    break;

                case 11:
                    out[13] = c;
                    break;

                case 12:
                    out[15] = c;
                    break;

                case 13:
                    out[26] = c;
                    break;

                case 14:
                    out[29] = c;
                    break;

                case 15:
                    out[7] = c;
                    break;

                case 16:
                    out[11] = c;
                    break;

                case 17:
                    out[18] = c;
                    break;

                case 18:
                    out[20] = c;
                    break;

                case 19:
                    out[27] = c;
                    break;

                case 20:
                    out[31] = c;
                    break;

                case 21:
                    out[21] = c;
                    break;

                case 22:
                    out[24] = c;
                    break;

                case 23:
                    out[25] = c;
                    break;

                case 24:
                    out[1] = c;
                    break;

                case 25:
                    out[8] = c;
                    break;

                case 26:
                    out[17] = c;
                    break;

                case 27:
                    out[22] = c;
                    break;

                case 28:
                    out[16] = c;
                    break;

                case 29:
                    out[32] = c;
                    break;

                case 30:
                    out[14] = c;
                    break;

                case 31:
                    out[2] = c;
                    break;

                default:
                    break;
            }
        }
        // Dropping index 0 leaves one character per input position. For inputs longer than 32, the
        // slots past 32 are never written and stay as the zero character.
        return String.valueOf(out).substring(1, out.length);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackbar(View view, String message) {
        // Uses a custom duration of 2000 milliseconds instead of a LENGTH_ constant. The "dismiss"
        // action closes the snackbar early.
        final Snackbar snackbar = Snackbar.make(view, message, 2000);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction("dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Checks Wi-Fi, then mobile data, then the active network, and returns true as soon as one
     * reports a connection.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifi != null && wifi.isConnected()) {
            return true;
        } else {
            NetworkInfo mob = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mob != null && mob.isConnected()) {
                return true;
            } else {
                NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                return (activeNetwork != null && activeNetwork.isConnected());
            }
        }
    }

    public static String removeAtSign(String word) {
        String wrdToReplace = "";
        if (word.contains(" @")) {
            wrdToReplace = " @";
        } else if (word.contains("@")) {
            wrdToReplace = "@";
        } else {
            return word;
        }
        return word.replace(wrdToReplace, "");
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only not-installed signal used here.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
