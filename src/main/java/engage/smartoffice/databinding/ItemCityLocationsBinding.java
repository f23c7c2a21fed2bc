/*
 * Holds the city_name TextView, found once in the constructor so it can be filled without
 * searching again. It is null if the root lacks that id.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import engage.smartoffice.R;

public class ItemCityLocationsBinding extends ViewDataBinding {

    public final TextView cityName;

    public ItemCityLocationsBinding(DataBindingComponent component, View root) {
        super(component, root);
        cityName = root.findViewById(R.id.city_name);
    }
}
