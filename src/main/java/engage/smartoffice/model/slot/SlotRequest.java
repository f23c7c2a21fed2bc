/*
 * Gson request body holding a list of slot ids, serialized under the key "slot_ids".
 */
package engage.smartoffice.model.slot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SlotRequest {

    @SerializedName("slot_ids")
    @Expose
    private ArrayList<String> slotIds;

    public void setSlotIds(ArrayList<String> slotIds) {
        this.slotIds = slotIds;
    }
}
