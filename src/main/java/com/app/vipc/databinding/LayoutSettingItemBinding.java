/*
 * Ties a settings row's three views to three values. A setter stores its value, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots the bits and writes only the
 * views whose bit, or the full-invalidate bit, is set. Every inflate and bind overload ends in the
 * constructor, which maps the four views and calls invalidateAll, so the first pass writes all
 * three views even when no setter ran.
 */
package com.app.vipc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vipc.R;

/**
 * Binds one settings row: an icon, a title and a value. Flag bits: 0x1 value, 0x2 icon, 0x4 title
 * and 0x8 a full invalidate, so each variable rewrites only its own view.
 */
public class LayoutSettingItemBinding extends ViewDataBinding {

    /**
     * Null here means the row includes no other layouts and needs no id-only views, so mapBindings
     * works from the binding tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView valueText;
    // runtime
    private long mDirtyFlags = -1;

    // values
    private String value;
    private Drawable icon;
    private String title;

    public LayoutSettingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root, 1 the icon, 2 the title and 3 the value, as the casts
        // below expect; a layout with its views in another order would throw ClassCastException
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because the 0x8 bit alone already
                // makes all three masks in executeBindings match.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 71, 30 and 60 return false, telling the caller this layout has no such
        // variable. A value of the wrong type for a known id throws ClassCastException in the
        // cast.
        switch (variableId) {
            case 71 :
                setValue((String) variable);
                break;
            case 30 :
                setIcon((Drawable) variable);
                break;
            case 60 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setValue(String value) {
        // Only the flag bit is written under the lock, not the field, so executeBindings reads
        // whatever value is stored when it runs.
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear the change under the same id that setVariable routes, before the
        // rebind is requested.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public String getValue() {
        return value;
    }
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public Drawable getIcon() {
        return icon;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A setter that runs while the
            // views below are being written sets its bit again, and the next pass picks it up
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        // Worked case: after setIcon alone the snapshot is 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are
        // both 0 while 0x2 & 0xa is 2, so only the icon is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public static LayoutSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_setting_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSettingItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets parent layout params only once a caller adds
        // it to a parent.
        return bind(inflater.inflate(R.layout.layout_setting_item, null, false), bindingComponent);
    }
    public static LayoutSettingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSettingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding any root from another layout fails here with a RuntimeException instead of
        // mapping the wrong views.
        if (!"layout/layout_setting_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSettingItemBinding(bindingComponent, view);
    }
}
