/*
 * Parses a reply that holds only a message string. The profile update call returns it.
 */
package engage.smartoffice.model.profileupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
