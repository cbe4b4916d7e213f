/*
 * Binds one String variable to the TextView inside the ssq_trend_history_item_header layout, whose
 * root is a FrameLayout. setText raises bit 0x1 and requests a rebind, and the constructor's
 * invalidateAll raises 0x2 so that the first pass always writes. executeBindings snapshots and
 * clears the bits under the lock and writes the text whenever either bit is set. The static
 * factories either inflate the layout or bind an already inflated view whose tag must name this
 * layout.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.vipc.R;

public class TrendHistoryItemHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView headerText;
    private final FrameLayout rootLayout;

    private String text;
    private long dirtyFlags = -1;

    public TrendHistoryItemHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, the root FrameLayout and the TextView; both static tables are null because
        // nothing is included and no view is found by id alone.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (TextView) bindings[1];
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnValue = true;
        switch (variableId) {
            // Id 62 is the only one handled; anything else returns false, and a non-String value
            // fails the cast.
            case 62:
                setText((String) variable);
                break;
            default:
                returnValue = false;
        }
        return returnValue;
    }

    public void setText(String text) {
        // The text is stored before its bit is raised, so the rebind that follows sees it.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing in the same locked step keeps a setText made during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = this.text;
        // A null text is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, textValue);
        }
    }

    public static TrendHistoryItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ssq_trend_history_item_header, root, attachToRoot, bindingComponent);
    }

    public static TrendHistoryItemHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ssq_trend_history_item_header, null, false), bindingComponent);
    }

    public static TrendHistoryItemHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag names another layout is refused with an exception instead of being
        // mapped.
        if (!"layout/ssq_trend_history_item_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrendHistoryItemHeaderBinding(bindingComponent, view);
    }
}
