/*
 * Holds one category record that Gson reads from JSON: each field takes the value under the key in
 * its @SerializedName, and the getters and setters only read and write those fields. Keys match
 * case-sensitively, so a payload sending "categoryName" would leave CategoryName at its default.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category
{
    /**
     * Every field starts as an empty string, so a key absent from the JSON yields "" rather than
     * null; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("CategoryID")
    @Expose
    private String CategoryID = "";
    @SerializedName("CreatedBy")
    @Expose
    private String CreatedBy = "";
    @SerializedName("CategoryName")
    @Expose
    private String CategoryName = "";
    @SerializedName("CategoryType")
    @Expose
    private String CategoryType = "";
    @SerializedName("CategoryStatus")
    @Expose
    private String CategoryStatus = "";

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }

    public String getCategoryStatus() {
        return CategoryStatus;
    }

    public void setCategoryStatus(String categoryStatus) {
        CategoryStatus = categoryStatus;
    }

}
