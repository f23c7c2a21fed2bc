/*
 * Holds one skill's name, which Gson fills from the JSON field name.
 */
package engage.smartoffice.data.api.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Skill {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
