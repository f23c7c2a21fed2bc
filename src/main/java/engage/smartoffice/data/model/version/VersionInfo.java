/*
 * Both values come from version and update_type and are kept as the raw strings. Nothing here
 * compares versions or checks the update type, and an absent field stays null.
 */
package engage.smartoffice.data.model.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The newest app version for a platform and how strongly the update is asked for.
 */
public class VersionInfo {
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("update_type")
    @Expose
    private String updateType;

    public String getVersion() {
        return version;
    }

    public String getUpdateType() {
        return updateType;
    }
}
