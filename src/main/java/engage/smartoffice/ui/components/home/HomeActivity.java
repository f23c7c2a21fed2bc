/*
 * initViews sets the content from activity_home, places a separately inflated toolbar through
 * setToolbar, and adds MeetingRoomFragment only on a fresh start. The toolbar action replaces that
 * fragment with LocationsFragment on the back stack. A back-stack listener puts Home's toolbar
 * back once the stack is empty again.
 */
package engage.smartoffice.ui.components.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import engage.smartoffice.R;
import engage.smartoffice.databinding.ActivityHomeBinding;
import engage.smartoffice.databinding.ToolBarBinding;
import engage.smartoffice.ui.base.BaseActivity;
import engage.smartoffice.ui.components.locations.LocationsFragment;
import engage.smartoffice.ui.components.meetingrooms.MeetingRoomFragment;

/**
 * Shows the meeting rooms; its toolbar opens the location picker on top of them.
 */
public class HomeActivity extends BaseActivity {

    /**
     * This tag is used both to add MeetingRoomFragment and to find it again as the picker's
     * target.
     */
    private static final String MEETINGS_TAG = "meetings";

    private ActivityHomeBinding binding;
    private ToolBarBinding toolbarBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        toolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tool_bar, null, false);
        toolbarBinding.toolbarTitle.setText(R.string.app_name);
        toolbarBinding.backButton.setVisibility(View.GONE);
        toolbarBinding.toolbarAction.setOnClickListener(v -> openLocations());
        setToolbar(toolbarBinding.toolbar, true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, new MeetingRoomFragment(), MEETINGS_TAG)
                    .commit();
        }
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                setToolbar(toolbarBinding.toolbar, true);
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Home has no requests of its own; its fragments have presenters.
    }

    /**
     * Puts the toolbar at the top of the screen; isHome tells whether it is Home's own.
     */
    public void setToolbar(Toolbar toolbar, boolean isHome) {
        // The container holds one toolbar at a time. The toolbar passed in must have no other
        // parent, or addView throws.
        binding.toolbarContainer.removeAllViews();
        binding.toolbarContainer.addView(toolbar);
        if (isHome) {
            setSupportActionBar(toolbar);
        }
        // This line needs a support action bar to exist already, so the first call must pass
        // isHome true.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void openLocations() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        LocationsFragment locationsFragment = new LocationsFragment();
        // replace removes the meetings view but keeps the fragment on the back stack, so the
        // picker can still reach it as target; the request code is 0.
        locationsFragment.setTargetFragment(fragmentManager.findFragmentByTag(MEETINGS_TAG), 0);
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, locationsFragment)
                .addToBackStack(null)
                .commit();
    }
}
