/*
 * Adds nothing to the data-layer LocationsResponse; only the type name differs.
 */
package engage.smartoffice.model.location;

public class LocationsResponse extends engage.smartoffice.data.response.locations.LocationsResponse {
}
