// Stands in for the data binding runtime's BaseObservable: an Observable that tells its callbacks
// when a property changes.
package android.databinding;

public class BaseObservable implements Observable {

    /**
     * The library's BaseObservable locks on itself around this registry; this stub adds, removes
     * and notifies without locking.
     */
    private final CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new Notifier());

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyChange() {
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    private static class Notifier
            extends CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
                                     int propertyId, Void unused) {
            callback.onPropertyChanged(sender, propertyId);
        }
    }
}
