/*
 * Has no members, so no event list is held here.
 */
package engage.smartoffice.model.eventlist;

public class EventListResponse {
}
