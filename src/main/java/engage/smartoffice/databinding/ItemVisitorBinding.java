/*
 * Resolves every view of a visitor card: the border and accent layouts, the photo, and the date,
 * name, company, purpose, check-in and check-out texts. It also keeps the Visitor set through
 * setVariable. Each view is found once in the constructor, so holders can reuse the fields without
 * repeated lookups.
 */
package engage.smartoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import engage.smartoffice.R;
import engage.smartoffice.data.api.visitors.Visitor;

public class ItemVisitorBinding extends ViewDataBinding {

    public final View borderLayout;
    public final View accentLayout;
    public final ImageView photoImage;
    public final TextView dateText;
    public final TextView visitorNameText;
    public final TextView companyText;
    public final TextView purposeText;
    public final TextView checkInText;
    public final TextView checkOutText;
    private Visitor visitor;

    public ItemVisitorBinding(DataBindingComponent component, View root) {
        super(component, root);
        borderLayout = root.findViewById(R.id.border_layout);
        accentLayout = root.findViewById(R.id.accent_layout);
        photoImage = root.findViewById(R.id.photo_image);
        dateText = root.findViewById(R.id.date_text);
        visitorNameText = root.findViewById(R.id.visitor_name_text);
        companyText = root.findViewById(R.id.company_text);
        purposeText = root.findViewById(R.id.purpose_text);
        checkInText = root.findViewById(R.id.check_in_text);
        checkOutText = root.findViewById(R.id.check_out_text);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 12 is kept. Other ids return false, so the caller knows the value was ignored,
        // and a value that is not a Visitor throws ClassCastException.
        if (variableId == 12) {
            visitor = (Visitor) value;
            return true;
        }
        return false;
    }
}
