/*
 * Declares no fields or methods, so an instance carries no data.
 */
package engage.smartoffice.model.assigninterests;

public class AssignInterestsResponse {
}
