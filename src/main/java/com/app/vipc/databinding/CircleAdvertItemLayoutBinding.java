/*
 * Binds an AdvertInfo onto the circle_advert_item_layout: a text view and an image from the
 * advert's content, plus an included circle_advert_header that receives the same advert. setAdvert
 * marks a dirty bit and schedules a rebind. executeBindings snapshots the bits, reads the content
 * fields null-safely and updates its own views. It then hands the advert to the header binding and
 * runs the header's pending bindings in the same pass. On each rebind the root layout's tag is set
 * to the current advert.
 */
package com.app.vipc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.ChannelUtils;

import com.app.vipc.R;

public class CircleAdvertItemLayoutBinding extends ViewDataBinding {

    /**
     * Four slots: the root at 0, the text at 1, the image at 2 and the included header at 3,
     * registered as an include under the root layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] {"circle_advert_header"}, new int[] {3}, new int[] {R.layout.circle_advert_header});
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout rootLayout;
    public final TextView text;
    private final CircleAdvertHeaderBinding advertHeader;
    private final ImageView image;
    // runtime
    private long mDirtyFlags = -1;

    // values
    private AdvertInfo advert;

    public CircleAdvertItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        this.advertHeader = (CircleAdvertHeaderBinding) bindings[3];
        // Makes the header a child binding so the invalidation and pending-binding checks below
        // reach it.
        setContainedBinding(this.advertHeader);
        this.image = (ImageView) bindings[2];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag and bit 0x1 the advert flag. The header is
                // invalidated too, so a full refresh covers both layouts.
                mDirtyFlags = 0x2L;
        }
        advertHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (advertHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 24 is the advert; other ids are refused with false.
            case 24 :
                setAdvert((AdvertInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdvert(AdvertInfo advert) {
        this.advert = advert;
        // Only the flag is guarded, matching the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public AdvertInfo getAdvert() {
        return advert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means an advert set during this pass raises a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertInfo advert = this.advert;
        java.lang.String text = null;
        java.lang.String image = null;
        cn.pririrex.www.entities.AdvertInfo.Content content = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no advert or no content, text and image stay null. The text is then
                // cleared, and the image load gets a null string with default_background as the
                // placeholder.
                if (advert != null) {
                    // read advert.content
                    content = advert.getContent();
                }

                if (content != null) {
                    // read content.text
                    text = content.getText();
                    // read content.image
                    image = content.getImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The constructor cleared the root's tag, so the tag is free to hold the bound advert;
            // it becomes null when the advert is null.
            this.rootLayout.setTag(advert);
            TextViewBindingAdapter.setText(this.text, text);
            // Handing the advert down before executeBindingsOn lets the header pick up the new
            // value in this same pass.
            this.advertHeader.setAdvert(advert);
            ChannelUtils.loadImage(this.image, image, getDrawableFromResource(this.image, R.drawable.default_background));
        }
        // Runs even when this item's own flags are clear, so pending work on the header, such as
        // its own invalidation, is flushed with every pass of this item.
        executeBindingsOn(this.advertHeader);
    }

    public static CircleAdvertItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CircleAdvertItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.circle_advert_item_layout, root, attachToRoot, bindingComponent);
    }
    public static CircleAdvertItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CircleAdvertItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.circle_advert_item_layout, null, false), bindingComponent);
    }
    public static CircleAdvertItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CircleAdvertItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/circle_advert_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleAdvertItemLayoutBinding(bindingComponent, view);
    }
}
