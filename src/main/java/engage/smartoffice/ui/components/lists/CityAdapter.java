/*
 * onBindViewHolder writes only the city name. showSelected and showUnselected style a row, and
 * that styling stays on the view across rebinds until the other method is called. A tap anywhere
 * on the row reports its view and position through onItemChanged.
 */
package engage.smartoffice.ui.components.lists;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.smartoffice.R;
import engage.smartoffice.data.response.locations.Region;
import engage.smartoffice.databinding.ItemCityLocationsBinding;
import engage.smartoffice.listeners.ItemChangedListener;

import java.util.List;

/**
 * Cities of the location picker. The picker tells which one is current; its holder shows it.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private List<Region> items;
    private final ItemChangedListener listener;

    public CityAdapter(List<Region> items, ItemChangedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows; with notifyDataSetChanged no item change
     * animations run.
     */
    public void setItems(List<Region> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCityLocationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_city_locations, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.cityName.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemCityLocationsBinding binding;

        public ViewHolder(ItemCityLocationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void showSelected() {
            // Accent colour and bold text mark the chosen city. A null typeface with a style makes
            // TextView use the default family in that style.
            binding.cityName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            binding.cityName.setTypeface(null, Typeface.BOLD);
        }

        public void showUnselected() {
            // Black normal text undoes what showSelected set.
            binding.cityName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            binding.cityName.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION (-1) during layout changes, so check it before
            // indexing.
            listener.onItemChanged(view, getAdapterPosition());
        }
    }
}
