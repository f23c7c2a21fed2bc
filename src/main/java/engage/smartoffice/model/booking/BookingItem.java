/*
 * Holds one meeting-room booking as Gson parses it from the server's JSON, plus a local selection
 * flag. Each @SerializedName maps a JSON key to a field. Every value, including credits, seats and
 * times, stays a String, so callers parse numbers themselves. Only selected has a setter; the
 * parsed fields have getters alone.
 */
package engage.smartoffice.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingItem {
    /**
     * The JSON key id is stored in bookingId, so the Java name differs from the wire name.
     */
    @SerializedName("id")
    @Expose
    private String bookingId;
    @SerializedName("used_credits")
    @Expose
    private String usedCredits;
    @SerializedName("transaction_date")
    @Expose
    private String transactionDate;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    @SerializedName("booking_from_time")
    @Expose
    private String bookingFromTime;
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("booking_end_time")
    @Expose
    private String bookingEndTime;
    @SerializedName("meeting_room_name")
    @Expose
    private String meetingRoomName;
    @SerializedName("meeting_room_image")
    @Expose
    private String meetingRoomImage;
    @SerializedName("meeting_room_seats")
    @Expose
    private String meetingRoomSeats;
    private boolean selected;

    public String getBookingId() {
        return bookingId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUsedCredits() {
        return usedCredits;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getBookingFromTime() {
        return bookingFromTime;
    }

    public String getBookingEndTime() {
        return bookingEndTime;
    }

    public String getMeetingRoomName() {
        return meetingRoomName;
    }

    public String getMeetingRoomImage() {
        return meetingRoomImage;
    }

    public String getMeetingRoomSeats() {
        return meetingRoomSeats;
    }

    public String getBookingDate() {
        return bookingDate;
    }
    public boolean isSelected() {
        return selected;
    }
}
