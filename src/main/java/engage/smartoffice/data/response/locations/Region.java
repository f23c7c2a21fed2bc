/*
 * A named region with its areas, read from name and areas. Gson builds each list element as an
 * Area, and the list is null when the field is missing.
 */
package engage.smartoffice.data.response.locations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Region {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("areas")
    @Expose
    private List<Area> areas;

    public String getName() {
        return name;
    }

    public List<Area> getAreas() {
        return areas;
    }
}
