/*
 * Binds each MenuItemModel to an icon and a name, and passes a tap to the SportsListeners only as
 * a position, leaving the listener to match it back to its item. The enabled state of each item is
 * carried onto its row view.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;
import in.taltarex.paulharrison.interfaces.SportsListeners;
import in.taltarex.paulharrison.model.MenuItemModel;

import java.util.ArrayList;

/**
 * The home grid's tiles; a tap on an enabled tile is handed to the listener with its position.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {
    /**
     * Held by reference, not copied, so the caller's changes appear only after the adapter is
     * notified.
     */
    private ArrayList<MenuItemModel> menuItems;
    private Context mContext;
    private SportsListeners sportsListeners;

    public HomeAdapter(ArrayList<MenuItemModel> menuItems, Context mContext, SportsListeners sportsListeners) {
        this.menuItems = menuItems;
        this.mContext = mContext;
        this.sportsListeners = sportsListeners;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView img_home_icon;
        TextView txt_home_name;

        HomeViewHolder(View itemView) {
            super(itemView);
            img_home_icon = itemView.findViewById(R.id.img_home_icon);
            txt_home_name = itemView.findViewById(R.id.txt_home_name);
        }
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_list_item, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeViewHolder holder, int position) {
        MenuItemModel item = menuItems.get(position);
        holder.img_home_icon.setImageResource(item.getIcon());
        holder.txt_home_name.setText(item.getName());
        // A disabled view delivers no clicks, so the listener below fires only for enabled tiles.
        // The state is set on every bind because views are recycled.
        holder.itemView.setEnabled(item.isEnabled());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it accounts for moves since binding. It can
                // be NO_POSITION (-1) while the list is being updated.
                sportsListeners.onHomeItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }
}
