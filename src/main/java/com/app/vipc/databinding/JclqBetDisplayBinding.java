/*
 * Binds one basketball-style bet row layout to a `CircleBasePostItemInfo.Games` and a pick string.
 * Setters store a value, mark a dirty bit and request a rebind. `executeBindings` later takes and
 * clears those bits under the lock, then rebuilds the text for the odds, teams and detail views.
 * It also hands the option lists, the bonus strings and the pick to
 * `MyCirclePlanRecyclerViewAdapter` helpers that style each option and the score. Text is rebuilt
 * only when `games` changes or a full rebind is pending. The option styling and score run on any
 * change.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;

import com.app.vipc.R;

public class JclqBetDisplayBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no views are found by id alone, so `mapBindings` fills its slots
     * only from the layout's binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds =
            null;
    public final TextView rfsfLoseOdds;
    public final TextView rfsfWinOdds;
    public final TextView guestTeamText;
    public final TextView dxfOverText;
    public final TextView dxfUnderText;
    public final TextView homeTeamText;
    public final TextView sfLoseOdds;
    public final TextView detailText;
    private final LinearLayout rootLayout;
    public final TextView scoreText;
    public final TextView sfWinOdds;
    /**
     * Passed to every `setBetOption` call and to `setScoreText`. Changing it sets bit 0, which
     * reruns those helpers without rebuilding any text.
     */
    private String pick;
    private CircleBasePostItemInfo.Games games;
    // bit 0: pick, bit 1: games, bit 2: full rebind
    private long dirtyFlags = -1;

    public JclqBetDisplayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots map to the root layout and ten text views. Each index below must match the
        // layout's tag numbering, or a cast or a wrong view assignment follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.rfsfLoseOdds = (TextView) bindings[7];
        // Each odds view gets a fixed string tag, "1" or "2", which is the view state
        // `setBetOption` receives. Views with no option replace their tag with null.
        this.rfsfLoseOdds.setTag("2");
        this.rfsfWinOdds = (TextView) bindings[8];
        this.rfsfWinOdds.setTag("1");
        this.guestTeamText = (TextView) bindings[2];
        this.guestTeamText.setTag(null);
        this.dxfOverText = (TextView) bindings[9];
        this.dxfOverText.setTag("1");
        this.dxfUnderText = (TextView) bindings[10];
        this.dxfUnderText.setTag("2");
        this.homeTeamText = (TextView) bindings[4];
        this.homeTeamText.setTag(null);
        this.sfLoseOdds = (TextView) bindings[5];
        this.sfLoseOdds.setTag("2");
        this.detailText = (TextView) bindings[1];
        this.detailText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.sfWinOdds = (TextView) bindings[6];
        this.sfWinOdds.setTag("1");
        setRootTag(root);
        // Marks a full rebind so the first `executeBindings` fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. Bit 2 already makes both masks in `executeBindings`
            // match, so the bits it replaces add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. The field starts at -1, so a binding is pending from
        // creation until its first execution.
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
            case 59:
                setPick((String) variable);
                break;
            case 24:
                setGames((CircleBasePostItemInfo.Games) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPick(String pick) {
        // The field is written before the bit is set. A pass that has already taken its snapshot
        // still sees the bit on the next pass and picks the new value up there.
        this.pick = pick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public String getPick() {
        return pick;
    }

    public void setGames(CircleBasePostItemInfo.Games games) {
        // Sets bit 1, which is inside mask 0x6, so this rebuilds all text as well as the option
        // styling.
        this.games = games;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public CircleBasePostItemInfo.Games getGames() {
        return games;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock. A setter called during this pass
        // therefore queues a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<java.lang.Double> dxfOddsGamesGetDxfOdds = null;
        int homeScoreGames = 0;
        java.util.List<java.lang.Double> rfsfOddsGamesGetRfsfOdds = null;
        double gamesGetConcede = 0.0;
        java.util.List<java.lang.String> sfGamesGetSf = null;
        java.util.List<java.lang.Double> sfOddsGamesGetSfOdds = null;
        java.lang.String detailTextV = null;
        double gamesGetDxfBase = 0.0;
        java.lang.String pick = this.pick;
        CircleBasePostItemInfo.Bonus gamesBonus = null;
        java.lang.String sfLoseOddsV = null;
        java.lang.String sfWinOddsV = null;
        java.lang.String dxfUnderTextV = null;
        java.util.List<java.lang.String> dxfGamesGetDxf = null;
        java.lang.String guestTeamTextGetGames = null;
        java.lang.String dxfOverTextV = null;
        java.lang.String rfsfWinOddsV = null;
        java.util.List<java.lang.String> rfsfGamesGetRfsf = null;

        int guestScoreGames = 0;
        java.lang.String rfsfLoseOddsV = null;
        java.lang.String dxfBonus = null;
        java.lang.String sfBonus = null;
        java.lang.String rfsfBonus = null;
        java.lang.String homeTeamTextGetGames = null;
        CircleBasePostItemInfo.Games games = this.games;
        java.lang.String gamesGetLeague = null;
        java.lang.String gamesGetDisplayIssue = null;
        java.lang.String gamesGetDisplayMatchTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 is games or full rebind. After only `setPick` the flags are 0x1, and 0x1 &
            // 0x6 = 0, so this text-building block is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null games object every string stays null, the concede and base stay 0.0,
                // and the text below is built from those defaults.
                if (games != null) {
                    gamesGetConcede = games.getConcede();
                    homeTeamTextGetGames = games.getHomeTeam();
                    gamesGetDisplayMatchTime = games.getDisplayMatchTime();
                    gamesGetLeague = games.getLeague();
                    gamesGetDisplayIssue = games.getDisplayIssue();
                    dxfOddsGamesGetDxfOdds = games.getDxfOdds();
                    rfsfOddsGamesGetRfsfOdds = games.getRfsfOdds();
                    sfOddsGamesGetSfOdds = games.getSfOdds();
                    gamesGetDxfBase = games.getDxfBase();
                    guestTeamTextGetGames = games.getGuestTeam();
                }

                // Builds the detail as league, newline, display issue, newline, match time. For
                // league "A", issue "B" and time "C" the result is "A\nB\nC". A null part is
                // concatenated as the text null.
                java.lang.String issue = gamesGetLeague + "\n";

                java.lang.Double rfsfBean = null;
                java.lang.Double rfsflosebean = null;
                java.lang.Double sfwinbean = null;
                java.lang.Double sfloseBean = null;
                java.lang.Double dxfoverbean = null;
                java.lang.Double dxfunderbean = null;

                issue += gamesGetDisplayIssue;

                // Index mapping: dxf odds are over at 0 and under at 1. Rfsf odds are win at 1 and
                // lose at 0. Sf odds are lose at 0 and win at 1.
                if (dxfOddsGamesGetDxfOdds != null) {
                    dxfoverbean = getFromList(dxfOddsGamesGetDxfOdds, 0);
                    dxfunderbean = getFromList(dxfOddsGamesGetDxfOdds, 1);
                }
                if (rfsfOddsGamesGetRfsfOdds != null) {
                    rfsfBean = getFromList(rfsfOddsGamesGetRfsfOdds, 1);
                    rfsflosebean = getFromList(rfsfOddsGamesGetRfsfOdds, 0);
                }
                if (sfOddsGamesGetSfOdds != null) {
                    sfloseBean = getFromList(sfOddsGamesGetSfOdds, 0);
                    sfwinbean = getFromList(sfOddsGamesGetSfOdds, 1);
                }

                // Each total-score option shows its label and odds, then the base on a second
                // line. Odds 1.75 with base 210.5 give "大1.75\n总分210.5". A missing odds value
                // prints as null.
                dxfOverTextV = "大" + dxfoverbean + "\n" + "总分" + gamesGetDxfBase;
                dxfUnderTextV = "小" + dxfunderbean + "\n" + "总分" + gamesGetDxfBase;
                rfsfWinOddsV = "胜" + rfsfBean;
                rfsfLoseOddsV = "负" + rfsflosebean;
                sfLoseOddsV = "负" + sfloseBean;
                sfWinOddsV = "胜" + sfwinbean;

                String detailInfo = issue + "\n";

                detailTextV = detailInfo + gamesGetDisplayMatchTime;
            }
            // Kept outside the 0x6 block because a pick-only pass still needs the option lists,
            // scores and bonus strings for the helper calls below.
            if (games != null) {
                gamesBonus = games.getBonus();
                guestScoreGames = games.getGuestScore();
                rfsfGamesGetRfsf = games.getRfsf();
                sfGamesGetSf = games.getSf();
                homeScoreGames = games.getHomeScore();
                dxfGamesGetDxf = games.getDxf();
            }
            // Bonus strings stay null when games or its bonus is null, and the helpers then
            // receive null.
            if (gamesBonus != null) {
                dxfBonus = gamesBonus.getDxf();
                sfBonus = gamesBonus.getSf();
                rfsfBonus = gamesBonus.getRfsf();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rfsfLoseOdds, rfsfLoseOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rfsfWinOdds, rfsfWinOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestTeamText, guestTeamTextGetGames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dxfOverText, dxfOverTextV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dxfUnderText, dxfUnderTextV);
            // The home team text is delegated so the concede value (a double here, with mode 1)
            // can be shown alongside the team name.
            MyCirclePlanRecyclerViewAdapter.setHomeTeamText(this.homeTeamText, homeTeamTextGetGames, gamesGetConcede, 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sfLoseOdds, sfLoseOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sfWinOdds, sfWinOddsV);
        }
        // Runs for any dirty bit. After `setPick` alone (0x1 & 0x7 = 1) every option view is
        // restyled against the new pick.
        if ((dirtyFlags & 0x7L) != 0) {
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.rfsfLoseOdds, rfsfGamesGetRfsf, pick, rfsfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.rfsfWinOdds, rfsfGamesGetRfsf, pick, rfsfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.dxfOverText, dxfGamesGetDxf, pick, dxfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.dxfUnderText, dxfGamesGetDxf, pick, dxfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.sfLoseOdds, sfGamesGetSf, pick, sfBonus);
            // The score helper is given the guest score first, then the home score, followed by
            // the pick.
            MyCirclePlanRecyclerViewAdapter.setScoreText(this.scoreText, guestScoreGames, homeScoreGames, pick);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.sfWinOdds, sfGamesGetSf, pick, sfBonus);
        }
    }

    public static JclqBetDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent and attach flag pass straight through to
        // `DataBindingUtil.inflate`.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JclqBetDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_jclq_bet_display, root, attachToRoot, bindingComponent);
    }

    public static JclqBetDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JclqBetDisplayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through `bind`, so the root's tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_jclq_bet_display, null, false), bindingComponent);
    }

    public static JclqBetDisplayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JclqBetDisplayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, or one with no tag,
        // throws instead of being bound to mismatched slots.
        if (!"layout/item_jclq_bet_display_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JclqBetDisplayBinding(bindingComponent, view);
    }
}
