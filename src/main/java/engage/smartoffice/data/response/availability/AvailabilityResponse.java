/*
 * Gson fills the primitive from booked, so a reply without that field reads as not booked.
 */
package engage.smartoffice.data.response.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * True when any of the checked slots is already booked.
 */
public class AvailabilityResponse {
    @SerializedName("booked")
    @Expose
    private boolean booked;

    public boolean isBooked() {
        return booked;
    }
}
