/*
 * Binds one String variable to the TextView of the ssq_trend_history_header_part layout. The
 * constructor maps the root and the TextView, clears their tags and calls invalidateAll, so the
 * first pass always writes the text. setText stores the value, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes the text into
 * the view. The static inflate and bind methods build an instance, either from a fresh inflation
 * or from a view already inflated from this layout.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vipc.R;

public class TrendHistoryHeaderPartBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView headerText;
    private final LinearLayout rootLayout;

    private String text;
    /**
     * Bit 0x1 marks a new text and 0x2 a full refresh; the initial all-ones value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public TrendHistoryHeaderPartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 the TextView. With no includes and no views
        // found only by id, both static tables stay null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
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
        switch(variableId) {
            // Only this id is handled; any other id returns false, and a value that is not a
            // String fails the cast.
            case 70 :
                setText((String) variable);
                break;
            default :
                returnValue = false;
        }
        return returnValue;
    }

    public void setText(String text) {
        // The value is stored before the bit is raised, so the rebind that follows reads the new
        // text.
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setText that lands mid-pass
            // raises its bit again for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, textValue);
        }
    }

    public static TrendHistoryHeaderPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrendHistoryHeaderPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ssq_trend_history_header_part, root, attachToRoot, bindingComponent);
    }
    public static TrendHistoryHeaderPartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrendHistoryHeaderPartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ssq_trend_history_header_part, null, false), bindingComponent);
    }
    public static TrendHistoryHeaderPartBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TrendHistoryHeaderPartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is refused with an
        // exception.
        if (!"layout/ssq_trend_history_header_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrendHistoryHeaderPartBinding(bindingComponent, view);
    }
}
