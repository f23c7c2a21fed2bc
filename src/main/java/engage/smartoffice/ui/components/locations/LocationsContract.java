/*
 * Declares the view callback through which a loaded locations response reaches the screen.
 */
package engage.smartoffice.ui.components.locations;

import engage.smartoffice.data.response.locations.LocationsResponse;
import engage.smartoffice.ui.base.BaseView;

public interface LocationsContract {

    interface LocationsView extends BaseView {
        void showLocations(LocationsResponse locations);
    }

}
