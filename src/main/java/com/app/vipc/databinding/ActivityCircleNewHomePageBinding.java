/*
 * Binds a CircleHomeInfo, a view type and a highlight flag to a collapsing-toolbar page: the fans
 * and interest counts, an avatar, a badge's visibility and the toolbar background colour. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose bits
 * are set. Bit 0x8 means a full refresh and is part of every mask, so invalidateAll, which the
 * constructor calls, makes the first pass repaint everything. Instances come from the static
 * inflate and bind methods, which check the root view's tag first.
 */
package com.app.vipc.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pririrex.www.entities.CircleHomeInfo;
import cn.pririrex.www.utils.ChannelUtils;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

public class ActivityCircleNewHomePageBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the app bar and view pager ids to binding slots 6 and 7, so these two views are located
     * by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    public final AppBarLayout appBarLayout;
    public final TextView fansText;
    public final TextView interestText;
    private final CoordinatorLayout rootLayout;
    // variables
    private boolean highlighted;
    /**
     * Each bound variable has its own dirty bit: viewType 0x1, userInfo 0x2 and highlighted 0x4.
     */
    private int viewType;
    private CircleHomeInfo userInfo;
    private final ImageView badgeImage;
    public final CircleImageView avatarView;
    public final CollapsingToolbarLayout toolbarLayout;
    public final ViewPager viewPager;

    public ActivityCircleNewHomePageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 8 slots, with the root in slot 0 and the rest filled from view tags
        // or from the id table, so each cast below must match the view at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[6];
        this.fansText = (TextView) bindings[2];
        // Views located by tag have the tag cleared once they are captured; slots 6 and 7 are
        // skipped because they were located by id.
        this.fansText.setTag(null);
        this.interestText = (TextView) bindings[5];
        this.interestText.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.avatarView = (CircleImageView) bindings[4];
        this.avatarView.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[7];
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because 0x8 on its own already passes every
            // mask in executeBindings.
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
        // Routes a variable id to its matching setter and returns false for any other id, leaving
        // state unchanged. A null for the boolean or int ids throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                setHighlighted((boolean) variable);
                break;
            case 42:
                setViewType((int) variable);
                break;
            case 76:
                setUserInfo((CircleHomeInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewType(int viewType) {
        // The view itself changes only later, in executeBindings; here the value is stored, bit
        // 0x1 is marked and listeners are notified under the same id that setVariable uses.
        this.viewType = viewType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public int getViewType() {
        return viewType;
    }
    public void setUserInfo(CircleHomeInfo userInfo) {
        // A null userInfo is accepted, and the next pass then shows -- for both counts.
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public CircleHomeInfo getUserInfo() {
        return userInfo;
    }
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changing data inside the same CircleHomeInfo does
        // not repaint anything until setUserInfo or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHighlighted = this.highlighted;
        int viewType = this.viewType;
        boolean viewTypeZero = false;
        int userInfoInterestCount = 0;
        java.lang.String userInfoInterestCountJavaLangObjectNullJavaLangStringInterestTextNewJavaLangStringUserInfoNull00 = null;
        java.lang.String userInfoAvatar = null;
        int viewTypeViewVisibilityInvisible = 0;
        int userInfoFansCount = 0;
        java.lang.String userInfoFansCountJavaLangObjectNullJavaLangStringFansTextNewJavaLangStringUserInfoNull00 = null;
        CircleHomeInfo userInfo = this.userInfo;
        boolean booleanJavaLangObjectNullUserInfoNullFalseTrue = false;
        int toolbarLayoutAndroidColorRedToolbarLayoutAndroidColorPurpleBg2 = 0;

        // Mask 0x9 means viewType or full refresh. For example, viewType 0 hides the badge with
        // INVISIBLE, and any other value, such as 2, shows it.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read viewType == 0
                    viewTypeZero = (viewType == 0);
            if((dirtyFlags & 0x9L) != 0) {
                if(viewTypeZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if (viewTypeZero) {
                    // read View.INVISIBLE
                    viewTypeViewVisibilityInvisible = View.INVISIBLE;
                }
                else {
                    // read View.VISIBLE
                    viewTypeViewVisibilityInvisible = View.VISIBLE;
                }
        }
        // Mask 0xa means userInfo or full refresh. With a null userInfo the counts stay 0, and the
        // null check below picks the dash text instead of showing 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (userInfo != null) {
                    // read userInfo.interestCount
                    userInfoInterestCount = userInfo.getInterestCount();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.fansCount
                    userInfoFansCount = userInfo.getFansCount();
                }

                // read userInfo != null
                booleanJavaLangObjectNullUserInfoNullFalseTrue = (userInfo) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanJavaLangObjectNullUserInfoNullFalseTrue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Mask 0xc means highlighted or full refresh. true picks @color/red and false picks
        // @color/purpleBg2, both resolved through the toolbar view.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isHighlighted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (isHighlighted) {
                    // read @color/red
                    toolbarLayoutAndroidColorRedToolbarLayoutAndroidColorPurpleBg2 = getColorFromResource(toolbarLayout, R.color.red);
                }
                else {
                    // read @color/purpleBg2
                    toolbarLayoutAndroidColorRedToolbarLayoutAndroidColorPurpleBg2 = getColorFromResource(toolbarLayout, R.color.purpleBg2);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // For example, an interestCount of 12 becomes the text 12, while a null userInfo
                // gives --; the fans count below follows the same rule.
                if (booleanJavaLangObjectNullUserInfoNullFalseTrue) {
                    // read "" + userInfo.interestCount
                    userInfoInterestCountJavaLangObjectNullJavaLangStringInterestTextNewJavaLangStringUserInfoNull00 = "" + userInfoInterestCount;
                }
                else {

                    userInfoInterestCountJavaLangObjectNullJavaLangStringInterestTextNewJavaLangStringUserInfoNull00 = "--";
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (booleanJavaLangObjectNullUserInfoNullFalseTrue) {
                    // read "" + userInfo.fansCount
                    userInfoFansCountJavaLangObjectNullJavaLangStringFansTextNewJavaLangStringUserInfoNull00 = "" + userInfoFansCount;
                }
                else {

                    userInfoFansCountJavaLangObjectNullJavaLangStringFansTextNewJavaLangStringUserInfoNull00 = "--";
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, userInfoFansCountJavaLangObjectNullJavaLangStringFansTextNewJavaLangStringUserInfoNull00);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestText, userInfoInterestCountJavaLangObjectNullJavaLangStringInterestTextNewJavaLangStringUserInfoNull00);
            // The avatar string, which may be null, and the placeholder drawable are handed to
            // ChannelUtils.loadImage together.
            ChannelUtils.loadImage(this.avatarView, userInfoAvatar, getDrawableFromResource(avatarView, R.drawable.new_avatar_place_holder));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.badgeImage.setVisibility(viewTypeViewVisibilityInvisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // On a full refresh the placeholder drawable is also set on the avatar directly, after
            // the loadImage call above in the same pass.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, getDrawableFromResource(avatarView, R.drawable.new_avatar_place_holder));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The chosen colour int is wrapped as a drawable so that it can be set as the
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, android.databinding.adapters.Converters.convertColorToDrawable(toolbarLayoutAndroidColorRedToolbarLayoutAndroidColorPurpleBg2));
        }
    }

    public static ActivityCircleNewHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCircleNewHomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_circle_new_home_page, root, attachToRoot, bindingComponent);
    }

    public static ActivityCircleNewHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCircleNewHomePageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through bind, so the tag check also applies
        // here.
        return bind(inflater.inflate(R.layout.activity_circle_new_home_page, null, false), bindingComponent);
    }

    public static ActivityCircleNewHomePageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCircleNewHomePageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // instead of being cast to the wrong views.
        if (!"layout/activity_circle_new_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCircleNewHomePageBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewType
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): null
    flag mapping end*/
}
