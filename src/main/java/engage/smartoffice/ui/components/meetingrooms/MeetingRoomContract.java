/*
 * Declares the three view callbacks the meeting room presenter uses: a room list for a date and
 * location, an availability answer for chosen slots, and a booking result.
 */
package engage.smartoffice.ui.components.meetingrooms;

import engage.smartoffice.data.response.availability.AvailabilityResponse;
import engage.smartoffice.data.response.booking.BookingResponse;
import engage.smartoffice.data.response.meetingrooms.MeetingRoomsListResponse;
import engage.smartoffice.ui.base.BaseView;

public interface MeetingRoomContract {

    interface MeetingRoomView extends BaseView {
        void showRooms(MeetingRoomsListResponse result);

        void showBookingResult(BookingResponse result);

        void onAvailabilityChecked(AvailabilityResponse result);
    }
}
