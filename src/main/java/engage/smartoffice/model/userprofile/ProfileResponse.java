/*
 * An empty type, so no profile data is held here.
 */
package engage.smartoffice.model.userprofile;

public class ProfileResponse {
}
