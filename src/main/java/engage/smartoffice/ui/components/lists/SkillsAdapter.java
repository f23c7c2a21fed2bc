/*
 * Renders Skill objects as data-bound item_skill rows in a RecyclerView. onCreateViewHolder and
 * onBindViewHolder delegate to createHolder and bindHolder, and SkillHolder.bind pushes one skill
 * into its row binding. The adapter holds the caller's list rather than a copy, reads it for every
 * count and bind, and needs setItems or another notify call before changes to it appear.
 */
package engage.smartoffice.ui.components.lists;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import engage.smartoffice.R;
import engage.smartoffice.data.api.profile.Skill;
import engage.smartoffice.databinding.ItemSkillBinding;
import engage.smartoffice.util.AppConstants;

import java.util.List;

public class SkillsAdapter extends RecyclerView.Adapter implements AppConstants {

    private List<Skill> items;

    public SkillsAdapter(List<Skill> items) {
        this.items = items;
    }

    public SkillHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached because RecyclerView adds the holder's view to the parent
        // itself.
        ItemSkillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skill, parent, false);
        return new SkillHolder(binding);
    }

    public void bindHolder(SkillHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<Skill> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((SkillHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public class SkillHolder extends RecyclerView.ViewHolder {
        private final ItemSkillBinding binding;

        public SkillHolder(ItemSkillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Skill item) {
            // Forcing pending bindings here makes the new skill visible immediately, before the
            // recycled row is drawn again.
            binding.setVariable(17, item);
            binding.executePendingBindings();
        }
    }
}
