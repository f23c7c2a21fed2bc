/*
 * Lists meeting rooms; each row draws its time slots as coloured views, plus a duration spinner
 * and a Book button. Tapping a free slot records it in startSlots under the row's position and
 * redraws that row. A row with no recorded choice starts at its first unbooked slot. The duration
 * choices depend on how many unbooked slots run on unbroken from the start. Book passes the row,
 * start slot, duration label and spinner position to the NavigationListener.
 */
package engage.smartoffice.ui.components.lists;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.data.response.meetingrooms.Room;
import engage.smartoffice.data.response.meetingrooms.TimeSlot;
import engage.smartoffice.databinding.ItemMeetingsBinding;
import engage.smartoffice.listeners.NavigationListener;
import engage.smartoffice.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Room rows: the user picks a free start slot and a duration in 30-minute steps, then Book.
 * setItems fills the list the adapter was made with, so that list always holds the rows shown.
 */
public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomHolder> {

    private final Context context;
    private final List<Room> items;
    private final NavigationListener listener;
    /**
     * The start slot picked in each row, by row position.
     */
    private final SparseIntArray startSlots = new SparseIntArray();
    /**
     * When false, slots, spinner and Book are still drawn but disabled, so the rooms for that date
     * can be seen and not booked.
     */
    private boolean isSelectableDate = true;

    public RoomAdapter(Context context, List<Room> items, NavigationListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<Room> rooms, boolean isSelectableDate) {
        // Same-list guard: clearing items first would empty the source when the caller passes
        // items back in.
        if (rooms != items) {
            items.clear();
            items.addAll(rooms);
        }
        this.isSelectableDate = isSelectableDate;
        // Starts are keyed by position, so after a refill they would point at another room's
        // slots; all are dropped.
        startSlots.clear();
        notifyDataSetChanged();
    }

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMeetingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_meetings, parent, false);
        return new RoomHolder(binding);
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        Room room = items.get(position);
        holder.binding.roomName.setText(room.getName());
        holder.binding.floorName.setText(room.getFloorName());
        holder.binding.slotCost.setText(context.getString(R.string.slot_cost, room.getSlotCost()));
        // A recorded start wins. Otherwise the first free slot is used, or -1 when every slot is
        // booked, which highlights nothing and disables Book.
        holder.showSlots(room, startSlots.get(position, firstFreeSlot(room)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Gives the index of the first unbooked slot; an empty slot list also gives -1.
     */
    private static int firstFreeSlot(Room room) {
        List<TimeSlot> slots = room.getTimeSlots();
        for (int i = 0; i < slots.size(); i++) {
            if (!slots.get(i).isBooked()) {
                return i;
            }
        }
        return -1;
    }

    public class RoomHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemMeetingsBinding binding;
        /**
         * The start this holder is showing, kept so onClick reports what is on screen.
         */
        private int startSlot;

        public RoomHolder(ItemMeetingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.bookButton.setOnClickListener(this);
        }

        /**
         * Colours each slot by state and offers the durations that stay within free slots.
         */
        void showSlots(Room room, int start) {
            startSlot = start;
            List<TimeSlot> slots = room.getTimeSlots();
            // Holders are recycled, so the previous room's slot views are removed before this
            // room's are added.
            binding.slotsLayout.removeAllViews();
            int freeRun = 0;
            for (int i = 0; i < slots.size(); i++) {
                TimeSlot slot = slots.get(i);
                TextView slotView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_time_slot, binding.slotsLayout, false);
                slotView.setText(slot.getStartTime());
                // Booked is checked before selected, so a start on a booked slot is never
                // highlighted.
                int colour = slot.isBooked() ? R.color.slot_booked : i == start ? R.color.slot_selected
                        : R.color.slot_free;
                slotView.setBackgroundColor(ContextCompat.getColor(context, colour));
                slotView.setEnabled(isSelectableDate && !slot.isBooked());
                final int index = i;
                slotView.setOnClickListener(v -> {
                    // The stored start survives scrolling because onBindViewHolder reads it back.
                    // Only this holder is redrawn, so other rows keep their state.
                    startSlots.put(getAdapterPosition(), index);
                    showSlots(room, index);
                });
                binding.slotsLayout.addView(slotView);
                // freeRun counts unbroken unbooked slots from start. It grows only while it equals
                // the distance from start, so the first booked slot after start freezes it. With
                // slots free, booked, free, free, booked and start 2, it grows at 2 and 3, stops
                // at 4, and ends at 2.
                if (start >= 0 && i >= start && freeRun == i - start && !slot.isBooked()) {
                    freeRun++;
                }
            }
            List<String> durations = new ArrayList<>();
            // The blank first entry means no duration, so spinner position n stands for n slots.
            // In the example above the choices are blank, then the labels from getDurationLabel(0)
            // and getDurationLabel(1).
            durations.add("");
            for (int count = 1; count <= freeRun; count++) {
                durations.add(AppUtils.getDurationLabel(count - 1));
            }
            binding.durationSpinner.setAdapter(new ArrayAdapter<>(context,
                    android.R.layout.simple_spinner_dropdown_item, durations));
            binding.durationSpinner.setEnabled(isSelectableDate);
            // Book also needs a start, so a fully booked room keeps it disabled.
            binding.bookButton.setEnabled(isSelectableDate && start >= 0);
        }

        @Override
        public void onClick(View view) {
            // Because of the blank first item, the spinner position equals the slot count.
            // Position 0 sends a count of 0 with the blank label.
            int slotsCount = binding.durationSpinner.getSelectedItemPosition();
            listener.onTimeSlotSelected(getAdapterPosition(), startSlot,
                    (String) binding.durationSpinner.getSelectedItem(), slotsCount);
        }
    }
}
