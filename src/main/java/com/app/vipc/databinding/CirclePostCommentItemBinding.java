/*
 * Binds one CirclePostItemCommentInfo onto a comment row: avatar, nickname, role label, content,
 * post time and a row for the first reply. setComment stores the comment, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears those bits
 * under the lock, and derives and writes the views only when either bit is in its snapshot. Higher
 * bits in the local copy record branch choices, and the admin lookup runs only after the
 * non-expert bit 0x40 was recorded. The root view's tag ends up holding the bound comment.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.utils.ChannelUtils;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

import java.util.List;

public class CirclePostCommentItemBinding extends
		ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * No views are located by id; mapBindings resolves every captured view from its binding tag
	 * into the 9 slots.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	// views
	public final TextView content;
	public final CircleImageView avatar;
	public final TextView nickname;
	public final TextView postTime;
	public final TextView replyContent;
	public final TextView replyLabel;
	public final RelativeLayout itemRoot;
	public final TextView roleText;
	private final LinearLayout replyLayout;
	// variables
	private CirclePostItemCommentInfo comment;
	/**
	 * All bits set at first so hasPendingBindings is true until invalidateAll narrows the value to
	 * 0x2.
	 */
	private long dirtyFlags = -1L;
	public static CirclePostCommentItemBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static CirclePostCommentItemBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.circle_post_comment_item, root, attachToRoot,
				bindingComponent);
	}

	public static CirclePostCommentItemBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static CirclePostCommentItemBinding inflate(
			LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with a null root and no attachment, then goes through bind's tag check.
		return bind(inflater.inflate(R.layout.circle_post_comment_item, null,
				false), bindingComponent);
	}

	public static CirclePostCommentItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static CirclePostCommentItemBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// A root carrying any other tag throws RuntimeException before a constructor could miscast
		// its children.
		if (!"layout/circle_post_comment_item_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new CirclePostCommentItemBinding(bindingComponent, view);
	}

	public CirclePostCommentItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Slot indices below must match each view's tag index; tags are cleared once the view is
		// captured.
		final Object[] bindings = mapBindings(bindingComponent, root, 9,
				sIncludes, sViewsWithIds);
		this.content = (TextView) bindings[4];
		this.content.setTag(null);
		this.avatar = (CircleImageView) bindings[1];
		this.avatar.setTag(null);
		this.nickname = (TextView) bindings[2];
		this.nickname.setTag(null);
		this.postTime = (TextView) bindings[5];
		this.postTime.setTag(null);
		this.replyContent = (TextView) bindings[8];
		this.replyContent.setTag(null);
		this.replyLabel = (TextView) bindings[7];
		this.replyLabel.setTag(null);
		this.itemRoot = (RelativeLayout) bindings[0];
		this.itemRoot.setTag(null);
		this.roleText = (TextView) bindings[3];
		this.roleText.setTag(null);
		this.replyLayout = (LinearLayout) bindings[6];
		this.replyLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs because 0x2 alone already selects every view write under
			// mask 0x3.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
		// Id 24 goes to setComment and any other id returns false; a non-comment object throws
		// ClassCastException.
		case 24:
			setComment((CirclePostItemCommentInfo) variable);
			break;
		default:

			variableSet = false;
		}
		return variableSet;
	}

	public void setComment(CirclePostItemCommentInfo comment) {
		this.comment = comment;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public CirclePostItemCommentInfo getComment() {
		return comment;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// No observable fields are tracked, since the super constructor received a count of zero.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear in one locked step, so a setComment during binding sets a new bit
			// and requests another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final String expertLabel = " 特约专家";
		final String adminLabel = " 管理员";
		int replyLayoutVisibility = 0;
		String commentPostTime = null;
		String commentAvatar = null;
		List<CirclePostItemCommentInfo> commentReplies = null;
		String replyLabelText = null;
		String firstReplyContent = null;
		String commentNickname = null;
		boolean commentUserTitleIsExpert = false;
		String commentContent = null;
		CirclePostItemCommentInfo comment = this.comment;
		CircleBasePostItemInfo.UserTitle commentUserTitle;
		String postTimeText;
		// bits above 0x3 record which branch each conditional value takes
		if ((dirtyFlags & 0x3L) != 0) {
			// A null comment leaves every string and the replies list null, so the reply row is
			// GONE and the role text becomes an empty string.
			if (comment != null) {
				// read comment.postTime
				commentPostTime = comment.getPostTime();
				// read comment.avatar
				commentAvatar = comment.getAvatar();
				// read comment.replies
				commentReplies = comment.getReplies();
				// read comment.nickname
				commentNickname = comment.getNickname();
				// read comment.content
				commentContent = comment.getContent();
				// read comment.userTitle
				commentUserTitle = comment.getUserTitle();
			} else {
				commentUserTitle = null;
			}
			// String.valueOf turns a null post time into the four characters "null", while the
			// other fields pass null through to the views.
			postTimeText = String.valueOf(commentPostTime);
			// Example: replies [r1, r2] set bit 0x8 and pick r1; a null or empty list sets 0x4 and
			// leaves firstReply null.
			boolean hasReplies = commentReplies != null && !commentReplies.isEmpty();
			if ((dirtyFlags & 0x3L) != 0) {
				if (hasReplies) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// read (comment.replies not empty)?(comment.replies.[0]):(null)
			CirclePostItemCommentInfo firstReply;
			// Only the first reply is shown. The reply row is GONE when the replies list is null or
			// empty and VISIBLE otherwise.
			if (hasReplies) {
				firstReply = commentReplies.get(0);
			} else {
				firstReply = null;
			}
			if (commentUserTitle != null) {
				commentUserTitleIsExpert = commentUserTitle.isExpert();
			} else {
				commentUserTitleIsExpert = false;
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (commentUserTitleIsExpert) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			// read (comment.replies not empty) ? (View.VISIBLE) : (View.GONE)
			replyLayoutVisibility = hasReplies ? View.VISIBLE : View.GONE;
			String firstReplyNickname;
			if (firstReply != null) {
				firstReplyNickname = firstReply.getNickname();
				firstReplyContent = firstReply.getContent();
			} else {
				firstReplyContent = null;
				firstReplyNickname = null;
			}
			// Concatenating a null nickname yields the fixed prefix followed by "null".
			replyLabelText = "回复:" + firstReplyNickname;
		} else {
			// Placeholders only; views are written just under the same 0x3 mask.
			commentUserTitle = null;
			postTimeText = null;
			commentContent = null;
			commentNickname = null;
		}
		String roleTextValue;
		// Entered only for non-experts (bit 0x40): admins get adminLabel, everyone else an empty
		// string.
		if ((dirtyFlags & 0x40L) != 0) {
			boolean admin;
			if (commentUserTitle != null) {
				admin = commentUserTitle.isAdmin();
			} else {
				admin = false;
			}
			if ((dirtyFlags & 0x40L) != 0) {
				if (admin) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			// read comment.userTitle.admin ?  管理员 : 
			roleTextValue = admin ? adminLabel : "";
		} else {
			roleTextValue = null;
		}
		// Experts never set 0x40, so roleTextValue is still null here and expertLabel replaces it.
		if ((dirtyFlags & 0x3L) != 0) {
			if (commentUserTitleIsExpert) {
				roleTextValue = expertLabel;
			}
		} else {
			roleTextValue = null;
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.content, commentContent);
			ChannelUtils.loadAvatar(this.avatar, comment, commentAvatar, getDrawableFromResource(this.avatar, R.drawable.new_avatar_place_holder));
			TextViewBindingAdapter.setText(this.nickname, commentNickname);
			TextViewBindingAdapter.setText(this.postTime, postTimeText);
			TextViewBindingAdapter.setText(this.replyContent, firstReplyContent);
			TextViewBindingAdapter.setText(this.replyLabel, replyLabelText);
			// Stores the bound comment on the root view so code holding only the view can read it
			// back through getTag().
			this.itemRoot.setTag(comment);
			TextViewBindingAdapter.setText(this.roleText, roleTextValue);
			this.replyLayout.setVisibility(replyLayoutVisibility);
		}
	}
}
