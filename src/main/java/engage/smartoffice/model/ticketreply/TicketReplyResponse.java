/*
 * An empty type, so no reply data is held here.
 */
package engage.smartoffice.model.ticketreply;

public class TicketReplyResponse {
}
