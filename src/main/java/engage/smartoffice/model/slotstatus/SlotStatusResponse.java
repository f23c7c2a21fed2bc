/*
 * Inherits everything from AvailabilityResponse and declares no members itself.
 */
package engage.smartoffice.model.slotstatus;

public class SlotStatusResponse extends engage.smartoffice.data.response.availability.AvailabilityResponse {
}
