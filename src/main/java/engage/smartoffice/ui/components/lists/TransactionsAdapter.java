/*
 * Builds transaction rows whose two indicator views reflect the transaction's status code and
 * whose date and time texts are reformatted from stored strings. bindHolder sets the indicators
 * from the status, then TransactionHolder.bind sets the binding variable, writes the reformatted
 * date and time, and flushes the bindings. The holder's binding field is read directly by
 * bindHolder, which works because TransactionHolder is an inner class of this adapter.
 */
package engage.smartoffice.ui.components.lists;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.smartoffice.R;
import engage.smartoffice.databinding.ItemTransactionsBinding;
import engage.smartoffice.model.transactions.Transaction;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.DateUtils;

import java.util.List;

/**
 * Adapter for transaction rows built on ItemTransactionsBinding. It keeps the list reference it is
 * given, so edits to that list show only after a notify call such as setItems.
 */
public class TransactionsAdapter extends RecyclerView.Adapter implements AppConstants {

    private List<Transaction> items;

    public TransactionsAdapter(List<Transaction> items) {
        this.items = items;
    }

    public TransactionHolder createHolder(ViewGroup parent, int viewType) {
        ItemTransactionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_transactions, parent, false);
        return new TransactionHolder(binding);
    }

    public void bindHolder(TransactionHolder holder, int position) {
        Transaction transaction = items.get(position);
        ItemTransactionsBinding binding = holder.binding;
        // Status codes 0, 1 and 2 each show a different combination of the two indicators
        if (2 == transaction.getStatus()) {
            binding.primaryIndicator.setVisibility(View.INVISIBLE);
            binding.secondaryIndicator.setVisibility(View.INVISIBLE);
        } else if (0 != transaction.getStatus()) {
            if(1 == transaction.getStatus()){
                binding.primaryIndicator.setVisibility(View.VISIBLE);
                binding.secondaryIndicator.setVisibility(View.INVISIBLE);
            }else {
                binding.primaryIndicator.setVisibility(View.VISIBLE);
                binding.secondaryIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            // Each branch sets both indicators because holders are reused; setting only one would
            // leave the other as the previous transaction left it.
            binding.primaryIndicator.setVisibility(View.INVISIBLE);
            binding.secondaryIndicator.setVisibility(View.VISIBLE);
        }
        // The indicators are set before bind so the final executePendingBindings in bind runs
        // after every view change for this row.
        holder.bind(transaction);
    }

    public void setItems(List<Transaction> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((TransactionHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public class TransactionHolder extends RecyclerView.ViewHolder {
        private final ItemTransactionsBinding binding;

        public TransactionHolder(ItemTransactionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Transaction item) {
            binding.setVariable(10, item);
            // The pattern arguments read the stored date as year-month-day and show it as day,
            // short month name and year; the time is read with seconds and shown as hours and
            // minutes only.
            String date = DateUtils.convertDateFormat("yyyy-MM-dd", item.getDate(), "dd MMM yyyy");
            String time = DateUtils.convertDateFormat("HH:mm:ss", item.getTime(), "HH:mm");
            binding.dateText.setText(date);
            binding.timeText.setText(time);
            binding.executePendingBindings();
        }
    }
}
