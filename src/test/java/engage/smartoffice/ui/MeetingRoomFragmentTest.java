/*
 * Exercises the room list on the home screen: loading behind a shimmer placeholder, the empty
 * view, pull to refresh, the date picker, the floor filter, and booking with the calendar prompt
 * that follows success. Helpers find a room's bound row by name and book by tapping a slot,
 * choosing a duration and pressing book, then return the toast that results. Test data lives in
 * the server rule's seed. Tests change it mid test, so a later reload shows whether the screen
 * fetched again.
 */
package engage.smartoffice.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.JsonObject;

import engage.smartoffice.R;
import engage.smartoffice.StandInServer;
import engage.smartoffice.api.ApiClient;
import engage.smartoffice.data.response.booking.BookingResponse;
import engage.smartoffice.databinding.ItemMeetingsBinding;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment;
import engage.smartoffice.util.DateUtils;
import engage.smartoffice.util.PrefsManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import static engage.smartoffice.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen, so that every room row is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeetingRoomFragmentTest {

    @Rule
    public final StandInServer server = new StandInServer();
    private HomeActivity home;
    private RecyclerView rooms;

    @Before
    public void openHome() {
        home = HomeActivityTest.openHome("1", "Koramangala");
        rooms = home.findViewById(R.id.rooms_recycler_view);
    }

    private MeetingRoomFragment fragment() {
        return (MeetingRoomFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View view(int id) {
        return home.findViewById(id);
    }

    private void load(String locationId, String locationName) {
        fragment().loadRooms(locationId, locationName);
        // The shimmer must show at once, before the reply, and be gone once the rooms or the empty
        // view are in place.
        assertEquals(View.VISIBLE, view(R.id.shimmer_layout).getVisibility());
        await(() -> view(R.id.shimmer_layout).getVisibility() == View.GONE);
    }

    private ItemMeetingsBinding row(String roomName) {
        // An AtomicReference holds the match because the waiting lambda cannot assign a local
        // variable.
        AtomicReference<ItemMeetingsBinding> found = new AtomicReference<>();
        await(() -> {
            for (int i = 0; i < rooms.getChildCount(); i++) {
                ItemMeetingsBinding row = DataBindingUtil.getBinding(rooms.getChildAt(i));
                // Rows still attached but leaving after a reload have no adapter position, so they
                // are skipped and no stale binding is used.
                if (row.roomName.getText().toString().equals(roomName)
                        && rooms.getChildAdapterPosition(row.getRoot()) != RecyclerView.NO_POSITION) {
                    found.set(row);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    private String book(String roomName, int startSlot, int slots) {
        // The count is taken first, so the wait below ends only on a toast raised by this booking.
        int shown = ShadowToast.shownToastCount();
        ItemMeetingsBinding row = row(roomName);
        row.slotsLayout.getChildAt(startSlot).performClick();
        // Spinner position 0 is not a duration, as the "Select duration" message shows; position n
        // books n slots.
        row.durationSpinner.setSelection(slots);
        row.bookButton.performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private void answerCalendarPrompt(int button) {
        // The prompt follows the booking toast, so it is awaited until it is both the latest
        // dialog and showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
    }

    private void addRoomToKoramangala() {
        JsonObject teak = new JsonObject();
        teak.addProperty("id", "R9");
        teak.addProperty("name", "Teak");
        teak.addProperty("slot_cost", "90");
        // Appends to the first area of the first region, which location 1 loads, taking it from
        // three rooms to four.
        server.seed.getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("areas").get(0)
                .getAsJsonObject().getAsJsonArray("rooms").add(teak);
    }

    @Test
    public void roomsLoadWithShimmerThenRowsOrTheEmptyView() throws Exception {
        load("1", "Koramangala");
        ItemMeetingsBinding banyan = row("Banyan");
        assertEquals("Ground floor", banyan.floorName.getText().toString());
        assertEquals(home.getString(R.string.slot_cost, "150"), banyan.slotCost.getText().toString());
        // Eighteen slot views; the calendar test shows the first one starts at 09:00.
        assertEquals(18, banyan.slotsLayout.getChildCount());
        assertEquals(3, rooms.getAdapter().getItemCount());

        load("3", "Whitefield");
        assertEquals(View.VISIBLE, view(R.id.empty_view).getVisibility());
        // With no rooms, the whole refresh layout is hidden and the empty view is shown.
        assertEquals(View.GONE, view(R.id.swipe_refresh).getVisibility());

        load("1", "Koramangala");
        addRoomToKoramangala();
        // SwipeRefreshLayout keeps its listener in a private field; calling it runs the callback a
        // pull gesture would, without simulating touches.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.swipe_refresh))).onRefresh();
        await(() -> rooms.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aLaterDayListsRoomsWithoutBooking() {
        assertTrue(row("Banyan").bookButton.isEnabled());
        view(R.id.date_button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker datePicker = picker.getDatePicker();
        Calendar day = Calendar.getInstance();
        // The picker's shown day must equal its minimum date, so today is the earliest selectable
        // day.
        day.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        assertEquals(DateUtils.formatDate(day.getTime(), "yyyy-MM-dd"),
                DateUtils.formatMillis(datePicker.getMinDate(), "yyyy-MM-dd"));
        day.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On a later day the rows stay listed, but the book button and slots are disabled.
        await(() -> !row("Banyan").bookButton.isEnabled());
        assertFalse(row("Banyan").slotsLayout.getChildAt(0).isEnabled());
    }

    @Test
    public void floorsFilterTheRowsAndBookingTakesTheTappedRoom() {
        load("3", "Whitefield");
        view(R.id.floor_button).performClick();
        // Whitefield has no floors, so the floor button gives only a toast.
        assertEquals("No floors for this location", ShadowToast.getTextOfLatestToast());

        load("1", "Koramangala");
        view(R.id.floor_button).performClick();
        RecyclerView floors = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.floors_recycler_view);
        await(() -> floors.findViewHolderForAdapterPosition(2) != null);
        // Picking the third floor in the popup leaves one room.
        floors.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(1, rooms.getAdapter().getItemCount());

        assertEquals("Meeting room booking success", book("Neem", 0, 1));
        // The booked slot turns disabled once the booking has reloaded the row.
        await(() -> !row("Neem").slotsLayout.getChildAt(0).isEnabled());
        // The extra room is seeded before the prompt is answered, so four rooms afterwards prove
        // that declining reloads from the server with the floor filter gone.
        addRoomToKoramangala();
        answerCalendarPrompt(DialogInterface.BUTTON_NEGATIVE);
        await(() -> rooms.getAdapter().getItemCount() == 4);
        // Banyan's first slot stays free, so the booking went to the tapped Neem row and no other
        // room.
        assertTrue(row("Banyan").slotsLayout.getChildAt(0).isEnabled());
    }

    @Test
    public void bookingChecksTheChosenSlotsThenOffersTheCalendar() {
        assertEquals("Meeting room booking success", book("Banyan", 0, 2));
        answerCalendarPrompt(DialogInterface.BUTTON_POSITIVE);
        Intent insert = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        long begin = insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        assertEquals("09:00", DateUtils.formatMillis(begin, "HH:mm"));
        // Two slots from 09:00 end 59 minutes later, matching the 14:29:59 end the booking below
        // uses for one 14:00 slot.
        assertEquals(59 * 60 * 1000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - begin);
        // Slot 1 is the second slot of that booking, so it is disabled too.
        await(() -> !row("Banyan").slotsLayout.getChildAt(1).isEnabled());

        assertEquals("Meeting room booking success", book("Banyan", 6, 2));
        answerCalendarPrompt(DialogInterface.BUTTON_NEGATIVE);

        String date = DateUtils.formatMillis(begin, "yyyy-MM-dd");
        AtomicReference<BookingResponse> other = new AtomicReference<>();
        // Another user books room R1 at 14:00 straight through the API; the test then expects
        // Banyan's slot 10 to clash with it.
        ApiClient.getInstance().bookMeetingRoom("102", "1", "R1", "R1-" + date.replace("-", "") + "-1400",
                "14:29:59", "150", date, "12").subscribe(other::set);
        await(() -> other.get() != null);
        // The clash gives the generic error text.
        assertEquals("Error!!", book("Banyan", 10, 1));
        assertEquals("Select duration!!", book("Peepal", 0, 0));

        // The user id is read from preferences at booking time, so changing it now makes the
        // server reject the user.
        PrefsManager.getDefaultPrefs().putString("userId", "999");
        assertEquals("failure Unknown user: 999", book("Peepal", 0, 1));
    }
}
