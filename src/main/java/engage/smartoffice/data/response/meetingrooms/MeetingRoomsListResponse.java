/*
 * The reply to a room query for one date and location: the rooms, each with its slots, and the
 * list of floors. Each list is null if its field is absent.
 */
package engage.smartoffice.data.response.meetingrooms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MeetingRoomsListResponse {
    @SerializedName("rooms")
    @Expose
    private List<Room> rooms;
    @SerializedName("floors")
    @Expose
    private List<Floor> floors;

    public List<Room> getRooms() {
        return rooms;
    }

    public List<Floor> getFloors() {
        return floors;
    }
}
