/*
 * Declares nothing, so an instance carries no data.
 */
package engage.smartoffice.model.ticketlist;

public class TicketListResponse {
}
