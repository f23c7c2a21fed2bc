/*
 * Has no members, so no categories are held here.
 */
package engage.smartoffice.model.ticketcategory;

public class TicketCategoriesResponse {
}
