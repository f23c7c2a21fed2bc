package engage.smartoffice.ui.components.lists;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.squareup.picasso.Picasso;

import engage.smartoffice.R;
import engage.smartoffice.data.api.users.User;
import engage.smartoffice.databinding.ItemUsersDataBinding;

import java.util.List;

/**
 * Fills a ListView-style widget with User rows from the item_users_data layout, setting each row's
 * name text and loading its photo with Picasso. getView reuses the binding of a recycled row view
 * when one exists and inflates a new row otherwise.
 */
public class UsersArrayAdapter extends ArrayAdapter<User> {

    private List<User> items;
    private Context context;
    private LayoutInflater inflater;

    public UsersArrayAdapter(Context context, List<User> items) {
        super(context, R.layout.item_users_data, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is created on first use from the stored context and kept for later rows.
        if (inflater == null) inflater = LayoutInflater.from(context);
        // A convertView that already carries a binding is reused, so only rows without one cost an
        // inflation.
        ItemUsersDataBinding binding = DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_users_data, parent, false);
        }
        // With an empty list the row is returned without setting a name or photo.
        if (items.size() != 0) {
            User item = items.get(position);
            binding.executePendingBindings();
            binding.nameText.setText(item.getName());
            Picasso.get().load(item.getImageUrl()).into(binding.photoImage);
        }
        return binding.getRoot();
    }
}
