/*
 * Declares nothing, so no transactions are held here.
 */
package engage.smartoffice.model.transaction;

public class TransactionsResponse {
}
