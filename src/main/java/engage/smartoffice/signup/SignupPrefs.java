/*
 * Stores a signed-up user's profile fields in the default preferences file, one string entry per
 * field. Other code can read them back with PrefsManager.getString and the same keys.
 */
package engage.smartoffice.signup;

import engage.smartoffice.util.PrefsManager;

public class SignupPrefs {

    private static final String TAG = "engage.smartoffice.signup.SignupPrefs";

    /**
     * Each putString commits synchronously by itself, so this makes nineteen separate writes. A
     * failed commit does not stop the remaining ones, and every result is ignored.
     */
    public void saveUserDetails(String userId, String password, String firstName, String lastName,
                                String userName, String emailId, String photoUrl,
                                String userWorkingCompany, String userWorkingCompanyid,
                                String userDesignation, String aboutCompany, String birthday,
                                String userWebsiteLink, String userType, String phoneNumber,
                                String workLocationId, String workLocationName, String linkedInLink,
                                String twitterLink) {
        PrefsManager prefs = PrefsManager.getDefaultPrefs();
        prefs.putString("userId", userId);
        prefs.putString("user_password", password);
        prefs.putString("userFirstName", firstName);
        prefs.putString("userLastName", lastName);
        prefs.putString("userName", userName);
        prefs.putString("userEmailId", emailId);
        prefs.putString("userPhotoUrl", photoUrl);
        prefs.putString("userWorkingCompany", userWorkingCompany);
        prefs.putString("userWorkingCompanyId", userWorkingCompanyid);
        prefs.putString("userDesignation", userDesignation);
        // The aboutCompany argument is stored under the key "aboutUser", so readers must use that
        // key.
        prefs.putString("aboutUser", aboutCompany);
        prefs.putString("userDOB", birthday);
        prefs.putString("website", userWebsiteLink);
        prefs.putString("userType", userType);
        prefs.putString("userPhoneNumber", phoneNumber);
        prefs.putString("workLocationId", workLocationId);
        prefs.putString("workLocationName", workLocationName);
        prefs.putString("linkedin", linkedInLink);
        prefs.putString("twitter", twitterLink);
    }
}
