/*
 * Binds an AdvertInfo onto the circle_advert_header layout: an avatar image plus nickname and
 * post-time text, all read from the advert's content object. setAdvert stores the advert, marks a
 * dirty bit and schedules a rebind. executeBindings later snapshots and clears the bits, reads the
 * content fields null-safely and pushes them into the views. A new advert or a full invalidation
 * rewrites all three views together.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.ChannelUtils;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleAdvertHeaderBinding extends ViewDataBinding {

    /**
     * No includes and no extra ids: all four views are found through binding tags, with the root
     * at index 0 and the avatar, nickname and post time at 1 to 3.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final CircleImageView avatar;
    public final TextView nickname;
    private final RelativeLayout rootLayout;
    public final TextView postTime;
    // runtime
    private long mDirtyFlags = -1;

    // values
    private AdvertInfo advert;

    public CircleAdvertHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.nickname = (TextView) bindings[2];
        this.nickname.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postTime = (TextView) bindings[3];
        this.postTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1, set by setAdvert, a new advert;
                // both fall inside the 0x3 mask checked in executeBindings.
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
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 24 is the advert, and any other id returns false. An object that is not
            // an AdvertInfo passed for id 24 throws ClassCastException at the cast.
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
        // Only the flag update is synchronized, matching the read-and-clear of the same field
        // under the same lock in executeBindings.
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
        // Copying and resetting the flags under one lock means a setAdvert that arrives during
        // this pass raises a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertInfo advert = this.advert;
        java.lang.String postTime = null;
        java.lang.String avatar = null;
        java.lang.String nickname = null;
        cn.pririrex.www.entities.AdvertInfo.Content content = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null advert or null content leaves all three strings null, so the views are
                // cleared rather than keeping the previous values; for example, setAdvert(null)
                // blanks the nickname and post time and passes a null avatar string to the image
                // loader.
                if (advert != null) {
                    // read advert.content
                    content = advert.getContent();
                }

                if (content != null) {
                    // read content.nickname
                    nickname = content.getNickname();
                    // read content.postTime
                    postTime = content.getPostTime();
                    // read content.avatar
                    avatar = content.getAvatar();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from resources on every pass and handed to
            // ChannelUtils.loadImage along with the avatar string.
            ChannelUtils.loadImage(this.avatar, avatar, getDrawableFromResource(this.avatar, R.drawable.new_avatar_place_holder));
            TextViewBindingAdapter.setText(this.nickname, nickname);
            TextViewBindingAdapter.setText(this.postTime, postTime);
        }
    }

    public static CircleAdvertHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CircleAdvertHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.circle_advert_header, root, attachToRoot, bindingComponent);
    }
    public static CircleAdvertHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CircleAdvertHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.circle_advert_header, null, false), bindingComponent);
    }
    public static CircleAdvertHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CircleAdvertHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException that reports the tag it found.
        if (!"layout/circle_advert_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleAdvertHeaderBinding(bindingComponent, view);
    }
}
