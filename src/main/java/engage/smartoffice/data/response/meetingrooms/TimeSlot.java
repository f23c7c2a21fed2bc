/*
 * Each slot carries an id, its start string and a booked flag that stays false when the field is
 * missing. The end is not stored but follows from the start: a slot starting at 09:30 ends at
 * 10:00.
 */
package engage.smartoffice.data.response.meetingrooms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A 30-minute slot of a room on one date; start time as HH:mm.
 */
public class TimeSlot {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("booked")
    @Expose
    private boolean booked;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isBooked() {
        return booked;
    }
}
