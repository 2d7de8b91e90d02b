package in.taltarex.paulharrison.videosearch.model;

import java.util.List;

/**
 * Request of VideoSearch/videoSearchData: the filters (players, keywords and overs, match types)
 * and the page; noOfRecords "0" asks for every match at once. The lists are sent as they are when
 * the request goes out.
 */
public class VideoSearchRequest {

    private String ClientID;
    private String Type;
    private String NoOfRecords;
    private int Page;
    private List<?> BatsmenData;
    private List<?> BowlerData;
    private List<?> FielderData;
    private List<?> GeneralRequest;
    private List<?> MatchTypeRequest;

    public VideoSearchRequest(String clientID, String type, String noOfRecords, int page, List<?> batsmenData,
                              List<?> bowlerData, List<?> fielderData, List<?> generalRequest, List<?> matchTypeRequest) {
        this.ClientID = clientID;
        this.Type = type;
        this.NoOfRecords = noOfRecords;
        this.Page = page;
        this.BatsmenData = batsmenData;
        this.BowlerData = bowlerData;
        this.FielderData = fielderData;
        this.GeneralRequest = generalRequest;
        this.MatchTypeRequest = matchTypeRequest;
    }

    public void setPage(int page) {
        this.Page = page;
    }
}
