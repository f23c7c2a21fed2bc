/*
 * Empty class: instances carry nothing beyond Object.
 */
package engage.smartoffice.model.deletetopic;

public class DeleteTopicResponse {
}
