/*
 * A user's name and image address as Gson reads them from name and image_url. Either stays null
 * when its field is absent.
 */
package engage.smartoffice.data.api.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
