/*
 * Binds a CircleBasePostItemInfo and a nullable Boolean onto the circle_plan_footer layout: post
 * time, like and dislike counts with their icons, a comment count, and the visibility of the post
 * time and of the dislike block. setPost and setVisible each mark their own dirty bit and schedule
 * a rebind. executeBindings snapshots the bits and recomputes only what depends on the changed
 * input: the post-derived texts, icons and tags under one mask, and the post-time visibility under
 * another. The like and dislike layouts are tagged with the current post on each post rebind.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public class CirclePlanFooterBinding extends ViewDataBinding {

    /**
     * All nine views are located through binding tags: root 0, post time 1, like layout, button
     * and wonderful text 2 to 4, dislike layout, button and count 5 to 7, and comment count 8.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final TextView postTime;
    public final TextView wonderful;
    public final ImageView likeButton;
    public final LinearLayout likeLayout;
    private final LinearLayout rootLayout;
    private final TextView commentCount;
    public final TextView dislikeCount;
    public final ImageView dislikeButton;
    public final LinearLayout dislikeLayout;
    // runtime
    private long mDirtyFlags = -1;

    // values
    private Boolean visible;
    private CircleBasePostItemInfo post;

    public CirclePlanFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.postTime = (TextView) bindings[1];
        this.postTime.setTag(null);
        this.wonderful = (TextView) bindings[4];
        this.wonderful.setTag(null);
        this.likeButton = (ImageView) bindings[3];
        this.likeButton.setTag(null);
        this.likeLayout = (LinearLayout) bindings[2];
        this.likeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCount = (TextView) bindings[8];
        this.commentCount.setTag(null);
        this.dislikeCount = (TextView) bindings[7];
        this.dislikeCount.setTag(null);
        this.dislikeButton = (ImageView) bindings[6];
        this.dislikeButton.setTag(null);
        this.dislikeLayout = (LinearLayout) bindings[5];
        this.dislikeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means visible changed, 0x2 means post changed and 0x4 means a
                // full invalidation. Masks 0x5 and 0x6 in executeBindings each combine one input
                // with the full-invalidation bit.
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 14 sets visibility and id 24 the post; an object of the wrong type for either id
            // throws ClassCastException at the cast.
            case 14 :
                setVisible((Boolean) variable);
                break;
            case 24 :
                setPost((CircleBasePostItemInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The value is boxed so null is accepted; executeBindings unboxes it with
     * DynamicUtil.safeUnbox, which turns null into false.
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public Boolean getVisible() {
        return visible;
    }
    public void setPost(CircleBasePostItemInfo post) {
        this.post = post;
        // Only the flag is guarded; executeBindings clears it under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public CircleBasePostItemInfo getPost() {
        return post;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter racing with this pass raises a fresh bit
        // and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String postTimeText = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo post = this.post;
        java.lang.String dislikeCountText = null;
        Drawable likeDrawable = null;
        java.lang.String commentCountText = null;
        java.lang.String wonderfulText = null;
        int postTimeVisibility = 0;
        int unWonderfulCount = 0;
        int myWonder = 0;
        int postType = 0;
        int commentCountValue = 0;
        int wonderfulCount = 0;
        Drawable dislikeDrawable = null;
        int dislikeLayoutVisibility = 0;

        // Example: setVisible(null) gives visibleValue false, so the post time becomes GONE, while
        // setVisible(true) makes it VISIBLE. This block runs for a visibility change or a full
        // invalidation, not for a post change alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read android.databinding.DynamicUtil.safeUnbox(visible)
                boolean visibleValue = android.databinding.DynamicUtil.safeUnbox(visible);
            if ((dirtyFlags & 0x5L) != 0) {
                if(visibleValue) {
                        // Bits 0x20 and above record which side of each condition was taken; they
                        // are set in the local copy only, never in mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read visible ? View.VISIBLE : View.GONE
            postTimeVisibility = visibleValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null post leaves every field at its default: the time text is null, all counts
                // are 0 and render as "0", myWonder is 0 so neither icon shows as already chosen,
                // and type is 0 so the dislike layout stays visible.
                if (post != null) {
                    // read post.postTime
                    postTimeText = post.getPostTime();
                    // read post.unWonderful
                    unWonderfulCount = post.getUnWonderful();
                    // read post.myWonder
                    myWonder = post.getMyWonder();
                    // read post.type
                    postType = post.getType();
                    // read post.commentCount
                    commentCountValue = post.getCommentCount();
                    // read post.wonderful
                    wonderfulCount = post.getWonderful();
                }

                // read String.valueOf(post.unWonderful)
                dislikeCountText = java.lang.String.valueOf(unWonderfulCount);

                // read post.myWonder == 1
                boolean liked = (myWonder) == (1);
                // read post.myWonder == -1
                boolean disliked = (myWonder) == (-1);
                // read post.type == 1
                boolean postTypeIsOne = (postType) == (1);

                // read "" + post.commentCount
                commentCountText = "" + commentCountValue;

                // read String.valueOf(post.wonderful)
                wonderfulText = java.lang.String.valueOf(wonderfulCount);
            // myWonder selects the icons: 1 shows like_already with the plain dislike icon, -1
            // shows dislike_already with the plain like icon, and any other value, such as 0,
            // shows both plain icons.
            if((dirtyFlags & 0x6L) != 0) {
                if(liked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(disliked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: a post of type 1 hides the whole dislike layout with GONE; type 0 or any
            // other value keeps it VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(postTypeIsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read post.myWonder == 1 ? like_already : like
            likeDrawable = liked ? getDrawableFromResource(likeButton, R.drawable.like_already) : getDrawableFromResource(likeButton, R.drawable.like);
            // read post.myWonder == -1 ? dislike_already : dislike
            dislikeDrawable = disliked ? getDrawableFromResource(dislikeButton, R.drawable.dislike_already) : getDrawableFromResource(dislikeButton, R.drawable.dislike);
            // read post.type == 1 ? View.GONE : View.VISIBLE
            dislikeLayoutVisibility = postTypeIsOne ? View.GONE : View.VISIBLE;
        }

        // Post-derived updates run together under mask 0x6, so a visibility-only change leaves
        // texts, icons and tags untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.postTime, postTimeText);
            TextViewBindingAdapter.setText(this.wonderful, wonderfulText);
            ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeDrawable);
            // The like and dislike layouts carry the post as their tag; it is refreshed with each
            // post rebind and is null when the post is null.
            this.likeLayout.setTag(post);
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
            TextViewBindingAdapter.setText(this.dislikeCount, dislikeCountText);
            ImageViewBindingAdapter.setImageDrawable(this.dislikeButton, dislikeDrawable);
            this.dislikeLayout.setTag(post);
            this.dislikeLayout.setVisibility(dislikeLayoutVisibility);
        }
        // Applied last and only for a visibility change or full refresh; a post change alone does
        // not touch the post time's visibility, even though both blocks write to that view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.postTime.setVisibility(postTimeVisibility);
        }
    }

    public static CirclePlanFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CirclePlanFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.circle_plan_footer, root, attachToRoot, bindingComponent);
    }
    public static CirclePlanFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CirclePlanFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.circle_plan_footer, null, false), bindingComponent);
    }
    public static CirclePlanFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CirclePlanFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's, reporting the tag it found.
        if (!"layout/circle_plan_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CirclePlanFooterBinding(bindingComponent, view);
    }
}
