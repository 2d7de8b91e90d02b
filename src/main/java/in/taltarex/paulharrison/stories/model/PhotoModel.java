package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The photos feed: the "photos" array of albums.
 */
public class PhotoModel {
    @SerializedName("photos")
    @Expose
    private ArrayList<Photos> photos = new ArrayList<>();

    public ArrayList<Photos> getPhotos() {
        return photos;
    }
}
