/*
 * Finds this layout's views by id once, in the constructor: a location text, date and floor
 * buttons, a ShimmerLayout, a SwipeRefreshLayout, the room RecyclerView and an empty-list text.
 * Every field except the fragment is final and set only here. A view missing from the root leaves
 * its field null, and a view of another type fails the assignment with ClassCastException.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment;
import io.supercharge.shimmerlayout.ShimmerLayout;

public class FragmentMeetingsBinding extends ViewDataBinding {

    public final TextView locationText;
    public final Button dateButton;
    public final Button floorButton;
    public final ShimmerLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView roomsRecyclerView;
    public final TextView emptyView;
    private MeetingRoomFragment fragment;

    public FragmentMeetingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        locationText = root.findViewById(R.id.location_text);
        dateButton = root.findViewById(R.id.date_button);
        floorButton = root.findViewById(R.id.floor_button);
        shimmerLayout = root.findViewById(R.id.shimmer_layout);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        roomsRecyclerView = root.findViewById(R.id.rooms_recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }

    /**
     * Replaces any fragment stored earlier; a null argument clears it.
     */
    public void setFragment(MeetingRoomFragment fragment) {
        this.fragment = fragment;
    }
}
