/*
 * Binds a header row made of a TableRow holding two included copies of the header part layout,
 * plus two result TextViews found by id. The String variable goes into the first included header,
 * while the second always receives a fixed literal. invalidateAll and hasPendingBindings also
 * cover both child bindings. executeBindings first passes text to the children and then runs their
 * bindings in the same pass, so their views are updated before it returns.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.app.vipc.R;

public class TrendHistoryItemHeader2Binding extends android.databinding.ViewDataBinding {

    /**
     * Six slots: 0 is the root, 1 the TableRow, 2 and 3 the included child bindings, and 4 and 5
     * the views found by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the parent of both includes; the arrays pair child slots 2 and 3 with the
        // layout names and ids in order.
        includes.setIncludes(1, new String[]{"ssq_trend_history_header_part", "ssq_trend_history_header_part"},
                new int[]{2, 3},
                new int[]{R.layout.ssq_trend_history_header_part, R.layout.ssq_trend_history_header_part});
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id, which is why no tag is cleared on them below.
        sViewsWithIds.put(R.id.result1, 4);
        sViewsWithIds.put(R.id.result2, 5);
    }

    public final TextView resultOneView;
    public final TextView resultTwoView;
    private final TrendHistoryHeaderPartBinding includedHeaderFirst;
    private final TrendHistoryHeaderPartBinding includedHeaderSecond;
    private final LinearLayout rootLayout;
    private final TableRow rowLayout;

    private String text;
    private long dirtyFlags = -1;

    public TrendHistoryItemHeader2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowLayout = (TableRow) bindings[1];
        this.rowLayout.setTag(null);
        this.includedHeaderFirst = (TrendHistoryHeaderPartBinding) bindings[2];
        // Registering the child makes this binding its container.
        setContainedBinding(this.includedHeaderFirst);
        this.includedHeaderSecond = (TrendHistoryHeaderPartBinding) bindings[3];
        setContainedBinding(this.includedHeaderSecond);
        this.resultOneView = (TextView) bindings[4];
        this.resultTwoView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // A full refresh here also refreshes both children, so their texts are rewritten on the
        // next pass.
        includedHeaderFirst.invalidateAll();
        includedHeaderSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own bits, outside the lock; any pending
        // work in them counts as pending here.
        if (includedHeaderFirst.hasPendingBindings()) {
            return true;
        }
        if (includedHeaderSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean returnValue = true;
        switch (variableId) {
            // Only id 35 is accepted; any other id returns false, and a value that is not a String
            // fails the cast.
            case 35:
                setText((String) variable);
                break;
            default:
                returnValue = false;
        }
        return returnValue;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = this.text;
        // A new text (0x1) or a full refresh (0x2) forwards the current text to the first child,
        // which raises that child's own dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedHeaderFirst.setText(textValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The second header only changes on a full refresh, because its literal never varies.
            this.includedHeaderSecond.setText("历史数据");
        }
        // The children's pending bindings are executed here in the same pass, picking up the text
        // just set on them.
        executeBindingsOn(includedHeaderFirst);
        executeBindingsOn(includedHeaderSecond);
    }

    public static TrendHistoryItemHeader2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemHeader2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.app.vipc.R.layout.ssq_trend_history_item_header2, root, attachToRoot, bindingComponent);
    }

    public static TrendHistoryItemHeader2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemHeader2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.app.vipc.R.layout.ssq_trend_history_item_header2, null, false), bindingComponent);
    }

    public static TrendHistoryItemHeader2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag check refuses any view not inflated from this layout before the constructor maps its
     * slots.
     */
    public static TrendHistoryItemHeader2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/ssq_trend_history_item_header2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrendHistoryItemHeader2Binding(bindingComponent, view);
    }
}
