/*
 * Binds one recommended-user row from a CircleRecommendFocusInfo. setFocusInfo stores the item,
 * sets bit 0x1 in mDirtyFlags and schedules a rebind; invalidateAll sets 0x2. executeBindings
 * later reads avatar, nickname, recommend text and user title and pushes them into the views, and
 * since its mask 0x3 covers both bits, a pass with either bit set rewrites every bound view. The
 * expert badge shows only for a user title whose isExpert is true. The static inflate and bind
 * methods build an instance from item_recommend_attention.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

public class RecommendAttentionBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; all six views are reached through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only bound variable; null is accepted and binds null texts, a hidden badge and a null
     * avatar string.
     */
    private CircleRecommendFocusInfo focusInfo;

    // views
    public final CircleImageView avatarView;
    public final TextView attentionButton;
    public final TextView expertBadge;
    public final RelativeLayout rootLayout;
    public final TextView nicknameView;
    public final TextView recommendView;

    // runtime
    private long mDirtyFlags = -1;


    public RecommendAttentionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills six slots, all read below, and each view's tag is cleared after
        // lookup; attentionButton's tag is reused later for the item.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.attentionButton = (TextView) bindings[5];
        this.attentionButton.setTag(null);
        this.expertBadge = (TextView) bindings[4];
        this.expertBadge.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.recommendView = (TextView) bindings[3];
        this.recommendView.setTag(null);
        // Registers the binding on the root so the library can find it from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial -1 with 0x2, so hasPendingBindings stays true until the next pass and
     * that pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
     * Id 24 casts into setFocusInfo and returns true; other ids return false. A value of another
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 24:
                setFocusInfo((CircleRecommendFocusInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; calls made before that pass runs share it, and only the
     * last item is bound.
     */
    public void setFocusInfo(CircleRecommendFocusInfo focusInfo) {
        this.focusInfo = focusInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public CircleRecommendFocusInfo getFocusInfo() {
        return focusInfo;
    }

    /**
     * Returns false, so edits made inside focusInfo show only after setFocusInfo or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a bit set on another thread after the
     * snapshot waits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.UserTitle userTitlefocusInfoUserTitle = null;
        java.lang.String focusInfoAvatar = null;
        boolean userTitleIsExpert = false;
        java.lang.String focusInfoRecommendInfo = null;
        java.lang.String focusInfoNickname = null;
        int expertBadgeAndroidVisibility = 0;
        // The field is read once into a local, so all views in this pass show the same item.
        cn.pririrex.www.entities.CircleRecommendFocusInfo focusInfo = this.focusInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            if (focusInfo != null) {
                // read focusInfo.avatar
                focusInfoAvatar = focusInfo.getAvatar();
                // read focusInfo.recommendInfo
                focusInfoRecommendInfo = focusInfo.getRecommendInfo();
                // read focusInfo.nickname
                focusInfoNickname = focusInfo.getNickname();
                // read focusInfo.userTitle
                userTitlefocusInfoUserTitle = focusInfo.getUserTitle();
            }


            // userTitle can be null even when focusInfo is present; isExpert then counts as false.
            if (userTitlefocusInfoUserTitle != null) {
                // read focusInfo.userTitle.isExpert
                userTitleIsExpert = userTitlefocusInfoUserTitle.isExpert();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userTitleIsExpert) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read focusInfo.userTitle.isExpert ? View.VISIBLE : View.GONE
            expertBadgeAndroidVisibility = userTitleIsExpert ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string, the item and a placeholder drawable go to
            // ChannelUtils.loadAvatar; the placeholder is resolved through getDrawableFromResource
            // on each pass.
            cn.pririrex.www.utils.ChannelUtils.loadAvatar(this.avatarView, focusInfo, focusInfoAvatar,
                    getDrawableFromResource(this.avatarView, R.drawable.new_avatar_place_holder));
            // The button's tag carries the item, so getTag on that button returns the bound
            // focusInfo.
            this.attentionButton.setTag(focusInfo);
            // GONE for non-experts, so the badge takes no space in the row.
            this.expertBadge.setVisibility(expertBadgeAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, focusInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendView, focusInfoRecommendInfo);
        }
    }


    public static RecommendAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecommendAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_recommend_attention, root, attachToRoot, bindingComponent);
    }

    public static RecommendAttentionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecommendAttentionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recommend_attention, null, false), bindingComponent);
    }

    public static RecommendAttentionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecommendAttentionBinding bind(View view,
                                                 android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_recommend_attention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendAttentionBinding(bindingComponent, view);
    }
}
