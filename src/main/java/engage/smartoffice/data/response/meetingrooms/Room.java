/*
 * One meeting room: id, name, floor name, description, slot cost and its TimeSlot list, all read
 * by Gson. The cost arrives as a string, so arithmetic on it needs parsing first. floorName is a
 * plain string with no link to a Floor object.
 */
package engage.smartoffice.data.response.meetingrooms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Room {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("floor_name")
    @Expose
    private String floorName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("slot_cost")
    @Expose
    private String slotCost;
    @SerializedName("time_slots")
    @Expose
    private List<TimeSlot> timeSlots;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getDescription() {
        return description;
    }

    public String getSlotCost() {
        return slotCost;
    }

    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }
}
