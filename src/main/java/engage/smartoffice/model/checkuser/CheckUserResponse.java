/*
 * Adds no members to the data-layer CheckUserResponse it extends.
 */
package engage.smartoffice.model.checkuser;

public class CheckUserResponse extends engage.smartoffice.data.model.user.CheckUserResponse {
}
