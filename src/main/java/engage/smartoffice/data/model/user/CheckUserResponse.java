/*
 * Gson reads logged_in into a primitive, so a reply without that field reads as not logged in.
 */
package engage.smartoffice.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the saved user name and password still log in.
 */
public class CheckUserResponse {
    @SerializedName("logged_in")
    @Expose
    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
