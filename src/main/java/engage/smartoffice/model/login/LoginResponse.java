/*
 * Holds the user record from the login reply as Gson maps it. Each field reads the snake_case JSON
 * key named in its @SerializedName. @Expose keeps the field included when Gson is set to skip
 * fields without that annotation. Every value, including the ids and the date of birth, stays a
 * String, so nothing is parsed here, and a key missing from the reply leaves its field null. There
 * are only getters, so the object cannot be changed once Gson has filled it.
 */
package engage.smartoffice.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    /**
     * The ids are Strings, so a numeric id in the JSON arrives as text and callers must parse it
     * themselves.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("photo_url")
    @Expose
    private String photoUrl;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * dob is the raw text from the reply; no date format is checked or parsed here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("work_location_id")
    @Expose
    private String workLocationId;
    @SerializedName("work_location_name")
    @Expose
    private String workLocationName;
    @SerializedName("linkedin")
    @Expose
    private String linkedin;
    @SerializedName("twitter")
    @Expose
    private String twitter;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDesignation() {
        return designation;
    }

    public String getAbout() {
        return about;
    }

    public String getDob() {
        return dob;
    }

    public String getWebsite() {
        return website;
    }

    public String getUserType() {
        return userType;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkLocationId() {
        return workLocationId;
    }

    public String getWorkLocationName() {
        return workLocationName;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public String getTwitter() {
        return twitter;
    }
}
