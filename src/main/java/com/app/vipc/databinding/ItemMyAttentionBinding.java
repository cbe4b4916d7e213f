/*
 * Binds one FocusFansInfo.UserInfo to a list row: an avatar, a nickname, and a focus button whose
 * label, background drawable and text colour all switch together on userInfo.isUnfoucus().
 * setUserInfo marks bit 0x1 and requests a rebind. executeBindings takes the bits under the lock
 * and, when bit 0x1 or the full-refresh bit 0x2 is set, rewrites every bound view in one pass. The
 * constructor ends with invalidateAll, so a new row is filled on its first pass. No view ids are
 * mapped, so all four views are located by tag and have that tag cleared.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.utils.ViewUtils;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

public class ItemMyAttentionBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircleImageView avatarView;
    public final TextView focusButton;
    public final TextView nicknameText;
    public final RelativeLayout rootLayout;
    // variables
    private FocusFansInfo.UserInfo userInfo;

    public ItemMyAttentionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root layout, 1 the avatar, 2 the nickname and 3 the focus
        // button, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.focusButton = (TextView) bindings[3];
        this.focusButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and lies inside the 0x3 mask that every update block
            // tests, so setting it alone repaints the whole row.
            mDirtyFlags = 0x2L;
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
        // Only id 24 is accepted, and any other id returns false. A value that is not a
        // FocusFansInfo.UserInfo throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setUserInfo((FocusFansInfo.UserInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserInfo(FocusFansInfo.UserInfo userInfo) {
        // A null is accepted here. The bit and the notification take effect at once, but the views
        // change only in executeBindings.
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public FocusFansInfo.UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so updates that arrive mid-pass
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable focusButtonJavaLangObjectNullFocusButtonVarFocusButtonAndroidDrawableHasFocusedFocusButtonAndroidDrawableNotFocusYet = null;
        java.lang.String focusButtonJavaLangObjectNullFocusedJavaLangObjectNullNewJavaLangStringFocusButton = null;
        boolean userInfoUnfoucus = false;
        java.lang.String userInfoNickname = null;
        FocusFansInfo.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;
        int focusButtonAndroidColorFocusTextColorFocusButtonAndroidColorTextGrey = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null userInfo, the avatar and nickname stay null and userInfoUnfoucus
                // stays false, so the row gets the has_focused drawable, the textGrey colour and
                // the second label.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.unfoucus
                    userInfoUnfoucus = userInfo.isUnfoucus();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoUnfoucus) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // true selects not_focus_yet and focusTextColor, and false selects has_focused and
                // textGrey, each resolved through the focus button.
                if (userInfoUnfoucus) {
                    // read @drawable/not_focus_yet
                    focusButtonJavaLangObjectNullFocusButtonVarFocusButtonAndroidDrawableHasFocusedFocusButtonAndroidDrawableNotFocusYet = getDrawableFromResource(focusButton, R.drawable.not_focus_yet);
                }
                else {
                    // read @drawable/has_focused
                    focusButtonJavaLangObjectNullFocusButtonVarFocusButtonAndroidDrawableHasFocusedFocusButtonAndroidDrawableNotFocusYet = getDrawableFromResource(focusButton, R.drawable.has_focused);
                }
                if (userInfoUnfoucus) {
                    // read @color/focusTextColor
                    focusButtonAndroidColorFocusTextColorFocusButtonAndroidColorTextGrey = getColorFromResource(focusButton, R.color.focusTextColor);
                }
                else {
                    // read @color/textGrey
                    focusButtonAndroidColorFocusTextColorFocusButtonAndroidColorTextGrey = getColorFromResource(focusButton, R.color.textGrey);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The label follows the same flag: true gives the first fixed label and false the
                // second.
                if(userInfoUnfoucus) {
                    focusButtonJavaLangObjectNullFocusedJavaLangObjectNullNewJavaLangStringFocusButton = "加关注";
                }
                else {
                    focusButtonJavaLangObjectNullFocusedJavaLangObjectNullNewJavaLangStringFocusButton = "取消关注";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label, background and text colour are all written in this one block from a
            // single flag value, so after a pass they always match each other. The avatar string
            // goes to ViewUtils.loadAvatar even when it is null.
            ViewUtils.loadAvatar(this.avatarView, userInfoAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, focusButtonJavaLangObjectNullFocusedJavaLangObjectNullNewJavaLangStringFocusButton);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.focusButton, focusButtonJavaLangObjectNullFocusButtonVarFocusButtonAndroidDrawableHasFocusedFocusButtonAndroidDrawableNotFocusYet);
            this.focusButton.setTextColor(focusButtonAndroidColorFocusTextColorFocusButtonAndroidColorTextGrey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }

    public static ItemMyAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAttentionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_attention, root, attachToRoot, bindingComponent);
    }

    public static ItemMyAttentionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAttentionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and then routes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_my_attention, null, false), bindingComponent);
    }

    public static ItemMyAttentionBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyAttentionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not tagged as this layout's root throws instead of being bound.
        if (!"layout/item_my_attention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAttentionBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
