/*
 * Holds a top-stories request's type, page number and page limit as Strings, each set by the
 * constructor, which replaces the empty defaults.
 */
package in.taltarex.paulharrison.model;

public class TopStoriesRequest {
    private String type="";
    private String pageNum="";
    private String pagelimit="";

    public TopStoriesRequest(String type, String pageNum, String pagelimit) {
        this.type = type;
        this.pageNum = pageNum;
        this.pagelimit = pagelimit;
    }
}
