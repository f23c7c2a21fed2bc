/*
 * Empty class: instances carry nothing beyond Object.
 */
package engage.smartoffice.model.visitorinfo;

public class VisitorInfoResponse {
}
