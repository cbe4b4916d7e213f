/*
 * Binds one website row from a NavigationInfo and a list position. Each setter stores its value,
 * sets one bit in mDirtyFlags (0x1 for navigationInfo, 0x2 for position) and schedules a rebind;
 * invalidateAll sets 0x4. executeBindings then rewrites the rating, name and introduction when
 * navigationInfo changed, and the website label's background and text colour when position
 * changed, so positions below 2 get a different style from the rest. The static inflate and bind
 * methods build an instance from item_websites.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

public class WebsitesBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids root and Icon map to slots 5 and 6, after the five tagged views at slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final android.widget.ImageView iconView;
    /**
     * Private, unlike the other views; it is the layout root at slot 0.
     */
    private final android.widget.RelativeLayout containerLayout;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView introductionView;
    public final android.widget.TextView websiteView;
    public final android.widget.TextView nameView;

    // variables
    private NavigationInfo navigationInfo;
    private int position;

    // runtime
    private long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.Icon, 6);
    }

    public WebsitesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills seven slots: five tagged views, whose tags are cleared after lookup,
        // and the two id-only views, which keep theirs and are never written by executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[5];
        this.introductionView = (android.widget.TextView) bindings[3];
        this.introductionView.setTag(null);
        this.websiteView = (android.widget.TextView) bindings[4];
        this.websiteView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        // Registers the binding on the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both masks 0x5 and 0x6, so a full invalidate rewrites every bound view; it also
     * replaces the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 casts into setNavigationInfo and id 50 unboxes an Integer into setPosition; other ids
     * return false. A null for id 50 throws NullPointerException on unboxing, a wrong type
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 13:
                setNavigationInfo((NavigationInfo) variable);
                return true;
            case 50:
                setPosition(((Integer) variable).intValue());
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; null is accepted and binds null texts and a rating of
     * 0.
     */
    public void setNavigationInfo(NavigationInfo navigationInfo) {
        this.navigationInfo = navigationInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public NavigationInfo getNavigationInfo() {
        return navigationInfo;
    }

    /**
     * Sets bit 0x2; only the website label's background and text colour depend on position.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns false, so edits made inside navigationInfo show only after setNavigationInfo or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock; a bit set after the snapshot waits for the
     * next pass. Each group below runs only when its mask meets the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable websiteViewBackground = null;
        float navigationInfoScoreOverall = 0f;
        java.lang.String navigationInfoName = null;
        cn.pririrex.www.entities.NavigationInfo navigationInfo = this.navigationInfo;
        java.lang.String navigationInfoIntroduction = null;
        int position = this.position;
        // Stays null; used as the overall text when navigationInfo or its score is null.
        java.lang.String missingOverall = null;

        // 0x5 means navigationInfo changed or a full invalidate; a pure position change skips this
        // block and the rating and texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            cn.pririrex.www.entities.NavigationInfo.Score navigationInfoScore;

            if (navigationInfo != null) {
                // read navigationInfo.score
                navigationInfoScore = navigationInfo.getScore();
                // read navigationInfo.name
                navigationInfoName = navigationInfo.getName();
                // read navigationInfo.introduction
                navigationInfoIntroduction = navigationInfo.getIntroduction();
            } else {
                navigationInfoScore = null;
            }

            // overall arrives as text and is parsed with Float.valueOf, so "4.5" gives a rating of
            // 4.5 and a null reads as 0; a non-numeric string makes Float.valueOf throw
            // NumberFormatException during the pass.
            java.lang.String overallText = navigationInfoScore != null ? navigationInfoScore.getOverall() : missingOverall;
            // read Float.valueOf(navigationInfo.score.overall); a missing overall reads as 0
            navigationInfoScoreOverall = android.databinding.DynamicUtil.safeUnbox(
                    overallText != null ? Float.valueOf(overallText) : null);
        }
        int websiteViewTextColor;
        // Position drives only the website label, so this runs only on passes with 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // read position < 2
            boolean positionLessThan2 = position < 2;
            // Positions 0 and 1, and any negative value, get website_red with the White colour;
            // position 2 and above get website_white with WebsitesDescription.
            if ((dirtyFlags & 0x6L) != 0) {
                if (positionLessThan2) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }

            // read position < 2 ? @drawable/website_red : @drawable/website_white
            websiteViewBackground = positionLessThan2
                    ? getDrawableFromResource(this.websiteView, R.drawable.website_red)
                    : getDrawableFromResource(this.websiteView, R.drawable.website_white);
            // read position < 2 ? @color/White : @color/WebsitesDescription
            websiteViewTextColor = positionLessThan2
                    ? getColorFromResource(this.websiteView, R.color.White)
                    : getColorFromResource(this.websiteView, R.color.WebsitesDescription);
        } else {
            // This 0 is never applied, because the apply step checks the same 0x6 mask.
            websiteViewTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The rating and both texts are written only on 0x5 passes, the same mask that
            // computed them.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar,
                    navigationInfoScoreOverall);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionView, navigationInfoIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, navigationInfoName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background and text colour are set together, so both always reflect the same
            // position.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.websiteView, websiteViewBackground);
            this.websiteView
                    .setTextColor(websiteViewTextColor);
        }
    }


    /**
     * Inflates item_websites under an optional parent with the default binding component.
     */
    public static WebsitesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebsitesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                          android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_websites, root, attachToRoot, bindingComponent);
    }

    public static WebsitesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WebsitesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the root through bind.
        return bind(inflater.inflate(R.layout.item_websites, null, false), bindingComponent);
    }

    public static WebsitesBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag differs from this layout's marker string, a null tag included,
     * with a RuntimeException naming the tag found.
     */
    public static WebsitesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_websites_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebsitesBinding(bindingComponent, view);
    }
}
