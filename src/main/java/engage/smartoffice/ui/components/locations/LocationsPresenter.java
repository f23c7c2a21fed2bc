/*
 * Fetches the locations list from the API client and passes it to the attached view, with a
 * progress indicator shown for the life of the request. onCreate must run before loadLocations,
 * because only onCreate sets the context used for the progress text.
 */
package engage.smartoffice.ui.components.locations;

import android.content.Context;
import android.os.Bundle;

import engage.smartoffice.R;
import engage.smartoffice.SmartOfficeApplication;
import engage.smartoffice.api.ApiClient;
import engage.smartoffice.data.response.locations.LocationsResponse;
import engage.smartoffice.ui.base.BasePresenter;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.ErrorMapper;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class LocationsPresenter extends BasePresenter<LocationsContract.LocationsView> implements AppConstants {

    private Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = SmartOfficeApplication.getAppContext();
    }

    public void loadLocations() {
        // Progress is shown before subscribing. It is hidden either by onError or by onComplete,
        // so whichever of the two ends the request also ends the indicator.
        getView().showProgress(appContext.getString(R.string.progress_loading));
        Observable<LocationsResponse> observable = ApiClient.getInstance().getLocations();
        DisposableObserver<LocationsResponse> disposableObserver = new DisposableObserver<LocationsResponse>() {

            @Override
            public void onNext(LocationsResponse value) {
                // onNext only forwards the response to the view; the progress indicator stays up
                // until onComplete.
                onLocationsLoaded(value);
            }

            @Override
            public void onError(Throwable e) {
                getView().hideProgress();
                getView().showError(ErrorMapper.map(e));
            }

            @Override
            public void onComplete() {
                getView().hideProgress();
            }

            public void onLocationsLoaded(LocationsResponse locations) {
                getView().showLocations(locations);
            }
        };
        observable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

}
