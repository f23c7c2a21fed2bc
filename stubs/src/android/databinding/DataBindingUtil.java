// Stands in for the data binding runtime's DataBindingUtil (com.android.databinding:library is not
// served): inflates a layout and builds its binding through the app's DataBinderMapperImpl.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBinderMapper loadedMapper;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the parent's last child is bound here; the library binds every child that the
        // inflate added.
        View root = attachToParent && parent != null
                ? parent.getChildAt(parent.getChildCount() - 1) : view;
        DataBinderMapper mapper = appMapper(inflater.getContext().getPackageName());
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        if (binding == null) {
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                binding = dependency.getDataBinder(null, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        if (binding != null) {
            // The layout tag has served its purpose: the bound root now carries its binding.
            root.setTag(binding);
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // This reads the plain tag; the library keeps a binding under its own keyed tag.
        return view != null && view.getTag() instanceof ViewDataBinding ? (T) view.getTag() : null;
    }

    private static synchronized DataBinderMapper appMapper(String packageName) {
        if (loadedMapper != null) {
            return loadedMapper;
        }
        try {
            loadedMapper = (DataBinderMapper) Class.forName(packageName + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
            return loadedMapper;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No DataBinderMapperImpl in " + packageName, e);
        }
    }
}
