package engage.smartoffice.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.StandInServer;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.locations.LocationsFragment;
import engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static engage.smartoffice.StandInServer.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LocationsFragmentTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void pickingAnAreaReloadsTheRoomsThere() {
        HomeActivity home = HomeActivityTest.openHome("1", "Koramangala");
        home.findViewById(R.id.toolbar_action).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LocationsFragment);
        RecyclerView cities = home.findViewById(R.id.city_picker);
        RecyclerView areas = home.findViewById(R.id.area_recycler_view);
        await(() -> areas.findViewHolderForAdapterPosition(2) != null);
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals("Whitefield", text(areas, 2, R.id.area_name));
        assertEquals("Bengaluru", text(areas, 2, R.id.area_city));

        cities.scrollToPosition(1);
        await(() -> areas.getAdapter().getItemCount() == 2 && areas.findViewHolderForAdapterPosition(0) != null
                && text(areas, 0, R.id.area_name).equals("Baner"));
        TextView pune = cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.city_name);
        assertEquals(ContextCompat.getColor(home, R.color.colorAccent), pune.getCurrentTextColor());

        areas.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MeetingRoomFragment);
        assertEquals("Baner", ((TextView) home.findViewById(R.id.location_text)).getText().toString());
        RecyclerView rooms = home.findViewById(R.id.rooms_recycler_view);
        await(() -> rooms.getAdapter().getItemCount() == 1);
        assertEquals(home.getString(R.string.app_name),
                ((TextView) home.findViewById(R.id.toolbar_container).findViewById(R.id.toolbar_title)).getText().toString());
    }
}
