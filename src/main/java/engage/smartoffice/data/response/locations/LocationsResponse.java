/*
 * Top level of the locations reply: a list of regions, each holding its areas. The list is null
 * when regions is absent.
 */
package engage.smartoffice.data.response.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationsResponse {
    @SerializedName("regions")
    @Expose
    private List<Region> regions;

    public List<Region> getRegions() {
        return regions;
    }
}
