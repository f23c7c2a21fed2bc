/*
 * Shows a horizontal city carousel above a list of the current city's areas, both fed from one
 * locations response. setupViews builds both adapters empty and asks the presenter for data, and
 * showLocations then fills the carousel and loads the first city's areas. Carousel callbacks are
 * cast to CityAdapter view holders and routed to onCityScrollStart, which clears the highlight,
 * and onCitySnapped, which highlights the city and swaps the area list. cities and areas hold the
 * data behind the two adapters, and onAreaClick reads areas by row position.
 */
package engage.smartoffice.ui.components.locations;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import engage.smartoffice.R;
import engage.smartoffice.data.response.locations.Area;
import engage.smartoffice.data.response.locations.LocationsResponse;
import engage.smartoffice.data.response.locations.Region;
import engage.smartoffice.databinding.FragmentLocationsBinding;
import engage.smartoffice.databinding.ToolBarBinding;
import engage.smartoffice.listeners.ItemChangedListener;
import engage.smartoffice.ui.base.BaseFragment;
import engage.smartoffice.ui.components.home.HomeActivity;
import engage.smartoffice.ui.components.lists.AreaAdapter;
import engage.smartoffice.ui.components.lists.CityAdapter;
import engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment;
import engage.smartoffice.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker on top, areas of the current city below. Tapping an area hands its id and name to
 * the target MeetingRoomFragment, then leaves this screen.
 */
public class LocationsFragment extends BaseFragment implements DiscreteScrollView.OnItemChangedListener,
        DiscreteScrollView.ScrollStateChangeListener, ItemChangedListener, AppConstants,
        LocationsContract.LocationsView {

    private static final String TAG = "engage.smartoffice.ui.components.locations.LocationsFragment";

    /**
     * Cached root view. createContentView builds the binding and runs setupViews only while this
     * is null, so a recreated view reuses it without sending a second locations request.
     */
    private View rootView;
    private FragmentLocationsBinding binding;
    private LocationsPresenter presenter;
    private HomeActivity homeActivity;
    private ToolBarBinding toolbarBinding;
    /**
     * cities is replaced by the response's regions in showLocations. cityItems and areaItems are
     * only the empty starting lists handed to the adapters.
     */
    private List<Region> cityItems, cities;
    private List<Area> areaItems, areas;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    /**
     * position must index into cities. The adapter and areas are updated only when the city has at
     * least one area, so areas always holds the rows shown.
     */
    private void loadAreas(int position) {
        List<Area> cityAreas = cities.get(position).getAreas();
        if (cityAreas != null && cityAreas.size() != 0) {
            areas = cityAreas;
            areaAdapter.setItems(areas, cities.get(position).getName());
        }
    }

    /**
     * Every list starts empty so both adapters can exist before any data arrives. The request is
     * sent last, after both adapters are attached, so showLocations finds them in place.
     */
    private void setupViews() {
        cityItems = new ArrayList<>();
        cities = new ArrayList<>();
        areaItems = new ArrayList<>();
        areas = new ArrayList<>();

        binding.areaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.areaRecyclerView.setHasFixedSize(true);

        binding.cityPicker.setSlideOnFling(true);
        binding.cityPicker.addOnItemChangedListener(this);
        binding.cityPicker.addScrollStateChangeListener(this);
        // Item transitions take 150 ms, and the transformer shrinks cities away from the centre
        // down to 0.8 of full size.
        binding.cityPicker.setItemTransitionTimeMillis(150);
        binding.cityPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        cityAdapter = new CityAdapter(cityItems, this);
        binding.cityPicker.setAdapter(cityAdapter);
        areaAdapter = new AreaAdapter(areaItems, this);
        binding.areaRecyclerView.setAdapter(areaAdapter);
        // Needs the presenter that createPresenter sets. The reply arrives later through
        // showLocations.
        presenter.loadLocations();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
        if (rootView == null) {
            binding = DataBindingUtil.inflate
                    (inflater, R.layout.fragment_locations, container, false);
            rootView = binding.getRoot();
            setupViews();
        }
        return rootView;
    }

    @Override
    protected void createPresenter() {
        presenter = new LocationsPresenter();
        // The view is attached before the presenter is registered with the base fragment, so the
        // presenter's getView calls reach this fragment.
        presenter.attachView(this);
        addPresenter(presenter);
    }

    @Override
    public void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
        // The cast relies on the carousel's adapter being cityAdapter, which setupViews sets.
        onScrollProgress(scrollPosition, currentIndex, newIndex, (CityAdapter.ViewHolder)currentHolder, (CityAdapter.ViewHolder)newCurrent);
    }

    @Override
    public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
        onCityScrollEnd((CityAdapter.ViewHolder) currentItemHolder, adapterPosition);
    }

    @Override
    public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
        onCityScrollStart((CityAdapter.ViewHolder) currentItemHolder, adapterPosition);
    }

    /**
     * Scroll progress and scroll end are received but need no action.
     */
    public void onScrollProgress(float scrollPosition, int currentIndex, int newIndex, @Nullable CityAdapter.ViewHolder currentHolder, @Nullable CityAdapter.ViewHolder newCurrent) {

    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // A null holder is passed through, and onCitySnapped then neither highlights a city nor
        // loads its areas.
        onCitySnapped((CityAdapter.ViewHolder) viewHolder, adapterPosition);
    }

    /**
     * position indexes areas, the rows shown. The target fragment, if set, must be a
     * MeetingRoomFragment or the cast throws.
     */
    @Override
    public void onAreaClick(View v, int position) {
        // Only clicks from the city_area view act. The target fragment gets the area id and name,
        // and then the back press returns to it. With no target fragment, the screen still closes.
        switch (v.getId()){
            case R.id.city_area:
                if (getTargetFragment() != null) {
                    ((MeetingRoomFragment) getTargetFragment()).loadRooms(areas.get(position).getId(), areas.get(position).getName());
                }
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void showLocations(LocationsResponse locationsResponse) {
        // cities becomes whatever the response holds. The carousel and area list change only when
        // at least one region came back, and index 0 is loaded to match the first city.
        cities = locationsResponse.getRegions();
        if (cities != null && cities.size() != 0) {
            cityAdapter.setItems(cities);
            loadAreas(0);
        }
    }

    public void onCitySnapped(@Nullable CityAdapter.ViewHolder newCurrent, int position) {
        if (newCurrent != null) {
            newCurrent.showSelected();
            loadAreas(position);
        }

    }

    public void onCityScrollEnd(@NonNull CityAdapter.ViewHolder currentItemHolder,  int adapterPosition) {

    }

    /**
     * Scrolling clears the highlight on the current city, and onCitySnapped highlights the new
     * one.
     */
    public void onCityScrollStart(@NonNull CityAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        currentItemHolder.showUnselected();
    }

    @Override
    protected void setupToolbar() {
        // The host must be a HomeActivity or the cast throws. The toolbar is inflated without a
        // parent and handed to the host, and its back arrow calls the host's back press, the same
        // exit as an area tap.
        homeActivity = (HomeActivity) getActivity();
        toolbarBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.tool_bar, null, false);
        homeActivity.setSupportActionBar(toolbarBinding.toolbar);
        homeActivity.setToolbar(toolbarBinding.toolbar, false);
        toolbarBinding.toolbarTitle.setText("Select location");
        toolbarBinding.backButton.setImageDrawable(getResources().getDrawable(R.drawable.baseline_arrow_back_24px));
        toolbarBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeActivity.onBackPressed();
            }
        });
        // INVISIBLE rather than GONE hides the action and icon while keeping their space in the
        // layout.
        toolbarBinding.toolbarAction.setVisibility(View.INVISIBLE);
        toolbarBinding.toolbarIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
