/*
 * Shows a list of strings as tappable chips in a RecyclerView and tracks one selected index, where
 * -1 means none is selected. The selection can be set from outside through selectPosition or by
 * tapping a chip. Either way only the old and new rows are redrawn, and a tap also reports the
 * index to the listener. In search mode chips are plain left-aligned text and the selected one is
 * blue and underlined; otherwise a chip background drawable marks the selection.
 */
package in.taltarex.paulharrison.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.taltarex.paulharrison.R;

import java.util.ArrayList;

public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.ViewHolder> {

	private ArrayList<String> chips;

	private int selectedPosition = -1;

	Context context;
	private final OnChipSelectionListener onChipSelectionListener;
	private final boolean forSearch;

	public ChipsAdapter(Context context, ArrayList<String> chips, boolean forSearch,
			OnChipSelectionListener onChipSelectionListener) {
		this.chips = chips;
		this.context = context;
		this.forSearch = forSearch;
		this.onChipSelectionListener = onChipSelectionListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chip_layout, parent, false));
	}

	/**
	 * Rebinds the previously selected row first so it loses its highlight, then rebinds the new
	 * one.
	 */
	public void selectPosition(int position) {
		if (selectedPosition != -1)
			notifyItemChanged(selectedPosition);
		selectedPosition = position;
		notifyItemChanged(selectedPosition);
	}

	/**
	 * Replaces the list and redraws every row. selectedPosition is kept, so the same index stays
	 * highlighted in the new list.
	 */
	public void updateList(ArrayList<String> chips) {
		this.chips = chips;
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Setting plain text here also clears any underline span left on this recycled view from
		// an earlier selected bind.
		holder.txt_chip_name.setText(chips.get(holder.getAdapterPosition()));
		if (forSearch) {
			holder.txt_chip_name.setTextColor(Color.BLACK);
			holder.txt_chip_name.setBackgroundResource(0);
			holder.txt_chip_name.setGravity(Gravity.START);
		}
		// Each branch resets whatever the other branch changes (text colour in search mode,
		// background otherwise), so a recycled view never keeps an old highlight.
		if (selectedPosition == holder.getAdapterPosition()) {
			if (forSearch) {
				holder.txt_chip_name.setTextColor(context.getResources().getColor(R.color.speech_blue));
				SpannableString content = new SpannableString(chips.get(holder.getAdapterPosition()));
				content.setSpan(new UnderlineSpan(), 0, chips.get(holder.getAdapterPosition()).length(), 0);
				holder.txt_chip_name.setText(content);
			} else holder.txt_chip_name.setBackground(ContextCompat.getDrawable(context, R.drawable.chip_selected_bg));
		} else {
			if (forSearch) {
				holder.txt_chip_name.setTextColor(Color.BLACK);
			} else holder.txt_chip_name.setBackground(ContextCompat.getDrawable(context, R.drawable.chip_bg));
		}
		// Follows the same redraw steps as selectPosition. The listener is optional and receives
		// the adapter position as it is at tap time.
		holder.itemView.setOnClickListener(v -> {
			if (selectedPosition != -1)
				notifyItemChanged(selectedPosition);
			selectedPosition = holder.getAdapterPosition();
			notifyItemChanged(selectedPosition);
			if (onChipSelectionListener != null)
				onChipSelectionListener.onChipSelect(holder.getAdapterPosition());
		});
	}

	@Override
	public int getItemCount() {
		return chips.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		private final TextView txt_chip_name;

		public ViewHolder(View itemView) {
			super(itemView);
			txt_chip_name = itemView.findViewById(R.id.txt_chip_name);
		}
	}

	public interface OnChipSelectionListener {

		void onChipSelect(int index);
	}
}
