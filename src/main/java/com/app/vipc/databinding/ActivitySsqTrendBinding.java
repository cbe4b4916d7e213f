/*
 * Connects the activity_ssq_trend layout to a binding object that holds no variables of its own:
 * it finds the view pager and an included tab_indicator_layout binding in the inflated tree, and
 * its only binding work is to pass rebinding on to that included binding. The static tables tell
 * mapBindings where each view lands in the bindings array. The constructor pulls the views from
 * that array and starts a first full invalidation. The static inflate and bind factories are the
 * entry points, and bind checks the layout tag before constructing.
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

public class ActivitySsqTrendBinding extends ViewDataBinding {

    /**
     * Three binding slots: the root at index 0, the included layout at 1 and the view pager at 2.
     * The include entry is registered under the root layout's index 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"tab_indicator_layout"}, new int[] {1}, new int[] {R.layout.tab_indicator_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_main_viewPager, 2);
    }

    // views
    public final ViewPager viewPager;
    private final TabIndicatorLayoutBinding tabIndicatorLayout;
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1;

    public ActivitySsqTrendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.viewPager = (ViewPager) bindings[2];
        this.tabIndicatorLayout = (TabIndicatorLayoutBinding) bindings[1];
        // Registers the include as a child binding, so invalidateAll, hasPendingBindings and
        // executeBindings below can reach into it.
        setContainedBinding(this.tabIndicatorLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag and means a full rebind; the included
                // binding is invalidated as well so both refresh in the same pass.
                mDirtyFlags = 0x1L;
        }
        tabIndicatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabIndicatorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout reads the flags; the pass only runs the included tab indicator's
        // pending work.
        executeBindingsOn(tabIndicatorLayout);
    }


    public static ActivitySsqTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySsqTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ssq_trend, root, attachToRoot, bindingComponent);
    }
    public static ActivitySsqTrendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySsqTrendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ssq_trend, null, false), bindingComponent);
    }
    public static ActivitySsqTrendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySsqTrendBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_ssq_trend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySsqTrendBinding(bindingComponent, view);
    }
}
