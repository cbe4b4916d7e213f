/*
 * Binds fragment_ssq_trend_history: a VerticalSwipeRefreshLayout root holding a RecyclerView and a
 * LinearLayout header container, which includes ssq_trend_history_item_header2. One String
 * variable, period, flows to the header. setPeriod stores it, raises bit 1 and schedules a rebind,
 * and executeBindings copies it into the included TrendHistoryItemHeader2Binding's text before
 * running that child. Bit 2 stands for a full invalidation, so either bit makes the next pass push
 * the period.
 */
package com.app.vipc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;

public class FragmentSsqTrendHistoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout headerContainer;
    private final TrendHistoryItemHeader2Binding headerItem;
    private long dirtyFlags;
    private String period;
    public final RecyclerView recyclerView;
    public final VerticalSwipeRefreshLayout swipeRefreshLayout;

    static {
        // The include lives inside the view at slot 1, the header container, and its binding takes
        // slot 2; the RecyclerView id maps to slot 3.
        sIncludes.setIncludes(1, new String[]{"ssq_trend_history_item_header2"}, new int[]{2}, new int[]{R.layout.ssq_trend_history_item_header2});
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSsqTrendHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerContainer = (LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.headerItem = (TrendHistoryItemHeader2Binding) bindings[2];
        // As a contained child, the header binding is flushed by this binding's executeBindingsOn
        // call rather than on its own schedule.
        setContainedBinding(this.headerItem);
        this.recyclerView = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (VerticalSwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit, distinct from bit 1 that setPeriod raises;
            // executeBindings tests their sum, 3.
            this.dirtyFlags = 2;
        }
        // The child is invalidated as well, so its own views refresh on the same pass.
        this.headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerItem.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 35:
                // Id 35 matches the id setPeriod notifies with; the value must be a String or the
                // cast throws.
                setPeriod((String) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setPeriod(String period) {
        this.period = period;
        // The flag is raised after storing the value, so the pass requested below reads the new
        // period; notifyPropertyChanged(35) also informs any registered callbacks.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public String getPeriod() {
        return this.period;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String period = this.period;
        // Example: after setPeriod the flags are 1, and 1 & 3 = 1, so the text is set; after
        // invalidateAll they are 2, and 2 & 3 = 2, so it is also set. Zero means nothing changed,
        // and the child's text is left alone.
        if ((dirtyFlags & 3) != 0) {
            this.headerItem.setText(period);
        }
        // Runs after setText so the child applies the period in this same pass.
        executeBindingsOn(this.headerItem);
    }

    public static FragmentSsqTrendHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSsqTrendHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ssq_trend_history, root, attachToRoot, bindingComponent);
    }

    public static FragmentSsqTrendHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSsqTrendHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_ssq_trend_history, null, false), bindingComponent);
    }

    public static FragmentSsqTrendHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSsqTrendHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_ssq_trend_history_0".equals(view.getTag())) {
            return new FragmentSsqTrendHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
