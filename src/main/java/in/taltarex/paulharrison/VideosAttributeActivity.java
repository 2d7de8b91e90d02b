/*
 * Asks a presenter for a video search built from the launching intent's extras, then summarises
 * the returned clips in one pie chart and two horizontal bar charts (bowl line and bowl length).
 * The pie groups clips by bowler specialization, or by striker bat type when the request carried
 * bowler filters. Selecting a slice rebuilds both bar charts from that slice's clips. Selecting a
 * bar narrows the line or length list further, and tapping a row or its button saves the current
 * list to Realm as the playlist and opens the player. All handlers share the result list built in
 * onSuccess, the distinct-label lists whose positions double as bar x indexes, and the per-chart
 * video lists, so the charts and playlists only have content once onSuccess has run.
 */
package in.taltarex.paulharrison;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import in.taltarex.paulharrison.videosearch.activities.MainActivityPresenter;
import in.taltarex.paulharrison.videosearch.interfaces.ResponseInterface;
import in.taltarex.paulharrison.videosearch.model.SearchList;
import in.taltarex.paulharrison.videosearch.model.SearchResponse;
import in.taltarex.paulharrison.videosearch.model.VideoSearchDataRealm;
import in.taltarex.paulharrison.videosearch.model.VideoSearchRequest;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class VideosAttributeActivity extends AppCompatActivity implements ResponseInterface {

    /**
     * True when the request carried at least one bowler filter. Every grouping loop then uses the
     * striker bat type instead of the bowler specialization as its key.
     */
    private boolean isBowler = false;
    /**
     * Created in initializeVars, which has to run before getIntentValues sends the request.
     */
    MainActivityPresenter mPresenter = null;

    private ImageView img_navLogo;
    private TextView txt_no_result,txt_specialization, bowler_specialization_count, bowler_line_count, bowler_length_count;
    private ProgressBar pbVideoAttributes;
    private LinearLayout ll_video_attributes, ll_bowler_specialization, ll_bowler_line, ll_bowler_length;
    private ImageButton image_btn1, image_btn2, image_btn3;
    private PieChart piechart;
    /**
     * searchResponses holds the whole result. The bowler*Videos lists hold the clips in the
     * current pie scope, and the filter*Videos lists hold those clips narrowed further by a bar
     * selection; the row and button taps turn these lists into playlists.
     */
    ArrayList<SearchResponse> searchResponses,bowlerSpecializationVideos, bowlerLineVideos, filterBowlerLineVideos,bowlerLengthVideos, filterBowlerLengthVideos;
    /**
     * Distinct non-blank labels in first-seen order. A label's position equals its bar's x value
     * and its axis label index.
     */
    ArrayList<String> filterBowlerSpecialization,filterBowlLine,filterBowlLength;
    /**
     * The first three hold the whole-result totals summed in onSuccess and restored when the pie
     * is deselected. The last two hold the totals restored when a line or length bar is
     * deselected.
     */
    int bowlerSpecializationCount = 0,bowlerLineCount =0, bowlerLengthCount =0,filterBowlerLineCount = 0,filterBowlerLengthCount = 0;
    private HorizontalBarChart bowler_line_chart,bowler_length_chart;
    private VideoSearchRequest videoSearchRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_attribute);
        setTitle("Videos");
        // Views and the presenter must be bound before the intent is read, because getIntentValues
        // writes to a view and calls the presenter.
        initializeVars();
        getIntentValues();
        setClickListeners();
    }
    private void getIntentValues(){
        if(getIntent()!=null){
            String clientId = getIntent().getStringExtra("clientId");
            String type = getIntent().getStringExtra("type");
            Bundle bundle = getIntent().getBundleExtra("BUNDLE");
            // The lists travel inside a nested bundle under "BUNDLE" and are read back with
            // unchecked casts to ArrayList<Integer>.
            ArrayList<Integer> batsmenData = (ArrayList<Integer>) bundle.getSerializable("batsmenData");
            ArrayList<Integer> bowlerData = (ArrayList<Integer>) bundle.getSerializable("bowlerData");
            ArrayList<Integer> fielderData = (ArrayList<Integer>) bundle.getSerializable("fielderData");
            ArrayList<Integer> generalRequests = (ArrayList<Integer>) bundle.getSerializable("generalRequests");
            ArrayList<Integer> matchTypeRequests = (ArrayList<Integer>) bundle.getSerializable("matchTypeRequests");
            Log.d("request", "clientId: " + clientId);
            Log.d("request", "type: " + type);
            Log.d("request", "batsmenData: " + batsmenData);
            Log.d("request", "bowlerData: " + bowlerData);
            Log.d("request", "fielderData: " + fielderData);
            Log.d("request", "generalRequests: " + generalRequests);
            Log.d("request", "matchTypeRequests: " + matchTypeRequests);
            // A null or empty bowler list leaves isBowler false.
            isBowler = bowlerData !=null ? bowlerData.size()!=0:false;
            txt_specialization.setText(isBowler? "Batsman Specialization":"Bowler Specialization");
            // The request is built from the extras plus two fixed values, and it is kept in a
            // field alongside being sent.
            VideoSearchRequest videoSearchRequest = new VideoSearchRequest(clientId,type,"0",0,batsmenData,bowlerData,fielderData,generalRequests,matchTypeRequests);
            this.videoSearchRequest = videoSearchRequest;
            // The result comes back through this activity's ResponseInterface callbacks, onSuccess
            // or onFailure.
            mPresenter.loadVideoSearchResult(videoSearchRequest,VideosAttributeActivity.this,true);
            // The spinner shows and the content stays hidden until onSuccess swaps them.
            pbVideoAttributes.setVisibility(View.VISIBLE);
            ll_video_attributes.setVisibility(View.GONE);
        }
    }
    private void setClickListeners(){
        img_navLogo.setOnClickListener(view -> onBackPressed());
        // The row and its image button do the same thing. This playlist is narrowed only by the
        // pie selection.
        ll_bowler_specialization.setOnClickListener(view->{
            makePlaylist(bowlerSpecializationVideos);
        });
        image_btn1.setOnClickListener(view->{
            makePlaylist(bowlerSpecializationVideos);
        });
        // The line playlist reads filterBowlerLineVideos, so any bar selected in the line chart
        // also applies to it.
        ll_bowler_line.setOnClickListener(view->{
            makePlaylist(filterBowlerLineVideos);
        });
        image_btn2.setOnClickListener(view->{
            makePlaylist(filterBowlerLineVideos);
        });
        ll_bowler_length.setOnClickListener(view->{
            makePlaylist(filterBowlerLengthVideos);
        });
        image_btn3.setOnClickListener(view->{
            makePlaylist(filterBowlerLengthVideos);
        });
        piechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // For a pie slice, h.getY() is the slice value, which is the number of clips in
                // that category; the int cast drops any fraction.
                bowler_specialization_count.setText(String.valueOf((int)h.getY()));
                // The slice's label is the category it was built from in onSuccess, so it names
                // the selected category directly.
                String type = ((PieEntry) e).getLabel();
                // Every derived list is rebuilt from searchResponses, not from the previous
                // selection, so moving from one slice to another never compounds filters.
                bowlerSpecializationVideos = new ArrayList<>();
                bowlerLineVideos = new ArrayList<>();
                filterBowlerLineVideos = new ArrayList<>();
                bowlerLengthVideos = new ArrayList<>();
                filterBowlerLengthVideos = new ArrayList<>();
                filterBowlLine = new ArrayList<>();
                filterBowlLength = new ArrayList<>();
                List<String> temp = new ArrayList<>();
                List<String> temp1 = new ArrayList<>();
                for(SearchResponse ins: searchResponses){
                    // The null test comes first, so equals is never called on a null key. Only
                    // clips whose key equals the slice label are kept.
                    if((isBowler? ins.getStrikerBatType()!=null:ins.getBowlerSpecialization()!=null) && (isBowler? ins.getStrikerBatType().equals(type):ins.getBowlerSpecialization().equals(type))){
                        bowlerSpecializationVideos.add(ins);
                        bowlerLineVideos.add(ins);
                        bowlerLengthVideos.add(ins);
                        filterBowlerLineVideos.add(ins);
                        filterBowlerLengthVideos.add(ins);
                        // filterBowlLine collects distinct, non-blank labels, while temp keeps
                        // every raw value for counting. For example, lines "off", "leg", "off"
                        // give labels ["off","leg"] and counts 2 and 1, drawn as bars at x 0 and x
                        // 1.
                        if(ins.getBowlLine()!=null && !filterBowlLine.contains(ins.getBowlLine()) && !ins.getBowlLine().trim().isEmpty()) {
                            filterBowlLine.add(ins.getBowlLine());
                        }
                        temp.add(ins.getBowlLine());
                        if(ins.getBowlLength()!=null && !filterBowlLength.contains(ins.getBowlLength()) && !ins.getBowlLength().trim().isEmpty()) {
                            filterBowlLength.add(ins.getBowlLength());
                        }
                        temp1.add(ins.getBowlLength());
                    }
                }
                // These counts are every clip in the slice, including clips with no line or
                // length, so they can exceed the sum of the bars.
                bowler_length_count.setText(String.valueOf(bowlerLengthVideos.size()));
                bowler_line_count.setText(String.valueOf(bowlerLineVideos.size()));
                // Saved so that deselecting a bar restores this slice's total, not the
                // whole-result total.
                filterBowlerLengthCount = bowlerLengthVideos.size();
                filterBowlerLineCount = bowlerLineVideos.size();
                List<Integer> bowlerLineFilter = new ArrayList<>();
                List<Integer> bowlerLengthFilter = new ArrayList<>();

                ArrayList<BarEntry> valuesBowlerLine = new ArrayList<>();
                ArrayList<BarEntry> valuesBowlerLength = new ArrayList<>();

                for(int i=0 ; i < filterBowlLine.size() ; i++){
                    bowlerLineFilter.add(Collections.frequency(temp, filterBowlLine.get(i)));
                    if(filterBowlLine.get(i)!=null && !filterBowlLine.get(i).isEmpty()){
                        // The bar's x is the label's index i, which keeps it aligned with the axis
                        // labels that updateBarChart takes from filterBowlLine.
                        valuesBowlerLine.add(new BarEntry(i, bowlerLineFilter.get(i)));
                    }
                }
                for(int j=0 ; j < filterBowlLength.size() ; j++){
                    bowlerLengthFilter.add(Collections.frequency(temp1, filterBowlLength.get(j)));
                    if(filterBowlLength.get(j)!=null && !filterBowlLength.get(j).isEmpty()){
                        valuesBowlerLength.add(new BarEntry(j,bowlerLengthFilter.get(j)));
                    }
                }
                updateBarChart(bowler_line_chart, valuesBowlerLine, "Bowler Line", filterBowlLine);
                updateBarChart(bowler_length_chart, valuesBowlerLength, "Bowler Length", filterBowlLength);
            }
            @Override
            public void onNothingSelected() {
                // With no slice selected, the counts return to the whole-result totals that
                // onSuccess computed.
                bowler_specialization_count.setText(String.valueOf(bowlerSpecializationCount));
                bowler_line_count.setText(String.valueOf(bowlerLineCount));
                bowler_length_count.setText(String.valueOf(bowlerLengthCount));
                bowlerSpecializationVideos = new ArrayList<>();
                bowlerLineVideos = new ArrayList<>();
                bowlerLengthVideos = new ArrayList<>();
                filterBowlerLengthVideos = new ArrayList<>();
                filterBowlerLineVideos = new ArrayList<>();
                filterBowlLine = new ArrayList<>();
                filterBowlLength = new ArrayList<>();
                List<String> temp = new ArrayList<>();
                List<String> temp1 = new ArrayList<>();
                for(SearchResponse ins: searchResponses){
                    // Without a slice, the specialization list takes every clip with a non-null
                    // key. The line and length lists take every clip with a non-null value, blanks
                    // included.
                    if(isBowler? ins.getStrikerBatType()!=null:ins.getBowlerSpecialization()!=null){
                        bowlerSpecializationVideos.add(ins);
                    }
                    if(ins.getBowlLine()!=null) {
                        bowlerLineVideos.add(ins);
                        filterBowlerLineVideos.add(ins);
                        if (!filterBowlLine.contains(ins.getBowlLine()) && !ins.getBowlLine().trim().isEmpty() && ins.getBowlLine() != null) {
                            filterBowlLine.add(ins.getBowlLine());
                        }
                        temp.add(ins.getBowlLine());
                    }
                    if(ins.getBowlLength()!=null) {
                        bowlerLengthVideos.add(ins);
                        filterBowlerLengthVideos.add(ins);
                        if (!filterBowlLength.contains(ins.getBowlLength()) && !ins.getBowlLength().trim().isEmpty() && ins.getBowlLength() != null) {
                            filterBowlLength.add(ins.getBowlLength());
                        }
                        temp1.add(ins.getBowlLength());
                    }
                }
                // These totals include clips with blank values, unlike bowlerLineCount and
                // bowlerLengthCount. For example, with 5 clips where one line is blank and one is
                // null, bowlerLineVideos has 4 clips while bowlerLineCount is 3.
                filterBowlerLengthCount = bowlerLengthVideos.size();
                filterBowlerLineCount = bowlerLineVideos.size();
                List<Integer> bowlerLineFilter = new ArrayList<>();
                List<Integer> bowlerLengthFilter = new ArrayList<>();

                ArrayList<BarEntry> valuesBowlerLine = new ArrayList<>();
                ArrayList<BarEntry> valuesBowlerLength = new ArrayList<>();

                for(int i=0 ; i < filterBowlLine.size() ; i++){
                    bowlerLineFilter.add(Collections.frequency(temp, filterBowlLine.get(i)));
                    if(filterBowlLine.get(i)!=null && !filterBowlLine.get(i).isEmpty()){
                        valuesBowlerLine.add(new BarEntry(i, bowlerLineFilter.get(i)));
                    }
                }
                for(int j=0 ; j < filterBowlLength.size() ; j++){
                    bowlerLengthFilter.add(Collections.frequency(temp1, filterBowlLength.get(j)));
                    if(filterBowlLength.get(j)!=null && !filterBowlLength.get(j).isEmpty()){
                        valuesBowlerLength.add(new BarEntry(j,bowlerLengthFilter.get(j)));
                    }
                }
                updateBarChart(bowler_line_chart, valuesBowlerLine, "Bowler Line", filterBowlLine);
                updateBarChart(bowler_length_chart, valuesBowlerLength, "Bowler Length", filterBowlLength);
            }
        });
        bowler_line_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // h.getY() is the height of the selected bar, which is the number of clips with
                // that line.
                bowler_line_count.setText(String.valueOf((int)h.getY()));
                Log.d("onValueSelected","Entry: "+e);
                Log.d("onValueSelected","Highlight: "+h);
                // h.getX() is the bar's x value, which is an index into filterBowlLine, so this
                // recovers the label. This works only because the chart data and filterBowlLine
                // are always rebuilt together.
                String bowl = filterBowlLine.get((int)h.getX());
                filterBowlerLineVideos =  new ArrayList<>();
                // Each bar selection starts again from the pie-scoped list, not from the previous
                // bar's subset.
                for(SearchResponse ins: bowlerLineVideos){
                    if(ins.getBowlLine()!=null && ins.getBowlLine().equals(bowl)){
                        filterBowlerLineVideos.add(ins);
                    }
                }
                Log.d("filterBowlerLineVideos", ""+filterBowlerLineVideos);

            }

            @Override
            public void onNothingSelected() {
                // Restores the total saved the last time the lists were rebuilt.
                bowler_line_count.setText(String.valueOf(filterBowlerLineCount));
                // With no bar selected, the line playlist goes back to every clip in the pie scope
                // that has a non-null line.
                filterBowlerLineVideos =  new ArrayList<>();
                for(SearchResponse ins: bowlerLineVideos){
                    if(ins.getBowlLine()!=null){
                        filterBowlerLineVideos.add(ins);
                    }
                }
            }
        });
        bowler_length_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                bowler_length_count.setText(String.valueOf((int)h.getY()));
                // Same index-to-label lookup as the line chart, this time into filterBowlLength.
                String bowlLength = filterBowlLength.get((int)h.getX());
                filterBowlerLengthVideos =  new ArrayList<>();
                for(SearchResponse ins: bowlerLengthVideos){
                    if(ins.getBowlLength()!=null && ins.getBowlLength().equals(bowlLength)){
                        filterBowlerLengthVideos.add(ins);
                    }
                }
                // Logs the narrowed length list after each bar selection.
                Log.d("filterBowlerLengthVideo", ""+filterBowlerLengthVideos);

            }
            @Override
            public void onNothingSelected() {
                bowler_length_count.setText(String.valueOf(filterBowlerLengthCount));
                // With no bar selected, the length playlist goes back to every clip in the pie
                // scope that has a non-null length.
                filterBowlerLengthVideos =  new ArrayList<>();
                for(SearchResponse ins: bowlerLengthVideos){
                    if(ins.getBowlLength()!=null){
                        filterBowlerLengthVideos.add(ins);
                    }
                }
            }
        });
    }
    /**
     * Replaces the single stored search playlist with the given clips, then opens the player.
     */
    private void makePlaylist(ArrayList<SearchResponse> videoSearchList){
        /*============ Realm playlist data ==============*/
        Realm mRealm = Realm.getDefaultInstance();
        /*--------- Removing existing data in the realm for search videos---------*/
        RealmResults<VideoSearchDataRealm> result = mRealm.where(VideoSearchDataRealm.class).findAll();
        // Existing VideoSearchDataRealm records are deleted in their own transaction, so after the
        // write below only the new record remains.
        if (result != null && result.size() > 0) {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(VideoSearchDataRealm.class);
                }
            });
        }

        //============ Saving data into the realm ==============//
        mRealm.beginTransaction();
        // The new record starts at position 0 and holds the given clips. copyToRealm persists it
        // together with its list, and the instance is closed once the commit finishes.
        VideoSearchDataRealm mModel = new VideoSearchDataRealm();
        RealmList<SearchResponse> realmList = new RealmList<>();
        realmList.addAll(videoSearchList);
        mModel.setPostion(0);
        mModel.setSearchLists(realmList);
        mRealm.copyToRealm(mModel);
        mRealm.commitTransaction();
        mRealm.close();

        // The player opens only when a network connection exists. Otherwise the playlist is still
        // saved, but nothing opens and no message is shown.
        if (InternetConnection.isNetworkConnected(this)) {
            startActivity(new Intent(this, VideoSearchPlayerActivity.class));
            System.gc();
        }
    }
    private void initializeVars(){
        img_navLogo = findViewById(R.id.img_navLogo);
        txt_no_result =findViewById(R.id.txt_no_result);
        txt_specialization = findViewById(R.id.txt_specialization);
        bowler_specialization_count = findViewById(R.id.bowler_specialization_count);
        bowler_line_count = findViewById(R.id.bowler_line_count);
        bowler_length_count = findViewById(R.id.bowler_length_count);
        pbVideoAttributes = findViewById(R.id.pbVideoAttributes);
        ll_video_attributes = findViewById(R.id.ll_video_attributes);
        ll_bowler_specialization = findViewById(R.id.ll_bowler_specialization);
        ll_bowler_line = findViewById(R.id.ll_bowler_line);
        ll_bowler_length = findViewById(R.id.ll_bowler_length);
        image_btn1 = findViewById(R.id.image_btn1);
        image_btn2 = findViewById(R.id.image_btn2);
        image_btn3 = findViewById(R.id.image_btn3);
        piechart = findViewById(R.id.videoPiechart);
        bowler_line_chart = findViewById(R.id.bowler_line_chart);
        bowler_length_chart = findViewById(R.id.bowler_length_chart);
        // Built here, so the presenter is ready before getIntentValues calls
        // loadVideoSearchResult.
        mPresenter = new MainActivityPresenter();
    }

    @Override
    public void onSuccess(Response<SearchList> response, Boolean success) {
        // The spinner is hidden whether or not any results arrived.
        pbVideoAttributes.setVisibility(View.GONE);
        // When the video data is null, an empty list is used instead, so the loops below run zero
        // times, the charts get no entries and the "no result" text shows.
        if(response.body().getVideoSearchData() != null) {
            searchResponses = new ArrayList<SearchResponse>(response.body().getVideoSearchData());
            txt_no_result.setVisibility(View.GONE);
            ll_video_attributes.setVisibility(View.VISIBLE);
        }else{
            searchResponses = new ArrayList<>();
            txt_no_result.setVisibility(View.VISIBLE);
            ll_video_attributes.setVisibility(View.GONE);
        }
        Log.d("videoListglobal", ""+searchResponses);
        Map<String,Integer> specializationSummary = new HashMap<>();
        Map<String,Integer> bowlLineSummary = new HashMap<>();
        Map<String,Integer> bowlLengthSummary = new HashMap<>();

        List<PieEntry> valuesBowlerSpecialization = new ArrayList<>();
        ArrayList<BarEntry> valuesBowlerLine = new ArrayList<>();
        ArrayList<BarEntry> valuesBowlerLength = new ArrayList<>();

        filterBowlerSpecialization = new ArrayList<>();
        List<Integer> bowlerSpecializationFilter = new ArrayList<>();
        List<String> temp = new ArrayList<>();

        filterBowlLine = new ArrayList<>();
        List<Integer> bowlerLineFilter = new ArrayList<>();
        List<String> temp1 = new ArrayList<>();

        filterBowlLength = new ArrayList<>();
        List<Integer> bowlerLengthFilter = new ArrayList<>();
        List<String> temp2 = new ArrayList<>();

        // A single pass gathers distinct labels in first-seen order and every raw value for
        // frequency counting. The specialization labels may include null because they are added
        // without a null test, while line and length labels exclude null and blank values.
        for(int i=0; i< searchResponses.size(); i++){
            if(!filterBowlerSpecialization.contains(isBowler?searchResponses.get(i).getStrikerBatType():searchResponses.get(i).getBowlerSpecialization())){
                filterBowlerSpecialization.add(isBowler?searchResponses.get(i).getStrikerBatType():searchResponses.get(i).getBowlerSpecialization());
            }
            temp.add(isBowler?searchResponses.get(i).getStrikerBatType():searchResponses.get(i).getBowlerSpecialization());

            if(searchResponses.get(i).getBowlLine()!=null && !filterBowlLine.contains(searchResponses.get(i).getBowlLine()) && !searchResponses.get(i).getBowlLine().trim().isEmpty()) {
                filterBowlLine.add(searchResponses.get(i).getBowlLine());
            }
            temp1.add(searchResponses.get(i).getBowlLine());

            if(searchResponses.get(i).getBowlLength()!=null && !filterBowlLength.contains(searchResponses.get(i).getBowlLength()) && !searchResponses.get(i).getBowlLength().trim().isEmpty()) {
                filterBowlLength.add(searchResponses.get(i).getBowlLength());
            }
            temp2.add(searchResponses.get(i).getBowlLength());
        }
        for(int i=0 ; i < filterBowlerSpecialization.size() ; i++){
            // Each label's count comes from Collections.frequency over the raw values. Null labels
            // are skipped, and empty labels go into the summary map but not into the pie or the
            // total. For example, keys "pace", "spin", "pace", "" give counts 2, 1, 1, a pie of
            // pace 2 and spin 1, and a total of 3.
            bowlerSpecializationFilter.add(Collections.frequency(temp, filterBowlerSpecialization.get(i)));
            if(filterBowlerSpecialization.get(i)!=null) {
                specializationSummary.put(filterBowlerSpecialization.get(i), bowlerSpecializationFilter.get(i));
                if(!filterBowlerSpecialization.get(i).isEmpty()) {
                    // The running total adds onto the field, which starts at zero.
                    bowlerSpecializationCount += bowlerSpecializationFilter.get(i);
                    valuesBowlerSpecialization.add(new PieEntry(bowlerSpecializationFilter.get(i), filterBowlerSpecialization.get(i)));
                }
            }
        }
        for(int j=0 ; j < filterBowlLine.size() ; j++){
            bowlerLineFilter.add(Collections.frequency(temp1, filterBowlLine.get(j)));
            if(filterBowlLine.get(j)!=null) {
                bowlLineSummary.put(filterBowlLine.get(j), bowlerLineFilter.get(j));
                if(!filterBowlLine.get(j).isEmpty()) {
                    bowlerLineCount += bowlerLineFilter.get(j);
                    // The bar's x is j, the label's position in filterBowlLine, which keeps bars
                    // and axis labels aligned.
                    valuesBowlerLine.add(new BarEntry(j, bowlerLineFilter.get(j)));
                }
            }
        }
        for(int k=0 ; k < filterBowlLength.size() ; k++){
            bowlerLengthFilter.add(Collections.frequency(temp2, filterBowlLength.get(k)));
            if(filterBowlLength.get(k)!=null) {
                bowlLengthSummary.put(filterBowlLength.get(k), bowlerLengthFilter.get(k));
                if(!filterBowlLength.get(k).isEmpty()) {
                    bowlerLengthCount += bowlerLengthFilter.get(k);
                    valuesBowlerLength.add(new BarEntry(k, bowlerLengthFilter.get(k)));
                }
            }
        }
        Log.d("videoListglobalCount", ""+bowlerSpecializationCount);
        Log.d("videoListglobalCount", ""+bowlerLineCount);
        Log.d("videoListglobalCount", ""+bowlerLengthCount);
        bowler_specialization_count.setText(String.valueOf(bowlerSpecializationCount));
        bowler_line_count.setText(String.valueOf(bowlerLineCount));
        bowler_length_count.setText(String.valueOf(bowlerLengthCount));




        // At first every list holds all clips with a non-null value, so a tap before any chart
        // selection plays the unfiltered set for that chart.
        bowlerSpecializationVideos = new ArrayList<>();
        bowlerLineVideos = new ArrayList<>();
        filterBowlerLineVideos =  new ArrayList<>();
        bowlerLengthVideos = new ArrayList<>();
        filterBowlerLengthVideos = new ArrayList<>();
        for(SearchResponse ins: searchResponses){
            if(isBowler? ins.getStrikerBatType()!=null:ins.getBowlerSpecialization()!=null){
                bowlerSpecializationVideos.add(ins);
            }
            if(ins.getBowlLine()!=null) {
                bowlerLineVideos.add(ins);
                filterBowlerLineVideos.add(ins);
            }
            if(ins.getBowlLength()!=null) {
                bowlerLengthVideos.add(ins);
                filterBowlerLengthVideos.add(ins);
            }
        }
        // Saved so that deselecting a bar restores these totals.
        filterBowlerLineCount = bowlerLineVideos.size();
        filterBowlerLengthCount = bowlerLengthVideos.size();

        PieDataSet pieDataSet = new PieDataSet(valuesBowlerSpecialization, "VIDEOS");
        // Passing color resource ids with a context makes the library resolve them. With more than
        // six slices, the colors repeat.
        pieDataSet.setColors(new int[]{R.color.brown, R.color.red, R.color.blue, R.color.dark_yellow, R.color.green, R.color.yellow}, this);
        // Slice values are shown as whole numbers.
        pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) Math.floor(value)));
        pieDataSet.setDrawValues(true);
        pieDataSet.setValueTextSize(14);
        pieDataSet.setHighlightEnabled(true);

        PieData pieData = new PieData(pieDataSet);
        piechart.setDrawCenterText(true);
        piechart.setCenterTextSizePixels(20f);
        piechart.setCenterTextColor(Color.parseColor("#009edd"));
        // Slice labels are not drawn on the pie, so categories are named only in the legend.
        piechart.setDrawSliceText(false);
        piechart.getDescription().setEnabled(false);
        piechart.getLegend().setWordWrapEnabled(true);
        piechart.getLegend().setEnabled(true);
        piechart.setData(pieData);
        piechart.setRotationEnabled(false);
        // Clears any earlier highlight, so the new data starts with nothing selected.
        piechart.highlightValues(null);
        piechart.invalidate();


        updateBarChart(bowler_line_chart, valuesBowlerLine, "Bowler Line", filterBowlLine);
        updateBarChart(bowler_length_chart, valuesBowlerLength, "Bowler Length", filterBowlLength);
    }
    /**
     * Used by onSuccess and by the pie listener to replace a bar chart's data and its axis labels
     * together.
     */
    private void updateBarChart(HorizontalBarChart bowler_chart, ArrayList<BarEntry> necessity_values, String data_label, ArrayList<String> filterData){
        BarDataSet barDataSet = new BarDataSet(necessity_values, data_label);
        BarData barData = new BarData(barDataSet);
        barData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf((int) Math.floor(value)));
        barData.setValueTextSize(14);

        // IndexAxisValueFormatter maps x value n to filterData's nth string, so entry x values
        // must be positions in that list.
        bowler_chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(filterData));
        // A granularity of 1 stops fractional x positions from getting duplicate labels between
        // bars.
        bowler_chart.getXAxis().setGranularity(1f);
        bowler_chart.getDescription().setEnabled(false);
        bowler_chart.getXAxis().setCenterAxisLabels(false);
        bowler_chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        bowler_chart.getLegend().setEnabled(true);
        // Both value axes start at zero, so bar lengths are proportional to the counts.
        bowler_chart.getAxisLeft().setAxisMinimum(0f);
        bowler_chart.getAxisRight().setAxisMinimum(0f);

        bowler_chart.setData(barData);
        // Every rebuild replays a 2000 ms animation on both axes.
        bowler_chart.animateXY(2000, 2000);
        bowler_chart.invalidate();
    }

    @Override
    public void onFailure(Throwable t, Boolean fromCapture) {
        // On failure only a toast appears. The spinner stays visible and the content stays hidden.
        Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
    }
}
