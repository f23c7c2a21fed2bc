/*
 * Empty class: instances carry nothing beyond Object.
 */
package engage.smartoffice.model.like;

public class LikeResponse {
}
