/*
 * Carries seven strings read by Gson, among them a season name, category and feed paths and a
 * category file name, each bound to the key in its @SerializedName. The accessors only read and
 * write the fields, so any path joining or checking is left to the caller.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.taltarex.paulharrison.flicker.model.BaseModel;

public class Data extends BaseModel  {
    /**
     * All seven fields default to "", so a response that omits a key leaves "" in place and
     * callers can test with isEmpty(); only an explicit JSON null makes one null.
     */
    @SerializedName("seasonName")
    @Expose
    private String seasonName = "";
    @SerializedName("categoryPath")
    @Expose
    private String categoryPath = "";
    @SerializedName("matchSpecific")
    @Expose
    private String matchSpecific = "";
    @SerializedName("categBasedFeedPath")
    @Expose
    private String categBasedFeedPath = "";
    @SerializedName("allData")
    @Expose
    private String allData = "";
    /**
     * This key is all lower case ("feedpath"), unlike the camelCase "categBasedFeedPath" above;
     * Gson matches keys exactly, so a payload sending "feedPath" would not fill this field.
     */
    @SerializedName("feedpath")
    @Expose
    private String feedpath = "";
    @SerializedName("categoryFileName")
    @Expose
    private String categoryFileName = "";

    public String getCategoryFileName() {
        return categoryFileName;
    }

    public void setCategoryFileName(String categoryFileName) {
        this.categoryFileName = categoryFileName;
    }

    public String getFeedpath() {
        return feedpath;
    }

    public void setFeedpath(String feedpath) {
        this.feedpath = feedpath;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getMatchSpecific() {
        return matchSpecific;
    }

    public void setMatchSpecific(String matchSpecific) {
        this.matchSpecific = matchSpecific;
    }

    public String getCategBasedFeedPath() {
        return categBasedFeedPath;
    }

    public void setCategBasedFeedPath(String categBasedFeedPath) {
        this.categBasedFeedPath = categBasedFeedPath;
    }

    public String getAllData() {
        return allData;
    }

    public void setAllData(String allData) {
        this.allData = allData;
    }


}
