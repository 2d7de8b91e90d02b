/*
 * Holds one news entry as Gson reads it: every field is a String bound to the key in its
 * @SerializedName, and the accessors do nothing but read and write the fields. It implements
 * Serializable, and since all its fields are Strings, the whole object can be written with Java
 * serialization as it is.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class News implements Serializable {
    /**
     * Every field starts as "", so omitted keys read as empty strings rather than null; an
     * explicit JSON null still sets the field to null.
     */
    @SerializedName("SNo")
    @Expose
    private String SNo = "";
    @SerializedName("Title")
    @Expose
    private String Title = "";
    @SerializedName("Description")
    @Expose
    private String Description = "";
    @SerializedName("matchId")
    @Expose
    private String matchId = "";
    /**
     * The JSON key is "CategoryName" while the field is camel-cased; Gson goes by the annotation,
     * so renaming the field does not change the mapping.
     */
    @SerializedName("CategoryName")
    @Expose
    private String categoryName = "";
    @SerializedName("Image")
    @Expose
    private String Image= "";
    @SerializedName("SmallThumbImage")
    @Expose
    private String SmallThumbImage = "";
    @SerializedName("MediumThumbImage")
    @Expose
    private String MediumThumbImage = "";
    @SerializedName("date")
    @Expose
    private String date = "";
    @SerializedName("MediaFile")
    @Expose
    private String MediaFile = "";
    /**
     * The key is lower-case "season" though the field is Season; since Gson matches keys exactly,
     * a payload with "Season" would leave this at "".
     */
    @SerializedName("season")
    @Expose
    private String Season = "";

    public String getSNo() {
        return SNo;
    }

    public void setSNo(String SNo) {
        this.SNo = SNo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getImage() {
        return Image;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getSmallThumbImage() {
        return SmallThumbImage;
    }

    public void setSmallThumbImage(String smallThumbImage) {
        SmallThumbImage = smallThumbImage;
    }

    public String getMediumThumbImage() {
        return MediumThumbImage;
    }

    public void setMediumThumbImage(String mediumThumbImage) {
        MediumThumbImage = mediumThumbImage;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMediaFile() {
        return MediaFile;
    }

    public void setMediaFile(String mediaFile) {
        MediaFile = mediaFile;
    }

    public String getSeason() {
        return Season;
    }

    public void setSeason(String season) {
        Season = season;
    }
}
