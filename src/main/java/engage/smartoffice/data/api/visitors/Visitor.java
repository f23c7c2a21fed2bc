/*
 * One visitor record as Gson reads it: visit date, visitor name, company, purpose, check-in and
 * check-out times and photo address, all kept as the strings sent. A field missing from the JSON
 * stays null. The class has only getters, so its values are set only by deserialization.
 */
package engage.smartoffice.data.api.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visitor {
    @SerializedName("visit_date")
    @Expose
    private String visitDate;
    @SerializedName("visitor_name")
    @Expose
    private String visitorName;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    @SerializedName("check_in_time")
    @Expose
    private String checkInTime;
    @SerializedName("check_out_time")
    @Expose
    private String checkOutTime;
    @SerializedName("photo_url")
    @Expose
    private String photoUrl;

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getCompany() {
        return company;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
