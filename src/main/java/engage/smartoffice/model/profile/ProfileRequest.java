/*
 * Gson request body carrying a user name and a list of interests under the keys "user_name" and
 * "interests". Fields that are never set stay null.
 */
package engage.smartoffice.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileRequest {
    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("interests")
    @Expose
    private ArrayList<String> interests;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setInterests(ArrayList<String> interests) {
        this.interests = interests;
    }
}
