// Stand-in for the data-binding runtime's DataBindingUtil (android.databinding, no registry serves
// it): inflates a binding layout and binds it with the binding class that the app's table
// (com.app.vipc.DataBinderMapper) gives for the layout id. Called members only.
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.vipc.DataBinderMapper;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    /** No component is set for the app: its bindings use the runtime's own adapters. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** The binding of a layout's root: the one it already has, else a new one of its class. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        return (T) (binding != null ? binding : DataBinderMapper.getDataBinder(bindingComponent, root, layoutId));
    }
}
