/*
 * Callback that receives one floor position as an int.
 */
package engage.smartoffice.listeners;

public interface FloorSelectionListener {
    void onFloorSelected(int floorPosition);
}
