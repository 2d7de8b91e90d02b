/*
 * Each row is a CheckedTextView from client_list_item. Names and ids are parallel lists matched by
 * index. The default id is read once in the constructor, so a later change in the preferences
 * shows only in a new adapter.
 */
package in.taltarex.paulharrison.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import in.taltarex.paulharrison.R;

import java.util.ArrayList;

/**
 * The settings dialog's client list: one row per client name, the member's current default
 * client (clientData "defaultClientId") checked.
 */
public class CustomListAdapt extends ArrayAdapter<String> {
    private ArrayList<String> clientId;
    private String defaultClientId;

    public CustomListAdapt(Context context, ArrayList<String> clientName, ArrayList<String> clientId) {
        super(context, R.layout.client_list_item, clientName);
        this.clientId = clientId;
        defaultClientId = context.getSharedPreferences("clientData", Context.MODE_PRIVATE)
                .getString("defaultClientId", "");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        // The size check leaves a name without an id unchecked rather than throwing. Rows are
        // reused, so the state is set on every bind, e.g. a recycled checked row goes back to
        // unchecked.
        row.setChecked(position < clientId.size() && clientId.get(position).equals(defaultClientId));
        return row;
    }
}
