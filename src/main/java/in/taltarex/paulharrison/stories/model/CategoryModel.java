package in.taltarex.paulharrison.stories.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A season's category file: the "category" array.
 */
public class CategoryModel {
    @SerializedName("category")
    @Expose
    private ArrayList<Category> category = new ArrayList<>();

    public ArrayList<Category> getCategory() {
        return category;
    }
}
