/*
 * Looks up a transaction row's date and time texts and its two indicator views once, in the
 * constructor. It also keeps the Transaction handed in through setVariable.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.model.transactions.Transaction;

public class ItemTransactionsBinding extends ViewDataBinding {

    public final TextView dateText;
    public final TextView timeText;
    public final View primaryIndicator;
    public final View secondaryIndicator;
    private Transaction transaction;

    public ItemTransactionsBinding(DataBindingComponent component, View root) {
        super(component, root);
        dateText = root.findViewById(R.id.date_text);
        timeText = root.findViewById(R.id.time_text);
        primaryIndicator = root.findViewById(R.id.primary_indicator);
        secondaryIndicator = root.findViewById(R.id.secondary_indicator);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 10 is stored. Any other id is refused with false, and a value that is not a
        // Transaction throws ClassCastException.
        if (variableId == 10) {
            transaction = (Transaction) value;
            return true;
        }
        return false;
    }
}
