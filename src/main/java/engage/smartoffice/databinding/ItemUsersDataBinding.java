/*
 * Finds a user row's name text and photo image once, at construction, for the adapter to fill. The
 * binding holds no user variable.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import engage.smartoffice.R;

public class ItemUsersDataBinding extends ViewDataBinding {

    public final TextView nameText;
    public final ImageView photoImage;

    public ItemUsersDataBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameText = root.findViewById(R.id.name_text);
        photoImage = root.findViewById(R.id.photo_image);
    }
}
