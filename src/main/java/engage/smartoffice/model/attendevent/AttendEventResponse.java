/*
 * Empty class: a value of this type holds nothing beyond Object.
 */
package engage.smartoffice.model.attendevent;

public class AttendEventResponse {
}
