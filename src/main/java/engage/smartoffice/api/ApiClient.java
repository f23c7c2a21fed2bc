/*
 * Wraps one Retrofit-built ApiService and adds the configured key to every request. getInstance
 * builds the client lazily from SmartOfficeApplication's context, so it works only after the
 * application's onCreate has run. Each public method forwards its arguments plus the key to the
 * matching ApiService call. It then passes the result through schedule, which sets the threads and
 * narrows the type for callers.
 */
package engage.smartoffice.api;

import android.content.Context;

import engage.smartoffice.R;
import engage.smartoffice.SmartOfficeApplication;
import engage.smartoffice.data.model.user.CheckUserResponse;
import engage.smartoffice.data.model.version.VersionInfo;
import engage.smartoffice.data.response.availability.AvailabilityResponse;
import engage.smartoffice.data.response.booking.BookingResponse;
import engage.smartoffice.data.response.locations.LocationsResponse;
import engage.smartoffice.data.response.meetingrooms.MeetingRoomsListResponse;
import engage.smartoffice.model.login.LoginResponse;
import engage.smartoffice.model.slot.SlotRequest;
import engage.smartoffice.util.AppUtils;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService with the server's address and key from res/values/settings.xml. Requests run on the
 * io scheduler and answer on the main thread.
 */
public class ApiClient {

    /**
     * Set once under the class lock and never cleared, so the key and base URL read at first use
     * hold for the rest of the process.
     */
    private static ApiClient instance;
    private final ApiService service;
    private final String key;

    private ApiClient() {
        Context context = SmartOfficeApplication.getAppContext();
        key = context.getString(R.string.api_key);
        // Gson maps JSON bodies to the response classes, and the RxJava2 adapter lets ApiService
        // methods return Observable. Retrofit's baseUrl throws IllegalArgumentException for a URL
        // whose path does not end in a slash, which would fail the first getInstance call.
        service = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * ApiService answers with the model type, which extends the data type that callers read.
     */
    @SuppressWarnings("unchecked")
    private static <T> Observable<T> schedule(Observable<? extends T> observable) {
        // The cast only widens the declared element type, so it cannot fail at run time.
        // subscribeOn runs the request on the io pool, and observeOn delivers items and errors on
        // the main thread.
        return (Observable<T>) observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VersionInfo> checkVersion(String platform) {
        return schedule(service.getVersion(platform, key));
    }

    public Observable<CheckUserResponse> checkUser(String userName, String password) {
        return schedule(service.checkUser(userName, password, key));
    }

    public Observable<LoginResponse> login(String userName, String password) {
        // The push token and the Wi-Fi MAC address are read when login is called, not when the
        // Observable is subscribed.
        return schedule(service.login(userName, password, FirebaseInstanceId.getInstance().getToken(),
                AppUtils.getWifiMacAddress(), key));
    }

    public Observable<LocationsResponse> getLocations() {
        return schedule(service.getLocations(key));
    }

    public Observable<AvailabilityResponse> checkAvailability(SlotRequest slotRequest) {
        return schedule(service.checkSlotStatus(slotRequest, key));
    }

    public Observable<MeetingRoomsListResponse> getMeetingRooms(String date, String locationId) {
        return schedule(service.getMeetingRoomsList(date, locationId, key));
    }

    public Observable<BookingResponse> bookMeetingRoom(String userId, String locationId, String roomId,
                                                       String slotId, String closeTime, String credits,
                                                       String date, String companyId) {
        return schedule(service.bookMeetingRoom(userId, locationId, roomId, slotId, closeTime, credits,
                date, companyId, key));
    }
}
