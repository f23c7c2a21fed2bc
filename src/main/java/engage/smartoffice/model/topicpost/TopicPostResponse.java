/*
 * Has no members, so a value of this type carries no data.
 */
package engage.smartoffice.model.topicpost;

public class TopicPostResponse {
}
