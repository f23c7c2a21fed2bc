/*
 * Checks the location picker opened from the home toolbar. A city picker selects by scrolling, the
 * area list follows the selected city, and tapping an area returns to the room list for that area.
 * The second test adds a city with no areas to the server's seed before the screen loads, to check
 * that the areas already shown stay pickable.
 */
package engage.smartoffice.ui;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        // Holders exist only for laid out rows, and a missing one throws NullPointerException
        // here, so callers await the holder before reading.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }

    private static HomeActivity openLocations() {
        HomeActivity home = HomeActivityTest.openHome("1", "Koramangala");
        home.findViewById(R.id.toolbar_action).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LocationsFragment);
        RecyclerView areas = home.findViewById(R.id.area_recycler_view);
        // Waiting for position 2 means the first three areas are bound, which the text helper
        // needs.
        await(() -> areas.findViewHolderForAdapterPosition(2) != null);
        return home;
    }

    @Test
    public void pickingAnAreaReloadsTheRoomsThere() {
        HomeActivity home = openLocations();
        RecyclerView cities = home.findViewById(R.id.city_picker);
        RecyclerView areas = home.findViewById(R.id.area_recycler_view);
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals("Whitefield", text(areas, 2, R.id.area_name));
        assertEquals("Bengaluru", text(areas, 2, R.id.area_city));

        // Scrolling alone selects the second city: the area list reloads to its two areas and the
        // city name turns the accent color.
        cities.scrollToPosition(1);
        await(() -> areas.getAdapter().getItemCount() == 2 && areas.findViewHolderForAdapterPosition(0) != null
                && text(areas, 0, R.id.area_name).equals("Baner"));
        TextView pune = cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.city_name);
        assertEquals(ContextCompat.getColor(home, R.color.colorAccent), pune.getCurrentTextColor());

        // Tapping an area closes the picker, shows that area as the location and reloads its
        // rooms, one for this area.
        areas.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MeetingRoomFragment);
        assertEquals("Baner", ((TextView) home.findViewById(R.id.location_text)).getText().toString());
        RecyclerView rooms = home.findViewById(R.id.rooms_recycler_view);
        await(() -> rooms.getAdapter().getItemCount() == 1);
        assertEquals(home.getString(R.string.app_name),
                ((TextView) home.findViewById(R.id.toolbar_container).findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aCityWithoutAreasLeavesTheShownAreasPickable() {
        JsonObject chennai = new JsonObject();
        chennai.addProperty("name", "Chennai");
        chennai.add("areas", new JsonArray());
        // The seed must change before openLocations, which makes the screen fetch the regions.
        server.seed.getAsJsonArray("regions").add(chennai);
        HomeActivity home = openLocations();
        RecyclerView cities = home.findViewById(R.id.city_picker);
        RecyclerView areas = home.findViewById(R.id.area_recycler_view);
        // The empty city becomes selected, as its accent color shows, yet the previous city's
        // areas stay on screen.
        cities.scrollToPosition(2);
        await(() -> cities.findViewHolderForAdapterPosition(2) != null && ContextCompat.getColor(home, R.color.colorAccent)
                == ((TextView) cities.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.city_name)).getCurrentTextColor());
        assertEquals("Whitefield", text(areas, 2, R.id.area_name));

        // Tapping a leftover area still picks it, and the room list opens for that area.
        areas.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MeetingRoomFragment);
        assertEquals("Whitefield", ((TextView) home.findViewById(R.id.location_text)).getText().toString());
    }
}
