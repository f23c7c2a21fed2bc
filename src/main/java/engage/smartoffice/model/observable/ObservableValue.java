/*
 * Data-binding source for a text and a count. setText calls notifyChange, which refreshes every
 * bound property. The count is set only in the constructor and never triggers a notification.
 */
package engage.smartoffice.model.observable;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ObservableValue extends BaseObservable {
    private String text;
    private int count;

    public ObservableValue(String text, int count) {
        this.text = text;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setText(String text) {
        this.text = text;
        notifyChange();
    }

    @Bindable
    public String getText() {
        return text;
    }
}
