/*
 * Finds the city_area view and the area_name and area_city TextViews once, when the binding is
 * built from an item's root. A missing id leaves that final field null.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import engage.smartoffice.R;

public class ItemCityAreasBinding extends ViewDataBinding {

    public final View cityArea;
    public final TextView areaName;
    public final TextView areaCity;

    public ItemCityAreasBinding(DataBindingComponent component, View root) {
        super(component, root);
        cityArea = root.findViewById(R.id.city_area);
        areaName = root.findViewById(R.id.area_name);
        areaCity = root.findViewById(R.id.area_city);
    }
}
