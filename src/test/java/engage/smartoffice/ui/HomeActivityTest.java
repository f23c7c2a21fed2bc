/*
 * Drives the home screen against the server rule's seeded data. A helper writes the preferences a
 * login would leave and builds the activity. The test then checks the room list for that location,
 * the switch to the location picker, and the way back. The other UI tests reuse openHome so they
 * start from the same state.
 */
package engage.smartoffice.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.StandInServer;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.locations.LocationsFragment;
import engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment;
import engage.smartoffice.util.PrefsManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static engage.smartoffice.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The work location that a login leaves in prefs.
     */
    public static HomeActivity openHome(String locationId, String locationName) {
        // Clearing first leaves exactly these four keys, whatever an earlier test stored.
        PrefsManager.getDefaultPrefs().clear();
        PrefsManager.getDefaultPrefs().putString("workLocationId", locationId);
        PrefsManager.getDefaultPrefs().putString("workLocationName", locationName);
        PrefsManager.getDefaultPrefs().putString("userId", "101");
        PrefsManager.getDefaultPrefs().putString("userWorkingCompanyId", "11");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void homeShowsRoomsOfTheWorkLocationAndOpensThePicker() {
        HomeActivity home = openHome("1", "Koramangala");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MeetingRoomFragment);
        RecyclerView rooms = home.findViewById(R.id.rooms_recycler_view);
        // Rooms arrive from the server asynchronously, so the count is awaited; location 1 is
        // seeded with three rooms.
        await(() -> rooms.getAdapter().getItemCount() == 3);
        assertEquals("Koramangala", ((TextView) home.findViewById(R.id.location_text)).getText().toString());

        // The toolbar action swaps the room list for the picker and retitles the shared toolbar.
        home.findViewById(R.id.toolbar_action).performClick();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LocationsFragment);
        ViewGroup toolbarContainer = home.findViewById(R.id.toolbar_container);
        assertEquals("Select location", ((TextView) toolbarContainer.findViewById(R.id.toolbar_title)).getText().toString());

        // Back must pop the picker and restore both the room list and the app name in the toolbar
        // title.
        home.onBackPressed();
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MeetingRoomFragment);
        assertEquals(home.getString(R.string.app_name),
                ((TextView) toolbarContainer.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
