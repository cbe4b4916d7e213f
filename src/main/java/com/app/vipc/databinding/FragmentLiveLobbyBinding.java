/*
 * Binds fragment_live_lobby, a RelativeLayout holding a second RelativeLayout, a RadioGroup of
 * three RadioButtons, a FrameLayout container and a PhotoView, all exposed as fields for the
 * owning code to drive. No includes, variables or observables exist, so hasPendingBindings depends
 * only on the single dirty bit. executeBindings clears that bit without touching any view. The
 * static factories either inflate the layout through DataBindingUtil or check the tag on an
 * existing view before constructing.
 */
package com.app.vipc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.pririrex.www.functions.image_browser.PhotoView;

import com.app.vipc.R;

public class FragmentLiveLobbyBinding extends ViewDataBinding {
    /**
     * A null include table tells mapBindings this layout embeds no other bound layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton basketballRadio;
    public final FrameLayout containerLayout;
    public final PhotoView datiImage;
    public final RadioButton footballRadio;
    public final RadioButton hotRadio;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    public final RadioGroup radioGroup;
    public final RelativeLayout secondaryLayout;

    static {
        // Each id is placed at a fixed slot from 2 to 7; slots 0 and 1 are left to the two tagged
        // layouts, so the array sized 8 below covers all of them.
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.hot, 3);
        sViewsWithIds.put(R.id.football, 4);
        sViewsWithIds.put(R.id.basketball, 5);
        sViewsWithIds.put(R.id.containerLayout, 6);
        sViewsWithIds.put(R.id.datiIv, 7);
    }

    public FragmentLiveLobbyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.basketballRadio = (RadioButton) bindings[5];
        this.containerLayout = (FrameLayout) bindings[6];
        this.datiImage = (PhotoView) bindings[7];
        this.footballRadio = (RadioButton) bindings[4];
        this.hotRadio = (RadioButton) bindings[3];
        // Both RelativeLayouts carried binding tags rather than ids, and those tags are cleared
        // here once the views are captured.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[2];
        this.secondaryLayout = (RelativeLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, the flag alone decides; it is non-zero from construction
            // until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flag under the lock is all this pass does, leaving view state
        // entirely to callers.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentLiveLobbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveLobbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_lobby, root, attachToRoot, bindingComponent);
    }

    public static FragmentLiveLobbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveLobbyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_live_lobby, null, false), bindingComponent);
    }

    public static FragmentLiveLobbyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLiveLobbyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_live_lobby_0".equals(view.getTag())) {
            return new FragmentLiveLobbyBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
