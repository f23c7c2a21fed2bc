/*
 * Renders Visitor objects as cards in a RecyclerView, filling the row's texts, photo and colors in
 * VisitorHolder.bind instead of relying only on the layout's bindings. Creation and binding are
 * forwarded to createHolder and bindHolder, and setItems swaps the list reference and redraws
 * every row. The context passed to the constructor supplies the drawable and colors applied to
 * every card, so it must stay valid for the adapter's lifetime.
 */
package engage.smartoffice.ui.components.lists;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import engage.smartoffice.R;
import engage.smartoffice.data.api.visitors.Visitor;
import engage.smartoffice.databinding.ItemVisitorBinding;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.DateUtils;

import java.util.List;

public class VisitorsAdapter extends RecyclerView.Adapter implements AppConstants {


    private List<Visitor> items;
    private Context context;

    public VisitorsAdapter(Context context, List<Visitor> items) {
        this.context = context;
        this.items = items;
    }

    public VisitorHolder createHolder(ViewGroup parent, int viewType) {
        ItemVisitorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_visitor, parent, false);
        return new VisitorHolder(binding);
    }

    public void bindHolder(VisitorHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<Visitor> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((VisitorHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createHolder(parent, viewType);
    }

    public class VisitorHolder extends RecyclerView.ViewHolder {
        private final ItemVisitorBinding binding;

        public VisitorHolder(ItemVisitorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Visitor item) {
            binding.setVariable(12, item);
            // The visit timestamp is read with date and time and shown as short month name and day
            // only.
            binding.dateText.setText(DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", item.getVisitDate(), "MMM dd"));
            binding.visitorNameText.setText(item.getVisitorName());
            binding.companyText.setText(item.getCompany());
            binding.purposeText.setText(String.format("Purpose - %1$s", item.getPurpose()));
            // A null check-in time shows the literal 00:00; otherwise the hh:mm a pattern gives a
            // 12-hour clock with an AM/PM marker.
            binding.checkInText.setText(item.getCheckInTime() == null ? "00:00" : DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", item.getCheckInTime(), "hh:mm a"));
            // The check-out text always carries the "Check Out - " prefix, with 00:00 standing in
            // when the time is null.
            binding.checkOutText.setText(item.getCheckOutTime() == null ? "Check Out - 00:00" : String.format("Check Out - %1$s", DateUtils.convertDateFormat("yyyy-MM-dd HH:mm:ss", item.getCheckOutTime(), "hh:mm a")));
            if (TextUtils.isEmpty(item.getPhotoUrl())) {
                // The pending load is cancelled and the placeholder set, so a recycled card does not
                // keep or later get the previous visitor's photo.
                Picasso.get().cancelRequest(binding.photoImage);
                binding.photoImage.setImageResource(R.mipmap.ic_launcher_round);
            } else {
                Picasso.get().load(item.getPhotoUrl()).into(binding.photoImage);
            }
            // Backgrounds and text colors are set on every bind, so a recycled card always ends up
            // with the same fixed styling whatever it showed before.
            binding.borderLayout.setBackground(context.getResources().getDrawable(R.drawable.grape_border));
            binding.accentLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            binding.visitorNameText.setTextColor(context.getResources().getColor(R.color.black));
            binding.purposeText.setTextColor(context.getResources().getColor(R.color.black));
            binding.checkInText.setTextColor(context.getResources().getColor(R.color.white));
            binding.checkOutText.setTextColor(context.getResources().getColor(R.color.black));
            binding.companyText.setTextColor(context.getResources().getColor(R.color.black));
            // Flushing the bindings last applies the visitor variable at once, after all views
            // above have been set.
            binding.executePendingBindings();
        }
    }
}
