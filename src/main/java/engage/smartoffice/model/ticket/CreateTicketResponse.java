/*
 * Empty class: instances carry nothing beyond Object.
 */
package engage.smartoffice.model.ticket;

public class CreateTicketResponse {
}
