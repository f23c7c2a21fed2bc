/*
 * Empty class: instances carry nothing beyond Object.
 */
package engage.smartoffice.model.topic;

public class TopicsResponse {
}
