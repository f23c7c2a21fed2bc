/*
 * Holds the DiscreteScrollView and RecyclerView found by id in the root when constructed. Each
 * final field stays null if the layout lacks its id, and a view of another type fails the
 * assignment.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import engage.smartoffice.R;

public class FragmentLocationsBinding extends ViewDataBinding {

    public final DiscreteScrollView cityPicker;
    public final RecyclerView areaRecyclerView;

    public FragmentLocationsBinding(DataBindingComponent component, View root) {
        super(component, root);
        cityPicker = root.findViewById(R.id.city_picker);
        areaRecyclerView = root.findViewById(R.id.area_recycler_view);
    }
}
