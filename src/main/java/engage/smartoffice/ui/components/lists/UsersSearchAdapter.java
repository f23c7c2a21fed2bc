package engage.smartoffice.ui.components.lists;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.smartoffice.R;
import engage.smartoffice.data.api.users.User;
import engage.smartoffice.databinding.ItemUsersSearchBinding;
import engage.smartoffice.listeners.ItemChangedListener;
import engage.smartoffice.util.AppConstants;

import java.util.List;

/**
 * Lists User search results in a RecyclerView, one data-bound item_users_search row each, and
 * reports taps on a row's action view to the ItemChangedListener given at construction. Creation
 * and binding are forwarded to createHolder and bindHolder, and the holder's bind sets the user on
 * the row binding. The list reference passed in or through setItems is read on each count and
 * bind, so it must not be null.
 */
public class UsersSearchAdapter extends RecyclerView.Adapter implements AppConstants {

    private List<User> items;
    private Context context;
    private ItemChangedListener listener;

    public UsersSearchAdapter(Context context, List<User> items, ItemChangedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public UserSearchHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent because RecyclerView adds the
        // holder's view itself.
        ItemUsersSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_users_search, parent, false);
        return new UserSearchHolder(binding);
    }

    public void bindHolder(UserSearchHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<User> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible row, so positions reported by later clicks
        // refer to the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((UserSearchHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public class UserSearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemUsersSearchBinding binding;

        public UserSearchHolder(ItemUsersSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is registered once per holder here, not in bind, so recycling a
            // row does not add listeners again.
            binding.actionView.setOnClickListener(this);
        }

        public void bind(User item) {
            binding.setVariable(14, item);
            // Pending bindings run immediately so the recycled row shows the new user before it is
            // drawn.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The listener gets the tapped view and the adapter position at click time, which can
            // be RecyclerView.NO_POSITION while an update to the list is still pending.
            listener.onItemChanged(view, getAdapterPosition());
        }
    }
}
