/*
 * Date and time helpers that create a fresh SimpleDateFormat with the captured default locale on
 * every call, so no formatter is shared between threads. Failures become "", null or 0 depending
 * on the method, as described at each method.
 */
package engage.smartoffice.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class DateUtils implements AppConstants.LocaleHolder {
    /**
     * Maps two-digit month strings to short names. June and July are spelled out in full.
     */
    private static HashMap<String, String> MONTH_NAMES = new HashMap<>();

    static {
        MONTH_NAMES.put("01", "Jan");
        MONTH_NAMES.put("02", "Feb");
        MONTH_NAMES.put("03", "Mar");
        MONTH_NAMES.put("04", "Apr");
        MONTH_NAMES.put("05", "May");
        MONTH_NAMES.put("06", "June");
        MONTH_NAMES.put("07", "July");
        MONTH_NAMES.put("08", "Aug");
        MONTH_NAMES.put("09", "Sep");
        MONTH_NAMES.put("10", "Oct");
        MONTH_NAMES.put("11", "Nov");
        MONTH_NAMES.put("12", "Dec");
    }

    /**
     * Splits a millisecond span into days, hours, minutes and seconds, with no zero padding. For
     * example, 90061000 ms is 90061 s, which gives "1:1:1:1".
     */
    public static String formatElapsed(long elapsed) {
        long second = (elapsed / 1000) % 60;
        long minute = (elapsed / (1000 * 60)) % 60;
        long hour = (elapsed / (1000 * 60 * 60)) % 24;
        long day = (elapsed / (1000 * 60 * 60)) / 24;

        return day + ":" + hour + ":" + minute + ":" + second;
    }

    /**
     * An invalid pattern throws IllegalArgumentException, which is caught here, and the method
     * returns "".
     */
    public static String formatMillis(long millis, String outputFormat) {
        try {
            SimpleDateFormat outputSdf = new SimpleDateFormat(outputFormat, defaultLocale);
            return outputSdf.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only ParseException is caught, giving "". A null string or an invalid pattern throws to the
     * caller.
     */
    public static String convertDateFormat(String inputFormat, String dateString, String outputFormat) {
        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat(inputFormat, defaultLocale);
            Date date = inputSdf.parse(dateString);

            SimpleDateFormat outputSdf = new SimpleDateFormat(outputFormat, defaultLocale);
            return outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String formatDate(Date date, String format) {
        try {
            SimpleDateFormat outputSdf = new SimpleDateFormat(format, defaultLocale);
            return outputSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns null on any failure, including a null input. SimpleDateFormat is lenient by default,
     * so an out-of-range field such as month 13 rolls over instead of failing.
     */
    public static Date parseDate(String date, String format) {
        try {
            SimpleDateFormat inputFormatter = new SimpleDateFormat(format, defaultLocale);
            inputFormatter.setTimeZone(TimeZone.getDefault());
            return inputFormatter.parse(date); // parse input
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 on failure, which cannot be told apart from a date parsed as the epoch.
     */
    public static long parseDateToMillis(String date, String format) {
        try {
            SimpleDateFormat timeFormatter = new SimpleDateFormat(format, defaultLocale);
            timeFormatter.setTimeZone(TimeZone.getDefault());
            return timeFormatter.parse(date).getTime(); // parse input
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
