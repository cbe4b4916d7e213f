/*
 * Binds fragment_recycler_view_float_action: a VerticalSwipeRefreshLayout root around a
 * RecyclerView and a StickyHeadContainer, whose header row has left and right image buttons and
 * two texts. Seven views are found by id and exposed as fields, and the root is slot 0. A title
 * string is stored through setTitle, or through setVariable with id 60, and read back with
 * getTitle. Flag value 2 marks the initial full rebind.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public class FragmentRecyclerViewFloatActionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView backText;
    public final TextView headerText;
    public final ImageView leftButton;
    private long dirtyFlags;
    private String title;
    public final RelativeLayout stickyHeaderLayout;
    public final RecyclerView recyclerView;
    public final ImageView rightButton;
    public final StickyHeadContainer stickyHeadContainer;
    public final VerticalSwipeRefreshLayout swipeRefreshLayout;

    static {
        // Slot numbers follow the view order: 1 RecyclerView, 2 sticky container, 3 header row, 4
        // left button, 5 header text, 6 right button, 7 back text.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.shc, 2);
        sViewsWithIds.put(R.id.flowShcView, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.tv_back, 7);
    }

    public FragmentRecyclerViewFloatActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 8 slots hold the seven ids above plus the root at index 0; with no includes, the include
        // table is null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.stickyHeaderLayout = (RelativeLayout) bindings[3];
        this.leftButton = (ImageView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[1];
        this.rightButton = (ImageView) bindings[6];
        this.stickyHeadContainer = (StickyHeadContainer) bindings[2];
        this.swipeRefreshLayout = (VerticalSwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        this.backText = (TextView) bindings[7];
        this.headerText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next executeBindings
            // zeroes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 60, whose value is cast to String and stored; a non-String
        // value there fails the cast with ClassCastException. Every other id reports false, so the
        // caller knows this layout lacks that variable.
        boolean handled = true;
        switch (variableId) {
            case 60:
                setTitle((String) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setTitle(String title) {
        // Stores the value as given, null included, and getTitle returns it unchanged.
        this.title = title;
    }

    public String getTitle() {
        return this.title;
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
    }

    public static FragmentRecyclerViewFloatActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecyclerViewFloatActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the parent supply layout params; attachToRoot
        // decides whether the view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view_float_action, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecyclerViewFloatActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecyclerViewFloatActionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_recycler_view_float_action, null, false), bindingComponent);
    }

    public static FragmentRecyclerViewFloatActionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecyclerViewFloatActionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_recycler_view_float_action_0".equals(view.getTag())) {
            return new FragmentRecyclerViewFloatActionBinding(bindingComponent, view);
        }
        // A view from any other layout fails the tag check and raises a RuntimeException that
        // reports the tag found.
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
