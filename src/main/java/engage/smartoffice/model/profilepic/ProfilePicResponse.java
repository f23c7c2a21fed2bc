/*
 * Carries the server's reply to a profile picture upload: a message and the user_pic value, both
 * kept as Strings.
 */
package engage.smartoffice.model.profilepic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePicResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_pic")
    @Expose
    private String userPic;

    public String getMessage() {
        return message;
    }
    public String getUserPic() {
        return userPic;
    }
}
