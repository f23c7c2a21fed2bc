/*
 * Runs the three meeting room requests through the API client and hands each reply to the attached
 * view: the room list, the availability of a set of slots, and the booking submission.
 * Availability and booking show a progress indicator, which onError or onComplete hides; the room
 * list shows none, since the fragment draws its own loading state. Every observer is registered
 * with addDisposable after subscribing. onCreate must run before checkAvailability or
 * submitBooking, because only onCreate sets the context they read for progress text.
 */
package engage.smartoffice.ui.components.meetingrooms;

import android.content.Context;
import android.os.Bundle;

import engage.smartoffice.R;
import engage.smartoffice.SmartOfficeApplication;
import engage.smartoffice.api.ApiClient;
import engage.smartoffice.data.response.availability.AvailabilityResponse;
import engage.smartoffice.data.response.booking.BookingResponse;
import engage.smartoffice.data.response.meetingrooms.MeetingRoomsListResponse;
import engage.smartoffice.model.slot.SlotRequest;
import engage.smartoffice.ui.base.BasePresenter;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.ErrorMapper;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class MeetingRoomPresenter extends BasePresenter<MeetingRoomContract.MeetingRoomView> implements AppConstants {

    private Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = SmartOfficeApplication.getAppContext();
    }

    /**
     * The reply goes to onAvailabilityChecked, which decides whether to book or to reload rooms.
     */
    public void checkAvailability(SlotRequest slotRequest) {
        getView().showProgress(appContext.getString(R.string.progress_loading));
        Observable<AvailabilityResponse> observable = ApiClient.getInstance().checkAvailability(slotRequest);
        DisposableObserver<AvailabilityResponse> disposableObserver = new DisposableObserver<AvailabilityResponse>() {

            @Override
            public void onNext(AvailabilityResponse value) {
                onAvailabilityLoaded(value);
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

            public void onAvailabilityLoaded(AvailabilityResponse availability) {
                getView().onAvailabilityChecked(availability);
            }
        };
        observable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

    /**
     * The date arrives in yyyy-MM-dd form from the fragment. This path calls neither showProgress
     * nor hideProgress, so an error reaches the view only through showError.
     */
    public void loadRooms(String date, String locationId) {
        Observable<MeetingRoomsListResponse> observable = ApiClient.getInstance().getMeetingRooms(date, locationId);
        DisposableObserver<MeetingRoomsListResponse> disposableObserver = new DisposableObserver<MeetingRoomsListResponse>() {

            @Override
            public void onNext(MeetingRoomsListResponse value) {
                onRoomsLoaded(value);
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(ErrorMapper.map(e));
            }

            @Override
            public void onComplete() {

            }

            public void onRoomsLoaded(MeetingRoomsListResponse rooms) {
                getView().showRooms(rooms);
            }
        };
        observable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

    /**
     * closeTime is an HH:mm:59 string and credits is a decimal string, both built in
     * onAvailabilityChecked. The reply reaches showBookingResult.
     */
    public void submitBooking(String userId, String locationId, String roomId, String slotId,
                              String closeTime, String credits, String date, String companyId) {
        getView().showProgress(appContext.getString(R.string.progress_loading));
        Observable<BookingResponse> observable = ApiClient.getInstance().bookMeetingRoom(userId, locationId,
                roomId, slotId,
                closeTime, credits,
                date, companyId);
        DisposableObserver<BookingResponse> disposableObserver = new DisposableObserver<BookingResponse>() {

            @Override
            public void onNext(BookingResponse value) {
                onBookingSubmitted(value);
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

            public void onBookingSubmitted(BookingResponse bookingResponse) {
                getView().showBookingResult(bookingResponse);
            }
        };
        observable.subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

}
