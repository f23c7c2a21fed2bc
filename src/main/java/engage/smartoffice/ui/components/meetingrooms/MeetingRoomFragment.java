/*
 * Lists meeting rooms for one location and date, lets the user filter them by floor or change the
 * date, and books a chosen run of time slots. Rooms load through loadRooms, which
 * LocationsFragment also calls with a chosen area, and come back in showRooms. Booking is a chain
 * of calls that must run in order. onTimeSlotSelected stores the room, start slot and slot count
 * and asks for availability. onAvailabilityChecked uses that stored state to submit the booking.
 * showBookingResult reloads rooms with pendingCalendarInsert set, and the next showRooms offers to
 * add the meeting to the device calendar.
 */
package engage.smartoffice.ui.components.meetingrooms;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import engage.smartoffice.R;
import engage.smartoffice.data.response.availability.AvailabilityResponse;
import engage.smartoffice.data.response.booking.BookingResponse;
import engage.smartoffice.data.response.meetingrooms.Floor;
import engage.smartoffice.data.response.meetingrooms.MeetingRoomsListResponse;
import engage.smartoffice.data.response.meetingrooms.Room;
import engage.smartoffice.databinding.FragmentMeetingsBinding;
import engage.smartoffice.listeners.FloorSelectionListener;
import engage.smartoffice.listeners.NavigationListener;
import engage.smartoffice.model.slot.SlotRequest;
import engage.smartoffice.ui.base.BaseFragment;
import engage.smartoffice.ui.components.lists.FloorAdapter;
import engage.smartoffice.ui.components.lists.RoomAdapter;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.AppUtils;
import engage.smartoffice.util.DateUtils;
import engage.smartoffice.util.PrefsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MeetingRoomFragment extends BaseFragment implements NavigationListener,
        FloorSelectionListener, AppConstants, MeetingRoomContract.MeetingRoomView {

    private static final String TAG = "engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment";

    private View rootView;
    private FragmentMeetingsBinding binding;
    private MeetingRoomPresenter presenter;
    private RecyclerView floorsRecycler;
    /**
     * rooms and floors are replaced by each showRooms response. filterRooms reuses filteredRooms.
     * roomAdapterItems is the list the room adapter was built with, and onTimeSlotSelected indexes
     * it by row.
     */
    private List<Room> roomAdapterItems, rooms, filteredRooms;
    private List<Floor> floorAdapterItems, floors;
    private RoomAdapter roomAdapter;
    private FloorAdapter floorAdapter;
    private Room selectedRoom;
    private SlotRequest bookingRequest;
    private Bundle arguments;
    private NavigationListener navigator;
    private Date today;
    private PopupWindow floorsPopup;
    /**
     * isSelectableDate is true only when the picked date is not after today, and it is passed to
     * the room adapter with every item list. pendingCalendarInsert is set by a successful booking
     * and cleared by the next showRooms.
     */
    private boolean isSelectableDate = true, pendingCalendarInsert = false;
    /**
     * Set in onTimeSlotSelected and read in onAvailabilityChecked, after the availability reply
     * arrives.
     */
    private int startSlotIndex, durationSlots;
    /**
     * selectedDate is always in yyyy-MM-dd form, the format shared by the picker, the rooms
     * request and the calendar insert. startTime and endTime are in HH:mm form.
     */
    private String selectedDate, locationId, locationName, startTime, endTime, meetingDescription;

    private DatePickerDialog.OnDateSetListener onDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            Calendar startTimeCalendar  =   Calendar.getInstance();
            // Only the date fields are set. The time of day left by getInstance is dropped when
            // the date is formatted to yyyy-MM-dd.
            startTimeCalendar.set(year, monthOfYear, dayOfMonth);
            selectedDate    =   DateUtils.formatDate(startTimeCalendar.getTime(), "yyyy-MM-dd");
            // showDatePicker makes today the earliest choice, so a picked date is today or later,
            // and isSelectableDate ends up true only for today. The new date then reloads rooms
            // for the current location.
            isSelectableDate = !DateUtils.parseDate(selectedDate, "yyyy-MM-dd").after(today);

            loadRooms(locationId, locationName);
        }
    };

    private void setLoadingState(int progressState, int recyclerState, int messageState) {
        // Takes three visibility values: one for the shimmer placeholder, one for the refreshable
        // list and one for the empty message. The shimmer animates only while it is visible.
        if (progressState == View.VISIBLE) {
            binding.shimmerLayout.startShimmerAnimation();
        } else {
            binding.shimmerLayout.stopShimmerAnimation();
        }
        binding.shimmerLayout.setVisibility(progressState);
        binding.swipeRefresh.setVisibility(recyclerState);
        binding.emptyView.setVisibility(messageState);
    }

    private void showDatePicker(String date) {
        Calendar mydate = Calendar.getInstance(TimeZone.getDefault());

        // An empty date opens the picker on the current day; otherwise it opens on the stored
        // date.
        if (!TextUtils.isEmpty(date)) {
            long dateMillis = DateUtils.parseDateToMillis(date, "yyyy-MM-dd");
            mydate.setTimeInMillis(dateMillis);
        }

        Calendar today = Calendar.getInstance();

        DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.date_picker,
                onDateSetListener, mydate.get(Calendar.YEAR), mydate.get(Calendar.MONTH),
                mydate.get(Calendar.DAY_OF_MONTH));
        datePicker.setCancelable(false);
        // The minimum is the current moment, so every earlier day is disabled.
        // setCancelable(false) stops back presses from closing the dialog.
        datePicker.getDatePicker().setMinDate(today.getTimeInMillis());
        datePicker.show();
    }

    /**
     * Keeps only rooms whose floor name equals the given name exactly. filteredRooms is cleared
     * and refilled in place, so the adapter receives the same list object every time.
     */
    private void filterRooms(String name) {
        filteredRooms.clear();
        for (Room eachRoom : rooms) {
            if (eachRoom.getFloorName().equals(name)) {
                filteredRooms.add(eachRoom);
            }
        }
        roomAdapter.setItems(filteredRooms, isSelectableDate);
    }

    private void setupViews() {
        binding.setFragment(this);
        binding.roomsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.roomsRecyclerView.setHasFixedSize(true);
        roomAdapterItems = new ArrayList<>();
        rooms = new ArrayList<>();
        filteredRooms = new ArrayList<>();
        floorAdapterItems = new ArrayList<>();
        floors = new ArrayList<>();

        floorAdapter = new FloorAdapter(getActivity(), floorAdapterItems, this);
        roomAdapter = new RoomAdapter(getActivity(), roomAdapterItems, this);

        binding.roomsRecyclerView.setAdapter(roomAdapter);

        selectedDate    =   DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");

        locationName = PrefsManager.getDefaultPrefs().getString("workLocationName");

        // A location id passed in the arguments is used in place of the stored work location id.
        // The name always starts as the stored work location name.
        arguments = getArguments();
        locationId = arguments != null ? arguments.getString("meeting_room_location_id") :
                PrefsManager.getDefaultPrefs().getString("workLocationId");

        // The first load runs before today is set below. today is read only once the user picks a
        // date.
        loadRooms(locationId, locationName);

        binding.dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(selectedDate);
            }
        });
        binding.floorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFloorsPopup();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRooms(locationId, locationName);
            }
        });
        // today is the current day with its time dropped, made by formatting to yyyy-MM-dd and
        // parsing back, so the after check in onDateSet compares whole days.
        today = DateUtils.parseDate(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"),
                "yyyy-MM-dd");
    }

    private void showFloorsPopup() {
        // When the last response had no floors, the popup is not opened and a message is shown
        // instead.
        if (floors.size() != 0) {
            try {
                LayoutInflater inflater = (LayoutInflater) getActivity().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = inflater.inflate(R.layout.floors_popup, null);

                // The popup fills the screen and takes focus. The shared floorAdapter is attached
                // to a new recycler each time and then given the current floors.
                floorsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, true);
                floorsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                floorsPopup.setOutsideTouchable(true);

                floorsPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                floorsRecycler = popupView.findViewById(R.id.floors_recycler_view);
                floorsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                floorsRecycler.setHasFixedSize(true);
                floorsRecycler.setAdapter(floorAdapter);
                floorAdapter.setItems(floors);
            } catch (Exception e) {

            }
        } else {
            showMessage("No floors for this location");
        }
    }

    private void addToCalendar() {
        try {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType("vnd.android.cursor.item/event");

            // Begin and end are built by joining selectedDate and an HH:mm time with an
            // underscore, as in selectedDate + "_10:00", and parsing the result with the matching
            // pattern. endTime comes from onAvailabilityChecked.
            long beginDateTime = DateUtils.parseDateToMillis(selectedDate + "_" + startTime,
                    "yyyy-MM-dd_HH:mm");

            long endDateTime = DateUtils.parseDateToMillis(selectedDate + "_" + endTime,
                    "yyyy-MM-dd_HH:mm");

            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    beginDateTime);
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                    endDateTime);
            intent.putExtra(CalendarContract.Events.ALL_DAY, false);
            intent.putExtra(CalendarContract.Events.TITLE, "New meeting room booking");
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION,
                    binding.locationText.getText().toString());
            intent.putExtra(CalendarContract.Events.DESCRIPTION, meetingDescription);
            startActivity(intent);
        } catch (Exception ex) {
            // Any failure, including a parse error or no app handling the insert intent, ends in
            // this message.
            showMessage("Could not add the booking to the calendar");
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        // The binding and setupViews run only for the first view, so a recreated view keeps its
        // rooms, date and location.
        if (rootView == null) {
            binding = DataBindingUtil.inflate
                    (inflater, R.layout.fragment_meetings, container, false);
            rootView = binding.getRoot();
            setupViews();
        }
        return rootView;
    }

    @Override
    protected void createPresenter() {
        presenter = new MeetingRoomPresenter();
        presenter.attachView(this);
        addPresenter(presenter);
    }

    @Override
    public void onFloorSelected(int floorPosition) {
        // The popup is closed first. The adapter's selection is cleared, and then the chosen floor
        // is marked selected. A non-empty floor name filters rooms by that name; an empty one
        // shows every room.
        floorsPopup.dismiss();
        floorAdapter.clearSelection();
        floors.get(floorPosition).setSelected(true);
        floorAdapter.setItems(floorAdapterItems);
        String name = floors.get(floorPosition).getName();
        if (!TextUtils.isEmpty(name)) {
            filterRooms(name);
        } else {
            roomAdapter.setItems(rooms, isSelectableDate);
        }
    }

    /**
     * position indexes the rows shown, which the room adapter keeps in roomAdapterItems. An empty
     * duration stops before any request is made.
     */
    @Override
    public void onTimeSlotSelected(int position, int startingSlotIndex, String duration, int slotsCount) {
        // The start index and slot count are stored even when the duration is empty.
        startSlotIndex = startingSlotIndex;
        durationSlots = slotsCount;

        if (!TextUtils.isEmpty(duration)) {
            selectedRoom = roomAdapterItems.get(position);
            bookingRequest = new SlotRequest();

            meetingDescription = selectedRoom.getDescription();
            // startTime is the start of the first chosen slot, and onAvailabilityChecked later
            // works out endTime from it.
            startTime = selectedRoom.getTimeSlots().get(startingSlotIndex).getStartTime();
            ArrayList<String> slots = new ArrayList<>();

            // Slot ids are collected from the start slot for slotsCount slots.
            for (int i = startingSlotIndex; i < startingSlotIndex + slotsCount; i++) {
                slots.add(selectedRoom.getTimeSlots().get(i).getId());
            }

            // For start index 2 and slotsCount 3, the request holds the ids of slots 2, 3 and 4
            // and nothing else.
            bookingRequest.setSlotIds(slots);
            presenter.checkAvailability(bookingRequest);
        } else {
            showMessage("Select duration!!");
        }
    }

    @Override
    public void showRooms(MeetingRoomsListResponse meetingRoomsListResponse) {
        // Stops a pull-to-refresh spinner if this load came from one.
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        // rooms and floors are replaced wholesale. A non-empty room list shows the list, and an
        // empty or missing one shows the empty message; in both cases the shimmer stops. The full
        // room list is shown, so an earlier floor filter no longer applies.
        rooms = meetingRoomsListResponse.getRooms();
        floors = meetingRoomsListResponse.getFloors();
        if (roomAdapterItems != null) {
            if (rooms != null && rooms.size() != 0) {
                setLoadingState(View.GONE, View.VISIBLE, View.GONE);
                roomAdapter.setItems(rooms, isSelectableDate);
            } else {
                setLoadingState(View.GONE, View.GONE, View.VISIBLE);
            }

            // The flag is cleared before the dialog, so only the first reload after a booking
            // asks. Yes opens the calendar insert, and No reloads rooms once more.
            if (pendingCalendarInsert) {
                pendingCalendarInsert = false;
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogTheme);
                builder.setMessage(getResources().getString(R.string.add_meeting_room_to_cal));
                builder.setPositiveButton(getResources().getString(R.string.exit_dialog_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        addToCalendar();
                        dialog.cancel();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.exit_dialog_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        loadRooms(locationId, locationName);
                        dialog.cancel();
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    @Override
    public void showBookingResult(BookingResponse bookingResponse) {
        // Success is found by a substring check on the status. Any other status shows the status
        // and the message separated by a space.
        if (bookingResponse.getStatus().contains("success")) {
            AppUtils.showToast(getActivity(), "Meeting room booking success");
            // The flag makes the reload that follows offer the calendar insert.
            pendingCalendarInsert = true;
            loadRooms(locationId, locationName);
        } else {
            showMessage(String.format("%1$s %2$s", bookingResponse.getStatus(), bookingResponse.getMessage()));
        }
    }

    @Override
    public void onAvailabilityChecked(AvailabilityResponse result) {
        if (!result.isBooked()) {
            // Adds durationSlots times 30 minutes, less one minute, to startTime, so 2 slots add
            // 59 minutes. endTime is formatted as HH:mm, and ":59" is appended to make the close
            // time.
            long endTimeMillis = DateUtils.parseDateToMillis(startTime, "HH:mm") +
                    ((durationSlots * 30 * 60 * 1000) - (60 * 1000L));
            endTime = DateUtils.formatMillis(endTimeMillis, "HH:mm");
            String slotEndTime = String.format("%1$s:%2$s", endTime, "59");

            PrefsManager prefsManager = PrefsManager.getDefaultPrefs();

            // Credits are the room's slot cost times the slot count, so a cost of "1.5" with 2
            // slots sends "3.0". The slot id sent is that of the first chosen slot.
            presenter.submitBooking(prefsManager.getString("userId"),
                    locationId, selectedRoom.getId(),
                    selectedRoom.getTimeSlots().get(startSlotIndex).getId(),
                    slotEndTime, String.valueOf(
                    (Float.parseFloat(selectedRoom.getSlotCost()) * durationSlots)),
                    selectedDate, prefsManager.getString("userWorkingCompanyId"));
        } else {
            showMessage("Error!!");
            // When the slots are taken, rooms are reloaded through the presenter directly, without
            // switching to the loading state.
            presenter.loadRooms(selectedDate, locationId);
        }
    }

    public void setNavigator(NavigationListener navigator) {
        this.navigator = navigator;
    }

    /**
     * An empty name keeps the previous name and label, but the id is always replaced. The loading
     * state is shown before the request, and showRooms switches it off.
     */
    public void loadRooms(String locaId, String locaName) {
        if (!TextUtils.isEmpty(locaName)) {
            locationName = locaName;
            binding.locationText.setText(locationName);
        }
        locationId = locaId;
        setLoadingState(View.VISIBLE, View.GONE, View.GONE);
        presenter.loadRooms(selectedDate, locationId);
    }

    @Override
    protected void setupToolbar() {
        //Nothing to do here (Fragment specific)
    }

    public void goBack() {
        if (navigator != null) {
            // Forwards to the navigator with floor position 1, and does nothing if setNavigator
            // was never called.
            navigator.onFloorSelected(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        // The shimmer is stopped while paused and restarted in onResume.
        binding.shimmerLayout.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads rooms for the stored date and location without changing which of the
        // three views is visible.
        presenter.loadRooms(selectedDate, locationId);
        binding.shimmerLayout.startShimmerAnimation();
    }
}
