/*
 * Binds a CircleBasePostItemInfo and a visibility flag onto the views of the circle_plan_header
 * layout: avatar, nickname, post time, role label, title tag, rank badge, win image and plan
 * description. Setters store a value, set a bit in dirtyFlags and request a rebind, and
 * executeBindings later snapshots and clears those bits under the lock, derives the display values
 * and pushes them to the views. Bit 0x1 marks the item, 0x2 the visibility flag and 0x4 a full
 * refresh, so item-driven views update under mask 0x5 and the container under mask 0x6. Instances
 * come from inflate or bind, and the constructor schedules the first full bind.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;
import cn.pririrex.www.utils.ChannelUtils;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CirclePlanHeaderBinding extends
		ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	/**
	 * Lists the views located by id rather than by a binding tag; focusTag at slot 9 is the only
	 * entry, which is why the constructor does not clear its tag.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.focusTag, 9);
	}
	// views
	public final CircleImageView avatar;
	public final TextView nickname;
	public final TextView titleTag;
	public final TextView roleText;
	public final ImageView focusTag;
	private final RelativeLayout container;
	private final ImageView winImage;
	public final TextView postTime;
	public final ImageView rankBadge;
	public final TextView planDesc;
	// variables
	private CircleBasePostItemInfo item;
	private boolean visible;
	/**
	 * Starts with every bit set so the binding reports pending work until the constructor's
	 * invalidateAll narrows it to 0x4.
	 */
	private long dirtyFlags = -1L;
	/**
	 * Overloads without a component use the default one; the ones taking a root go through
	 * DataBindingUtil.inflate.
	 */
	public static CirclePlanHeaderBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static CirclePlanHeaderBinding inflate(
			LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		return DataBindingUtil.inflate(inflater,
				R.layout.circle_plan_header, root, attachToRoot,
				bindingComponent);
	}

	public static CirclePlanHeaderBinding inflate(
			LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with a null root and no attachment, then runs the same tag check and constructor as
	 * bind.
	 */
	public static CirclePlanHeaderBinding inflate(
			LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.circle_plan_header, null,
				false), bindingComponent);
	}

	public static CirclePlanHeaderBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static CirclePlanHeaderBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Rejects any root whose tag is not the one this layout's root carries, so a view from
		// another layout fails at once with a RuntimeException instead of miscasting its children.
		if (!"layout/circle_plan_header_0".equals(view.getTag())) {
			throw new RuntimeException(
					"view tag isn't correct on view:" + view.getTag());
		}
		return new CirclePlanHeaderBinding(bindingComponent, view);
	}

	public CirclePlanHeaderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// mapBindings fills 10 slots from the tree, and each index below must match that view's
		// tag index or its sViewsWithIds entry; tags are cleared once captured.
		final Object[] bindings = mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds);
		this.avatar = (CircleImageView) bindings[1];
		this.avatar.setTag(null);
		this.nickname = (TextView) bindings[2];
		this.nickname.setTag(null);
		this.titleTag = (TextView) bindings[8];
		this.titleTag.setTag(null);
		this.roleText = (TextView) bindings[4];
		this.roleText.setTag(null);
		this.focusTag = (ImageView) bindings[9];
		this.container = (RelativeLayout) bindings[0];
		this.container.setTag(null);
		this.winImage = (ImageView) bindings[5];
		this.winImage.setTag(null);
		this.postTime = (TextView) bindings[3];
		this.postTime.setTag(null);
		this.rankBadge = (ImageView) bindings[7];
		this.rankBadge.setTag(null);
		this.planDesc = (TextView) bindings[6];
		this.planDesc.setTag(null);
		// setRootTag links the root back to this binding; invalidateAll then sets 0x4 so the first
		// executeBindings writes every view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, dropping pending item or visible bits because 0x4 already
			// falls inside both masks 0x5 and 0x6.
			dirtyFlags = 0x4L;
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
		// Unknown ids return false so the caller can tell the variable does not belong here; a
		// wrong type throws ClassCastException, and a null Boolean for id 18 throws
		// NullPointerException on unboxing.
		switch (variableId) {
		case 24:
			setItem((CircleBasePostItemInfo) variable);
			break;
		case 18:
			setVisible((Boolean) variable);
			break;
		default:

			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(CircleBasePostItemInfo item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public CircleBasePostItemInfo getItem() {
		return item;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	public boolean isVisible() {
		return visible;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Returns false because the super constructor was given zero observed fields, so no field
		// change can trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the bits in one locked step means a setter called during binding
			// sets a fresh bit and requests another pass rather than being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final String expertLabel = " 特约专家";
		final String adminLabel = " 管理员";
		CircleBasePostItemInfo.Title title = null;
		boolean noRankBadge = false;
		String itemTitleCombo = null;
		String itemPostTime = null;
		String itemAvatar = null;
		String adminText = null;
		String itemTitleBluemaster = null;
		int ranking = 0;
		String titleTagText = null;
		boolean comboMissing = false;
		String itemNickname = null;
		int titleTagVisibility = 0;
		Drawable titleTagBackground = null;
		boolean expert = false;
		boolean rankAboveThree = false;
		String itemWinImage = null;
		boolean hasCombo = false;
		boolean rankFirst = false;
		boolean showTitleTag = false;
		CircleBasePostItemInfo item = this.item;
		Drawable rankBadgeDrawable = null;
		boolean visible = this.visible;
		String roleTextValue = null;
		CircleBasePostItemInfo.UserTitle itemUserTitle = null;

		// bits above 0x7 record which branch each conditional value takes
		if ((dirtyFlags & 0x5L) != 0) {
			// With a null item every derived value keeps its default (null strings, ranking 0,
			// expert false), so texts are cleared, the title tag is INVISIBLE and the rank badge
			// hides.
			if (item != null) {
				itemPostTime = item.getPostTime();
				itemAvatar = item.getAvatar();
				itemNickname = item.getNickname();
				itemWinImage = item.getWinImage();
				itemUserTitle = item.getUserTitle();
			}
			if (itemUserTitle != null) {
				title = itemUserTitle.getTitle();
				itemTitleCombo = itemUserTitle.getCombo();
				expert = itemUserTitle.isExpert();
			}
			if ((dirtyFlags & 0x5L) != 0) {
				// Only the non-expert bit 0x800000 lets the later block look up isAdmin; experts
				// skip that lookup entirely.
				if (expert) {
					dirtyFlags |= 0x1000000L;
				} else {
					dirtyFlags |= 0x800000L;
				}
			}
			if (title != null) {
				ranking = title.getRanking();
			}
			comboMissing = itemTitleCombo == null;
			hasCombo = itemTitleCombo != null;
			if ((dirtyFlags & 0x5L) != 0) {
				if (comboMissing) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
			// Without a combo, bit 0x80 is set, which together with 0x400 from the step above
			// enables the bluemaster lookup further down.
			if ((dirtyFlags & 0x5L) != 0) {
				if (hasCombo) {
					dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
				} else {
					dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
				}
			}
			// Example: ranking 1 picks gold; 2 sets 0x200000 and then 0x40 for silver; 3 gives
			// bronze; 0 or anything above 3 hides the badge.
			rankAboveThree = ranking > 3;
			rankFirst = ranking == 1;
			titleTagBackground = hasCombo ? getDrawableFromResource(this.titleTag, R.drawable.win_count_tag) : getDrawableFromResource(this.titleTag, R.drawable.bluemaster_bg);
			if ((dirtyFlags & 0x5L) != 0) {
				if (rankAboveThree) {
					dirtyFlags |= 0x40000L;
				} else {
					dirtyFlags |= 0x20000L;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (rankFirst) {
					dirtyFlags |= 0x400000L;
				} else {
					dirtyFlags |= 0x200000L;
				}
			}
		} else {
			itemUserTitle = null;
		}
		int containerVisibility;
		if ((dirtyFlags & 0x6L) != 0) {
			if ((dirtyFlags & 0x6L) != 0) {
				if (visible) {
					dirtyFlags |= 0x100000L;
				} else {
					dirtyFlags |= 0x80000L;
				}
			}
			// read visible?(View.VISIBLE):(View.GONE)
			containerVisibility = visible ? View.VISIBLE : View.GONE;
		} else {
			containerVisibility = 0;
		}
		if ((dirtyFlags & 0x20000L) != 0) {
			// Reached only for rankings of 3 or less; above 3 noRankBadge is forced true later
			// anyway.
			noRankBadge = ranking == 0;
		}
		// Runs when the combo is missing, making the bluemaster string both the tag text and the
		// test for showing the tag.
		if ((dirtyFlags & 0x480L) != 0) {
			// read item.userTitle.bluemaster
			if (itemUserTitle != null) {
				itemTitleBluemaster = itemUserTitle.getBluemaster();
			}
			if ((dirtyFlags & 0x80L) != 0) {
				showTitleTag = itemTitleBluemaster != null;
			}
		}
		if ((dirtyFlags & 0x800000L) != 0) {
			boolean admin;
			if (itemUserTitle != null) {
				admin = itemUserTitle.isAdmin();
			} else {
				admin = false;
			}
			if ((dirtyFlags & 0x800000L) != 0) {
				if (admin) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// A non-expert admin gets adminLabel and a non-expert non-admin an empty string;
			// experts never enter this block and get expertLabel below.
			adminText = admin ? adminLabel : "";
		}
		Drawable lowerRankDrawable;
		if ((dirtyFlags & 0x200000L) != 0) {
			boolean rankSecond = ranking == 2;
			if ((dirtyFlags & 0x200000L) != 0) {
				if (rankSecond) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			// Also computed for rankings above 3, where the drawable is set but the badge stays
			// INVISIBLE.
			lowerRankDrawable = rankSecond ? getDrawableFromResource(this.rankBadge, R.drawable.silver) : getDrawableFromResource(this.rankBadge, R.drawable.bronze);
		} else {
			lowerRankDrawable = null;
		}
		int rankBadgeVisibility;
		if ((dirtyFlags & 0x5L) != 0) {
			if (hasCombo) {
				// A combo always shows the tag, overriding the bluemaster-based decision.
				showTitleTag = true;
			}
			// read (item.userTitle.combo == null)?(item.userTitle.bluemaster):(item.userTitle.combo)
			titleTagText = comboMissing ? itemTitleBluemaster : itemTitleCombo;
			if (rankAboveThree) {
				noRankBadge = true;
			}
			rankBadgeDrawable = rankFirst ? getDrawableFromResource(this.rankBadge, R.drawable.gold) : lowerRankDrawable;
			roleTextValue = expert ? expertLabel : adminText;
			if ((dirtyFlags & 0x5L) != 0) {
				if (showTitleTag) {
					dirtyFlags |= 0x1000L;
				} else {
					dirtyFlags |= 0x800L;
				}
			}
			if ((dirtyFlags & 0x5L) != 0) {
				if (noRankBadge) {
					dirtyFlags |= 0x10000L;
				} else {
					dirtyFlags |= 0x8000L;
				}
			}
			// INVISIBLE keeps the badge's space in the layout; the title tag hides the same way.
			rankBadgeVisibility = noRankBadge ? View.INVISIBLE : View.VISIBLE;
			titleTagVisibility = showTitleTag ? View.VISIBLE : View.INVISIBLE;
		} else {
			// Placeholder only; the view receives a visibility just under mask 0x5, where the real
			// value was assigned.
			rankBadgeVisibility = 0;
		}
		// batch finished
		if ((dirtyFlags & 0x5L) != 0) {
			// All item-driven views are written together, so changing only visibility leaves them
			// untouched; loadAvatar receives the placeholder drawable as an argument, and
			// bindPlanInfo gets the whole item.
			ChannelUtils.loadAvatar(this.avatar, item, itemAvatar, getDrawableFromResource(this.avatar, R.drawable.new_avatar_place_holder));
			TextViewBindingAdapter.setText(this.nickname, itemNickname);
			ViewBindingAdapter.setBackground(this.titleTag, titleTagBackground);
			TextViewBindingAdapter.setText(this.titleTag, titleTagText);
			this.titleTag.setVisibility(titleTagVisibility);
			TextViewBindingAdapter.setText(this.roleText, roleTextValue);
			ChannelUtils.loadImage(this.winImage, itemWinImage);
			TextViewBindingAdapter.setText(this.postTime, itemPostTime);
			ImageViewBindingAdapter.setImageDrawable(this.rankBadge, rankBadgeDrawable);
			this.rankBadge.setVisibility(rankBadgeVisibility);
			MyCirclePlanRecyclerViewAdapter.bindPlanInfo(this.planDesc, item);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// A false flag makes the container GONE, collapsing the whole header.
			this.container.setVisibility(containerVisibility);
		}
	}
}
