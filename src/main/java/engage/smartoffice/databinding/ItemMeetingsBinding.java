/*
 * Finds the views of a meeting room row once, in the constructor. The adapter can then fill room
 * name, floor, slot cost, the slot layout, the duration spinner and the book button directly. It
 * stores no variables, so the binding itself copies nothing into these views.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import engage.smartoffice.R;

public class ItemMeetingsBinding extends ViewDataBinding {

    public final TextView roomName;
    public final TextView floorName;
    public final TextView slotCost;
    public final LinearLayout slotsLayout;
    public final Spinner durationSpinner;
    public final Button bookButton;

    public ItemMeetingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        roomName = root.findViewById(R.id.room_name);
        floorName = root.findViewById(R.id.floor_name);
        slotCost = root.findViewById(R.id.slot_cost);
        slotsLayout = root.findViewById(R.id.slots_layout);
        durationSpinner = root.findViewById(R.id.duration_spinner);
        bookButton = root.findViewById(R.id.book_button);
    }
}
