/*
 * Fills one row of player statistics: player, play time, a combined shoot figure, rebound, assist,
 * foul and score, all read as strings from a PlayerStatEntity. setPlayerStat stores the entity,
 * sets dirty bit 0x1 and requests a rebind. executeBindings snapshots the bits and, when 0x1 or
 * the full-refresh bit 0x2 is set, reads every getter once and writes all seven texts. Two of the
 * texts are built by string concatenation: the shoot figure is shootHit, a dash and shoot, and the
 * time has an apostrophe appended. The constructor's invalidateAll queues the first pass.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.MatchDetailBbLiveInfo;

import com.app.vipc.R;

public class MatchDetailBbLivePlayerStatisticsBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView assistText;
    private final TextView foulText;
    private final TextView playerText;
    private final TextView reboundText;
    private final LinearLayout rootLayout;
    private final TextView scoreText;
    private final TextView shootText;
    private final TextView timeText;
    // variables
    private MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity playerStat;

    public MatchDetailBbLivePlayerStatisticsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots, all located by tag: root 0, player 1, time 2, shoot 3, rebound 4,
        // assist 5, foul 6 and score 7. The casts must follow this order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.assistText = (TextView) bindings[5];
        this.assistText.setTag(null);
        this.foulText = (TextView) bindings[6];
        this.foulText.setTag(null);
        this.playerText = (TextView) bindings[1];
        this.playerText.setTag(null);
        this.reboundText = (TextView) bindings[4];
        this.reboundText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (TextView) bindings[7];
        this.scoreText.setTag(null);
        this.shootText = (TextView) bindings[3];
        this.shootText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask, so this alone rewrites all seven texts.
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
        // Only id 46 is accepted, and any other id returns false. A value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 46:
                setPlayerStat((MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPlayerStat(MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity playerStat) {
        // This marks bit 0x1 and notifies with id 46; the texts update later, in executeBindings.
        // A null entity is accepted.
        this.playerStat = playerStat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity getPlayerStat() {
        return playerStat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter called mid-pass leaves
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playerStatScore = null;
        java.lang.String playerStatRebound = null;
        java.lang.String playerStatShootHit = null;
        java.lang.String playerStatShootHitJavaLangString = null;
        java.lang.String playerStatShootHitJavaLangStringPlayerStatShoot = null;
        java.lang.String playerStatPlayTime = null;
        java.lang.String playerStatPlayTimeJavaLangString = null;
        MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity playerStat = this.playerStat;
        java.lang.String playerStatHelpAttack = null;
        java.lang.String playerStatFoul = null;
        java.lang.String playerStatShoot = null;
        java.lang.String playerStatPlayer = null;

        // For example, shootHit 5 and shoot 11 give 5-11, and playTime 32 gives 32'. Java
        // concatenation renders a null part as the text null, so a null playerStat shows null-null
        // and null' in those two views while the other five are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter here returns a String, so no conversion is needed for the five
                // texts passed through unchanged.
                if (playerStat != null) {
                    // read playerStat.score
                    playerStatScore = playerStat.getScore();
                    // read playerStat.rebound
                    playerStatRebound = playerStat.getRebound();
                    // read playerStat.shootHit
                    playerStatShootHit = playerStat.getShootHit();
                    // read playerStat.player
                    playerStatPlayer = playerStat.getPlayer();
                    // read playerStat.shoot
                    playerStatShoot = playerStat.getShoot();
                    // read playerStat.helpAttack
                    playerStatHelpAttack = playerStat.getHelpAttack();
                    // read playerStat.foul
                    playerStatFoul = playerStat.getFoul();
                    // read playerStat.playTime
                    playerStatPlayTime = playerStat.getPlayTime();
                }
                // read playerStat.shootHit + "-"
                playerStatShootHitJavaLangString = playerStatShootHit + "-";
                // read playerStat.shootHit + "-" + playerStat.shoot
                playerStatShootHitJavaLangStringPlayerStatShoot = playerStatShootHitJavaLangString + playerStatShoot;
                // read playerStat.playTime + "\'"
                playerStatPlayTimeJavaLangString = playerStatPlayTime + "\'";
        }
        // The five plain fields go straight to their views, while shoot and time receive the
        // strings built above.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assistText, playerStatHelpAttack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.foulText, playerStatFoul);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playerText, playerStatPlayer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reboundText, playerStatRebound);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, playerStatScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shootText, playerStatShootHitJavaLangStringPlayerStatShoot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, playerStatPlayTimeJavaLangString);
        }
    }

    public static MatchDetailBbLivePlayerStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MatchDetailBbLivePlayerStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_match_detail_bb_live_player_statistics, root, attachToRoot,
                bindingComponent);
    }

    public static MatchDetailBbLivePlayerStatisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MatchDetailBbLivePlayerStatisticsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_match_detail_bb_live_player_statistics, null, false), bindingComponent);
    }

    public static MatchDetailBbLivePlayerStatisticsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MatchDetailBbLivePlayerStatisticsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws instead of being cast into the eight slots.
        if (!"layout/item_match_detail_bb_live_player_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MatchDetailBbLivePlayerStatisticsBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerStat
        flag 1 (0x2L): null
    flag mapping end*/
}
