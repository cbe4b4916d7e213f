/*
 * Shows one future match entry as five texts: league, match time, guest, home, and the separate
 * value converted to a string. The single variable, futureMatch, has dirty bit 0x1, and the
 * full-refresh bit is 0x2. Every update in executeBindings tests the combined mask 0x3, so any
 * change rewrites all five views together. The views are private, so callers change the row only
 * through setFutureMatch or setVariable. The constructor's invalidateAll queues the first pass.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;

import com.app.vipc.R;

public class MatchDetailBbHistoryFutureBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView guestText;
    private final TextView homeText;
    private final TextView leagueText;
    private final TextView matchTimeText;
    private final LinearLayout rootLayout;
    private final TextView separateText;
    // variables
    private MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch;

    public MatchDetailBbHistoryFutureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots, all located by tag: root 0, league 1, match time 2, guest 3, home 4
        // and separate 5. The casts below must follow this order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.guestText = (TextView) bindings[3];
        this.guestText.setTag(null);
        this.homeText = (TextView) bindings[4];
        this.homeText.setTag(null);
        this.leagueText = (TextView) bindings[1];
        this.leagueText.setTag(null);
        this.matchTimeText = (TextView) bindings[2];
        this.matchTimeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separateText = (TextView) bindings[5];
        this.separateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit and is included in the 0x3 mask, so setting it alone
            // rewrites all five texts.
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
        // Only id 16 is accepted, and any other id returns false. A value of any other type throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 16:
                setFutureMatch((MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFutureMatch(MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch) {
        // This marks bit 0x1 and notifies with id 16; the texts change later, in executeBindings.
        // A null is accepted.
        this.futureMatch = futureMatch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity getFutureMatch() {
        return futureMatch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter called during this pass
        // queues a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String futureMatchHome = null;
        int futureMatchSeparate = 0;
        java.lang.String stringValueOfFutureMatchSeparate = null;
        java.lang.String futureMatchMatchTime = null;
        MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch = this.futureMatch;
        java.lang.String futureMatchLeague = null;
        java.lang.String futureMatchGuest = null;

        // A null futureMatch leaves the four strings null and separate at 0. The league, time,
        // guest and home texts are then set to null while the separate text shows 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read once here, so one pass never mixes values from two reads.
                // For example, separate 3 becomes the text 3 through String.valueOf.
                if (futureMatch != null) {
                    // read futureMatch.home
                    futureMatchHome = futureMatch.getHome();
                    // read futureMatch.separate
                    futureMatchSeparate = futureMatch.getSeparate();
                    // read futureMatch.matchTime
                    futureMatchMatchTime = futureMatch.getMatchTime();
                    // read futureMatch.league
                    futureMatchLeague = futureMatch.getLeague();
                    // read futureMatch.guest
                    futureMatchGuest = futureMatch.getGuest();
                }
                // read String.valueOf(futureMatch.separate)
                stringValueOfFutureMatchSeparate = String.valueOf(futureMatchSeparate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five texts are written in one block, so the row always shows a single entry's
            // values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestText, futureMatchGuest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeText, futureMatchHome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leagueText, futureMatchLeague);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchTimeText, futureMatchMatchTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.separateText, stringValueOfFutureMatchSeparate);
        }
    }

    public static MatchDetailBbHistoryFutureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MatchDetailBbHistoryFutureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_match_detail_bb_history_future, root, attachToRoot, bindingComponent);
    }

    public static MatchDetailBbHistoryFutureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MatchDetailBbHistoryFutureBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent, and bind then checks the root tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.item_match_detail_bb_history_future, null, false), bindingComponent);
    }

    public static MatchDetailBbHistoryFutureBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MatchDetailBbHistoryFutureBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag throws here instead of being bound.
        if (!"layout/item_match_detail_bb_history_future_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MatchDetailBbHistoryFutureBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): futureMatch
        flag 1 (0x2L): null
    flag mapping end*/
}
