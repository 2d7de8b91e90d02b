package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;

import java.util.ArrayList;

public class OverHeaderBallAdapter extends RecyclerView.Adapter<OverHeaderBallAdapter.OverHeaderViewHolder> {
    private ArrayList<String> runsList;
    private Context mActivity;

    /**
     * Each string is the display value for one ball, such as a run count or "W".
     */
    public OverHeaderBallAdapter(ArrayList<String> runsList, Context context) {
        this.runsList = runsList;
        mActivity = context;
    }

    @Override
    public OverHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_ball_layout, parent, false);
        OverHeaderViewHolder vh = new OverHeaderViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(OverHeaderViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        String over_score = runsList.get(holder.getAdapterPosition());
        if (over_score.length() > 1) {
            holder.over_ball_one_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            holder.over_ball_one_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        holder.over_ball_one_tv.setText(over_score);
        // A "0" ball shows the dot image and hides the text. Other balls show the text
        // and hide the dot image.
        holder.iv_dot_over.setVisibility(View.GONE);
        holder.over_ball_one_tv.setVisibility(View.VISIBLE);
        if (over_score.equalsIgnoreCase("0")) {

            holder.iv_dot_over.setVisibility(View.VISIBLE);
            holder.over_ball_one_tv.setVisibility(View.GONE);
            holder.over_ball_one_ll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circular_background_score_commentary));

        } else if (over_score.equalsIgnoreCase("W")) {

            holder.over_ball_one_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

            holder.over_ball_one_ll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circular_background_score_wicket));
        } else if (over_score.equalsIgnoreCase("4")) {

            holder.over_ball_one_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

            holder.over_ball_one_ll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circular_background_score_four));
        } else if (over_score.equalsIgnoreCase("6")) {

            holder.over_ball_one_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.white));

            holder.over_ball_one_ll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circular_background_score_six));
        } else {

            holder.over_ball_one_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.one_color));

            holder.over_ball_one_ll.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circular_background_score_commentary));
        }

    }


    @Override
    public int getItemCount() {


        return runsList.size();
    }

    /**
     * The id is just the position, so it changes whenever items shift.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type. Holders are therefore only pooled for, and rebound at,
     * the position they were created for. Each bind still resets visibility, since the value at a
     * position can change.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Provide a reference to the views for each data item
    public class OverHeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout over_ball_one_ll;
        ImageView iv_dot_over;
        TextView over_ball_one_tv;

        public OverHeaderViewHolder(View v) {
            super(v);
            over_ball_one_ll = (LinearLayout) v.findViewById(R.id.over_ball_one_ll);
            iv_dot_over      = (ImageView) v.findViewById(R.id.iv_dot_over);
            over_ball_one_tv = (TextView) v.findViewById(R.id.over_ball_one_tv);
        }
    }
}
