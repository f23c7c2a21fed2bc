/*
 * A floor's name read from JSON, plus a selected flag changed through setSelected. The flag has no
 * Gson annotations and starts out false.
 */
package engage.smartoffice.data.response.meetingrooms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Floor {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
