/*
 * Declares no fields or methods, so an instance holds no data.
 */
package engage.smartoffice.model.users;

public class UsersResponse {
}
