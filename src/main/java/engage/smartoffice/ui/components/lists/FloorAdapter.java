/*
 * Shows floors as single-choice rows whose check mark follows each Floor's selected flag, and
 * reports taps by position to the FloorSelectionListener. The adapter never changes a selection on
 * a tap. The listener decides, sets the flags with setSelected or clearSelection, then calls
 * setItems to redraw, because binding only reads isSelected.
 */
package engage.smartoffice.ui.components.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import engage.smartoffice.R;
import engage.smartoffice.data.response.meetingrooms.Floor;
import engage.smartoffice.listeners.FloorSelectionListener;

import java.util.List;

/**
 * Floors of the current location, each with its selection. setItems fills the list the adapter
 * was made with, so the caller may hand that same list back to redraw it.
 */
public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.FloorHolder> {

    private final Context context;
    /**
     * The adapter owns this list and setItems refills it in place, so it must be mutable for clear
     * and addAll.
     */
    private final List<Floor> items;
    private final FloorSelectionListener listener;

    public FloorAdapter(Context context, List<Floor> items, FloorSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<Floor> floors) {
        // Passing the adapter's own list skips the clear. Otherwise clear would empty it before
        // addAll copies from it, leaving no rows.
        if (floors != items) {
            items.clear();
            items.addAll(floors);
        }
        notifyDataSetChanged();
    }

    /**
     * Only resets the flags. Rows keep their check marks until a notify call such as the one in
     * setItems rebinds them.
     */
    public void clearSelection() {
        for (Floor floor : items) {
            floor.setSelected(false);
        }
    }

    @Override
    public FloorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FloorHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(FloorHolder holder, int position) {
        Floor floor = items.get(position);
        // A floor with a null or empty name is shown as the all-floors entry.
        holder.nameView.setText(TextUtils.isEmpty(floor.getName()) ? context.getString(R.string.all_floors)
                : floor.getName());
        holder.nameView.setChecked(floor.isSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FloorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CheckedTextView nameView;

        public FloorHolder(View itemView) {
            super(itemView);
            nameView = (CheckedTextView) itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is the row's current index in items, so the listener can index
            // the same list it passed in.
            listener.onFloorSelected(getAdapterPosition());
        }
    }
}
