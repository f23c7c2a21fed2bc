/*
 * Constants shared by implementing classes: a locale captured once when its holder is initialized,
 * and the labels for choosing a photo source.
 */
package engage.smartoffice.util;

import java.util.Locale;

public interface AppConstants {
    interface LocaleHolder {
        /**
         * Read once at class initialization, so a later change to the device locale is not seen
         * here.
         */
        Locale defaultLocale = Locale.getDefault();
    }

    CharSequence[] photoOptions = {"Take photo", "Choose from library", "Cancel"};
}
