/*
 * Reports a floor position and a time slot choice: start index, duration text and slot count.
 */
package engage.smartoffice.listeners;

public interface NavigationListener {
    void onFloorSelected(int floorPosition);

    void onTimeSlotSelected(int position, int startingSlotIndex, String duration, int slotsCount);
}
