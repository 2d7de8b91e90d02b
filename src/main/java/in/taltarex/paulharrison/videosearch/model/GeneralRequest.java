package in.taltarex.paulharrison.videosearch.model;

import java.io.Serializable;

/**
 * Search filter: a keyword's value (or an over range, position "40") at its parameter position.
 */
public class GeneralRequest implements Serializable {

    private String ParamPosition;
    private String KeyValue;

    public GeneralRequest(String paramPosition, String keyValue) {
        this.ParamPosition = paramPosition;
        this.KeyValue = keyValue;
    }
}
