/*
 * Converts density-independent pixels to physical pixels using the application's display metrics.
 * At a density of 2.0, 16 dp becomes 32 px. The float and int overloads compute the same thing.
 */
package engage.smartoffice.util;

import android.util.TypedValue;

import engage.smartoffice.SmartOfficeApplication;

public class DimensionUtils {
    public static float dpToPx(float dps) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dps, SmartOfficeApplication.getAppContext().getResources().getDisplayMetrics()
        );
    }

    public static float dpToPx(int dps) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dps, SmartOfficeApplication.getAppContext().getResources().getDisplayMetrics()
        );
    }
}
