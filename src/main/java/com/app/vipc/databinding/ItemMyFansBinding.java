/*
 * Binds a FocusFansInfo.UserInfo and a verified flag to a fans list row: the avatar and nickname
 * come from the user info, and a badge image is updated through ViewUtils.setVerified. The two
 * variables have separate dirty bits, verified 0x1 and userInfo 0x2, plus a full-refresh bit 0x4.
 * This lets executeBindings update the badge without reloading the avatar, and the reverse. The
 * constructor's invalidateAll sets 0x4, which both update masks include, so the first pass fills
 * everything.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.utils.ViewUtils;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

public class ItemMyFansBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The fans button is located by its id and placed in slot 4. It has no bound expression,
        // so its tag is never cleared.
        sViewsWithIds.put(R.id.my_fans_button, 4);
    }
    // views
    public final CircleImageView avatarView;
    public final ImageView fansButton;
    public final TextView nicknameText;
    public final RelativeLayout rootLayout;
    public final ImageView verifiedBadge;
    // variables
    private FocusFansInfo.UserInfo userInfo;
    private boolean verified;

    public ItemMyFansBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: root 0, avatar 1, nickname 2, badge 3, and the id-mapped button 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.fansButton = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.verifiedBadge = (ImageView) bindings[3];
        this.verifiedBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 34 goes to setVerified and id 24 to setUserInfo; any other id returns false. A null
        // passed for verified throws NullPointerException on unboxing.
        boolean variableSet = true;
        switch (variableId) {
            case 34:
                setVerified((boolean) variable);
                break;
            case 24:
                setUserInfo((FocusFansInfo.UserInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVerified(boolean verified) {
        // This marks only bit 0x1, so the resulting pass touches the badge alone.
        this.verified = verified;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean isVerified() {
        return verified;
    }
    public void setUserInfo(FocusFansInfo.UserInfo userInfo) {
        // This marks bit 0x2. A null is accepted and passes a null avatar and nickname to the
        // views.
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The bits are snapshotted and cleared under the lock, so changes that arrive mid-pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean verified = this.verified;
        java.lang.String userInfoNickname = null;
        FocusFansInfo.UserInfo userInfo = this.userInfo;
        java.lang.String userInfoAvatar = null;

        // Mask 0x6 means userInfo or full refresh. A null userInfo leaves both strings null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.loadAvatar(this.avatarView, userInfoAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
        // Mask 0x5 means verified or full refresh. For example, setVerified(true) alone sets 0x1,
        // so this block runs but the avatar block above is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setVerified(this.verifiedBadge, verified);
        }
    }

    public static ItemMyFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_fans, root, attachToRoot, bindingComponent);
    }

    public static ItemMyFansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyFansBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_my_fans, null, false), bindingComponent);
    }

    public static ItemMyFansBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyFansBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's tag is accepted; anything else throws.
        if (!"layout/item_my_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyFansBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verified
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
