/*
 * Declares nothing, so an instance carries no data.
 */
package engage.smartoffice.model.generic;

public class GenericResponse {
}
