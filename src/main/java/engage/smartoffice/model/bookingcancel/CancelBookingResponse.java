/*
 * Has no members, so a value of this type carries no data.
 */
package engage.smartoffice.model.bookingcancel;

public class CancelBookingResponse {
}
