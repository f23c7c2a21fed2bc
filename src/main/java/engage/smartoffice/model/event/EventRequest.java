/*
 * Gson request body pairing an event id with a list of user ids, serialized under the keys
 * "eventid" and "userset". It has setters only, and fields left unset stay null.
 */
package engage.smartoffice.model.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventRequest {
    @SerializedName("eventid")
    @Expose
    private String eventId;

    @SerializedName("userset")
    @Expose
    private ArrayList<String> userSet;

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setUserSet(ArrayList<String> userSet) {
        this.userSet = userSet;
    }
}
