/*
 * Describes one media item as Gson parses it: title, description, image, media file and related
 * metadata, with a nested MediaData object read from the "MediaData" key. Every value, including
 * dates, order and flags, arrives as a String, so turning them into numbers, dates or booleans is
 * left to the caller. It implements Serializable, and because MediaData does too, a whole item,
 * nested object included, can be written with Java serialization.
 */
package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventTypeInfo implements Serializable {
    /**
     * No field has an initializer, so any key missing from the JSON leaves its field null; callers
     * need null checks before using these strings.
     */
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;

    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * The Tamil texts come from their own keys, TamilTitle and TamilDescription, and are filled
     * independently of Title and Description, so either pair may be null while the other is set.
     */
    @SerializedName("TamilTitle")
    @Expose
    private String tamilTitle;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("TamilDescription")
    @Expose
    private String tamilDescription;

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("MediaFile")
    @Expose
    private String mediaFile;

    @SerializedName("MediaType")
    @Expose
    private String mediaType;

    @SerializedName("MediaStatus")
    @Expose
    private String mediaStatus;
    @SerializedName("Category")
    @Expose
    private String category;

    /**
     * The field is named sNo while the accessors are getSNo and setSNo; Gson ignores both names
     * and binds the field through the "SNo" key.
     */
    @SerializedName("SNo")
    @Expose
    private String sNo;

    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    /**
     * Gson builds a MediaData from the JSON object under this key, and leaves the field null when
     * the key is absent or null.
     */
    @SerializedName("MediaData")
    @Expose
    private MediaData mediaData;

    /**
     * Only this key is lower case ("date"); a payload sending "Date" would not fill it, since Gson
     * matches keys exactly.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("DisplayStatus")
    @Expose
    private String displayStatus;

    /**
     * Held as text, so ordering by it directly is lexical: "10" sorts before "9". Parse it to an
     * integer before comparing.
     */
    @SerializedName("MediaOrder")
    @Expose
    private String mediaOrder;

    @SerializedName("ModifyDate")
    @Expose
    private String modifyDate;

    @SerializedName("Season")
    @Expose
    private String season;

    /**
     * The tag list is one string, not a JSON array; Gson's String reading throws on an array at
     * this key, so any splitting into separate tags happens in the caller.
     */
    @SerializedName("TagList")
    @Expose
    private String tagList;
    @SerializedName("MatchID")
    @Expose
    private String matchID;
    /**
     * Testing this flag means comparing text; Boolean.parseBoolean returns true only for "true" in
     * any case, so a value of "1" would read as false.
     */
    @SerializedName("IsHighlight")
    @Expose
    private String isHighlight;

    @SerializedName("SmallThumbImage")
    @Expose
    private String smallThumbImage;
    @SerializedName("MediumThumbImage")
    @Expose
    private String mediumThumbImage;

    @SerializedName("MenuID")
    @Expose
    private String menuID;

    public String getSNo() {
        return sNo;
    }

    public void setSNo(String SNo) {
        this.sNo = SNo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTamilTitle() {
        return tamilTitle;
    }

    public void setTamilTitle(String tamilTitle) {
        this.tamilTitle = tamilTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTamilDescription() {
        return tamilDescription;
    }

    public void setTamilDescription(String tamilDescription) {
        this.tamilDescription = tamilDescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public MediaData getMediaData() {
        return mediaData;
    }

    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getMediaOrder() {
        return mediaOrder;
    }

    public void setMediaOrder(String mediaOrder) {
        this.mediaOrder = mediaOrder;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getTagList() {
        return tagList;
    }

    public void setTagList(String tagList) {
        this.tagList = tagList;
    }

    public String getMatchID() {
        return matchID;
    }

    public void setMatchID(String matchID) {
        this.matchID = matchID;
    }

    public String getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(String isHighlight) {
        this.isHighlight = isHighlight;
    }

    public String getSmallThumbImage() {
        return smallThumbImage;
    }

    public void setSmallThumbImage(String smallThumbImage) {
        this.smallThumbImage = smallThumbImage;
    }

    public String getMediumThumbImage() {
        return mediumThumbImage;
    }

    public void setMediumThumbImage(String mediumThumbImage) {
        this.mediumThumbImage = mediumThumbImage;
    }

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }
}
