/*
 * Binds fragment_circle_main, whose LinearLayout root includes tab_indicator_layout and holds a
 * ViewPager found by circle_main_viewPager. It declares no variables and watches no observables,
 * so its only work is keeping the included tab indicator binding in step. Invalidation and pending
 * checks reach into the child, and executeBindings just resets its own flag and runs the child.
 * Instances come from the inflate and bind factories, which require the root tag the layout
 * carries.
 */
package com.app.vipc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.vipc.R;

public class FragmentCircleMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TabIndicatorLayoutBinding tabIndicatorLayout;
    public final ViewPager viewPager;

    static {
        // The include sits under the view at slot 0 and its binding takes slot 1; the ViewPager id
        // maps to slot 2, so mapBindings needs 3 slots.
        sIncludes.setIncludes(0, new String[]{"tab_indicator_layout"}, new int[]{1}, new int[]{R.layout.tab_indicator_layout});
        sViewsWithIds.put(R.id.circle_main_viewPager, 2);
    }

    public FragmentCircleMainBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observers are requested because onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.viewPager = (ViewPager) bindings[2];
        this.tabIndicatorLayout = (TabIndicatorLayoutBinding) bindings[1];
        setContainedBinding(this.tabIndicatorLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first layout pass fills the view even though no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.tabIndicatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with unflushed changes also makes this report true, so callers waiting for a
        // settled view see the include too.
        if (this.tabIndicatorLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset under the same lock invalidateAll uses, so an invalidation
            // arriving during the pass schedules another one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.tabIndicatorLayout);
    }

    public static FragmentCircleMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCircleMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_circle_main, root, attachToRoot, bindingComponent);
    }

    public static FragmentCircleMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCircleMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_circle_main, null, false), bindingComponent);
    }

    public static FragmentCircleMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCircleMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_circle_main_0".equals(view.getTag())) {
            return new FragmentCircleMainBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
