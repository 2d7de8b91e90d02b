/*
 * Holds one image entry that Gson reads from JSON, such as an element of the image list in Photos;
 * each field takes the key in its @SerializedName and the accessors only get and set the fields.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.taltarex.paulharrison.flicker.model.BaseModel;

public class Image extends BaseModel {
    /**
     * Fields default to "", so an omitted key reads as empty, not null. Keys are case-sensitive:
     * here "image" and "date" are lower case, while News reads its image from "Image".
     */
    @SerializedName("SNo")
    @Expose
    private String SNo = "";
    @SerializedName("image")
    @Expose
    private String image = "";
    @SerializedName("date")
    @Expose
    private String date = "";
    @SerializedName("caption")
    @Expose
    private String caption = "";
    @SerializedName("tsmallImg")
    @Expose
    private String tsmallImg = "";
    @SerializedName("tmedImg")
    @Expose
    private String tmedImg = "";

    public String getSNo() {
        return SNo;
    }

    public void setSNo(String SNo) {
        this.SNo = SNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTsmallImg() {
        return tsmallImg;
    }

    public void setTsmallImg(String tsmallImg) {
        this.tsmallImg = tsmallImg;
    }

    public String getTmedImg() {
        return tmedImg;
    }

    public void setTmedImg(String tmedImg) {
        this.tmedImg = tmedImg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
