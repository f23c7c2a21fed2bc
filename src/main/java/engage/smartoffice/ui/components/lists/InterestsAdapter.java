/*
 * Shows a list of Interest objects in a RecyclerView, one data-bound item_interest row per entry.
 * The framework's create and bind calls are forwarded to createHolder and bindHolder, which
 * inflate a row binding and pass the item at a position to InterestHolder.bind. The list reference
 * is read on every count and bind, so it must not be null, and setItems swaps it and redraws all
 * rows.
 */
package engage.smartoffice.ui.components.lists;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import engage.smartoffice.R;
import engage.smartoffice.data.api.profile.Interest;
import engage.smartoffice.databinding.ItemInterestBinding;
import engage.smartoffice.util.AppConstants;

import java.util.List;

public class InterestsAdapter extends RecyclerView.Adapter implements AppConstants {

    private List<Interest> items;

    public InterestsAdapter(List<Interest> items) {
        this.items = items;
    }

    public InterestHolder createHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves adding the row to RecyclerView, which attaches
        // the holder's view itself.
        ItemInterestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_interest, parent, false);
        return new InterestHolder(binding);
    }

    public void bindHolder(InterestHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<Interest> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((InterestHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public class InterestHolder extends RecyclerView.ViewHolder {
        private final ItemInterestBinding binding;

        public InterestHolder(ItemInterestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Interest item) {
            // executePendingBindings applies the item at once rather than on the next frame, so a
            // recycled row does not briefly show the previous interest.
            binding.setVariable(13, item);
            binding.executePendingBindings();
        }
    }
}
