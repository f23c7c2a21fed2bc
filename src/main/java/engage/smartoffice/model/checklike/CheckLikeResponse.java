/*
 * Declares nothing, so instances hold no fields to read.
 */
package engage.smartoffice.model.checklike;

public class CheckLikeResponse {
}
