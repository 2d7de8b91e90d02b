package in.taltarex.paulharrison.videosearch.model;

/**
 * A search keyword: its label, the value sent and its parameter position.
 */
public class GeneralData {

    private String KeWords;
    private String KeyValue;
    private String ParamPostition;

    public String getKeWords() {
        return KeWords;
    }

    public String getKeyValue() {
        return KeyValue;
    }

    public String getParamPostition() {
        return ParamPostition;
    }
}
