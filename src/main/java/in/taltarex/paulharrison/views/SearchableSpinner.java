/*
 * performClick replaces the spinner's own popup with an AlertDialog built fresh on each tap. It
 * copies the adapter's items as strings, and filter fills the dialog list and the shown list
 * together, so row i of the dialog is spinner position shown.get(i). A pick calls setSelection
 * with that position and closes the dialog.
 */
package in.taltarex.paulharrison.views;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a dialog listing its items with a search box; typing keeps the items
 * that contain the text, and picking one selects it in the spinner (so its item-selected listener
 * runs as usual).
 */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            // Without an adapter there is nothing to list, so the spinner acts as usual.
            return super.performClick();
        }
        final List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item becomes text through String.valueOf, so the dialog shows each item's
            // toString(), and "null" for a null item.
            items.add(String.valueOf(adapter.getItem(i)));
        }
        // Maps dialog rows to spinner positions; it is rebuilt on every filter call.
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        final EditText search = new EditText(getContext());
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(getContext());
        list.setAdapter(listAdapter);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(content)
                .setNegativeButton("Close", null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(items, s.toString(), shown, listAdapter);
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // For example, with items A, B, C filtered down to B and C, tapping row 0 selects
            // position 1.
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        // The watcher fires only on edits, so this call fills the list before the dialog opens.
        // The empty query matches every item.
        filter(items, "", shown, listAdapter);
        dialog.show();
        // Returns true without calling super.performClick, so the usual dropdown never opens.
        return true;
    }

    /** Shows the items containing query, ignoring case; shown keeps their spinner positions. */
    private static void filter(List<String> items, String query, List<Integer> shown, ArrayAdapter<String> listAdapter) {
        shown.clear();
        listAdapter.clear();
        // Trimmed and lower-cased using the default locale, and the items are lower-cased too, so
        // " Ba" matches "Batting".
        String lower = query.trim().toLowerCase();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toLowerCase().contains(lower)) {
                shown.add(i);
                listAdapter.add(items.get(i));
            }
        }
    }
}
