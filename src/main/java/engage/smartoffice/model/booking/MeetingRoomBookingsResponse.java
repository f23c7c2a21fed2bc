/*
 * Wraps a list of bookings. The list arrives under the JSON key transactions and stays null when
 * that key is absent.
 */
package engage.smartoffice.model.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingRoomBookingsResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("transactions")
    @Expose
    private List<BookingItem> transactions = null;
    public List<BookingItem> getTransactions() {
        return transactions;
    }
    public String getMessage() {
        return message;
    }
}
