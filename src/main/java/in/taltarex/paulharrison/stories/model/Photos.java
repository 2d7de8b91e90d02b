/*
 * Holds a photo entry parsed by Gson: title, match id, thumbnails and date as strings, and a list
 * of Image objects read from the JSON array under "Image".
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.taltarex.paulharrison.flicker.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Photos extends BaseModel{
    /**
     * String fields default to "" and the list to an empty ArrayList, so missing keys yield empty
     * values instead of null.
     */
    @SerializedName("SNo")
    @Expose
    private String SNo = "";
    @SerializedName("Title")
    @Expose
    private String Title = "";
    @SerializedName("matchId")
    @Expose
    private String matchId = "";
    /**
     * The field shares its name with the Image type; Java keeps type and variable names apart, so
     * List<Image> still means the Image model class.
     */
    @SerializedName("Image")
    @Expose
    private List<Image> Image= new ArrayList<>();
    @SerializedName("SmallThumbImage")
    @Expose
    private String SmallThumbImage = "";
    @SerializedName("MediumThumbImage")
    @Expose
    private String MediumThumbImage = "";
    @SerializedName("date")
    @Expose
    private String date = "";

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

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing entries through it changes this
     * object.
     */
    public List<Image> getImage() {
        return Image;
    }

    public void setImage(List<Image> image) {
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
}
