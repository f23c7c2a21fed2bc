/*
 * Has the same members as MeetingRoomsListResponse, under this package and name.
 */
package engage.smartoffice.model.meetingroom;

public class MeetingRoomsResponse extends engage.smartoffice.data.response.meetingrooms.MeetingRoomsListResponse {
}
