/*
 * Each row shows an area's name next to one city name shared by all rows. setItems swaps the list
 * and the city together and redraws every row. Holders are inner classes so their clicks can reach
 * the adapter's listener.
 */
package engage.smartoffice.ui.components.lists;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.smartoffice.R;
import engage.smartoffice.data.response.locations.Area;
import engage.smartoffice.databinding.ItemCityAreasBinding;
import engage.smartoffice.listeners.ItemChangedListener;

import java.util.List;

/**
 * Areas of the current city. A tap on a row reports the row view and its position.
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaHolder> {

    private List<Area> items;
    /**
     * Null until setItems is called; the city label then shows empty.
     */
    private String cityName;
    private final ItemChangedListener listener;

    public AreaAdapter(List<Area> items, ItemChangedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<Area> items, String cityName) {
        this.items = items;
        this.cityName = cityName;
        notifyDataSetChanged();
    }

    @Override
    public AreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityAreasBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_city_areas, parent, false);
        return new AreaHolder(binding);
    }

    @Override
    public void onBindViewHolder(AreaHolder holder, int position) {
        holder.binding.areaName.setText(items.get(position).getName());
        holder.binding.areaCity.setText(cityName);
    }

    @Override
    public int getItemCount() {
        // items must not be null, or counting throws.
        return items.size();
    }

    public class AreaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemCityAreasBinding binding;

        public AreaHolder(ItemCityAreasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set on cityArea rather than on the root view.
            binding.cityArea.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing,
            // so listeners should check it before indexing.
            listener.onAreaClick(view, getAdapterPosition());
        }
    }
}
