/*
 * Inherits everything from BookingResponse and declares nothing of its own.
 */
package engage.smartoffice.model.roombooking;

public class RoomBookingResponse extends engage.smartoffice.data.response.booking.BookingResponse {
}
