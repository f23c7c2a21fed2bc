/*
 * An empty type, so no interests are held here.
 */
package engage.smartoffice.model.interest;

public class InterestsResponse {
}
