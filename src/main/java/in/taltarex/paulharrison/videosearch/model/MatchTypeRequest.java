package in.taltarex.paulharrison.videosearch.model;

import java.io.Serializable;

/**
 * Search filter: a match type's key at its parameter position ("3").
 */
public class MatchTypeRequest implements Serializable {

    private String ParamPosition;
    private String KeyValue;

    public MatchTypeRequest(String paramPosition, String keyValue) {
        this.ParamPosition = paramPosition;
        this.KeyValue = keyValue;
    }
}
