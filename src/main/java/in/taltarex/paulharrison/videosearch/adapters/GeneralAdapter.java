/*
 * Keeps a private copy of the keywords and a second list of the ones on show, which starts full
 * and is rebuilt by filter. getCount, getItem and the rows read only the shown list.
 */
package in.taltarex.paulharrison.videosearch.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.taltarex.paulharrison.videosearch.interfaces.PlayerResponseListner;
import in.taltarex.paulharrison.videosearch.model.GeneralData;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The keyword suggestions: those containing the text typed; a keyword tapped goes to the listener.
 */
public class GeneralAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<GeneralData> keywords;
    private final ArrayList<GeneralData> shown = new ArrayList<>();
    private final PlayerResponseListner listener;

    public GeneralAdapter(Context context, ArrayList<GeneralData> keywords, PlayerResponseListner listener) {
        this.context = context;
        // Copied, so later changes to the caller's list do not change what filter searches.
        this.keywords = new ArrayList<>(keywords);
        this.listener = listener;
        shown.addAll(keywords);
    }

    /**
     * text is lower case; "" shows every keyword.
     */
    public void filter(String text) {
        shown.clear();
        for (GeneralData keyword : keywords) {
            // Only the keyword is lower-cased, using the default locale. For example, "Cover
            // Drive" matches "drive" but not "Drive". contains("") is true, so empty text keeps
            // every keyword.
            if (keyword.getKeWords().toLowerCase(Locale.getDefault()).contains(text)) {
                shown.add(keyword);
            }
        }
        // Without this, the list view keeps drawing the old rows and the old count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public GeneralData getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(shown.get(position).getKeWords());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the row in the filtered list, not the keyword's index in the full
                // list.
                listener.onGenarelClick(shown.get(position), position);
            }
        });
        return convertView;
    }
}
