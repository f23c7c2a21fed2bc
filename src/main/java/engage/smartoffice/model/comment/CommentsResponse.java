/*
 * An empty type, so no comment data is held here.
 */
package engage.smartoffice.model.comment;

public class CommentsResponse {
}
