/*
 * Binds one football-style bet row layout to a `CircleBasePostItemInfo.Games` and a pick string.
 * It shows two three-way option groups, each with win, draw and lose odds. `setPick` and
 * `setGames` record a dirty bit and request a rebind. `executeBindings` then snapshots the bits,
 * rebuilds labels only for games or full changes, and always reruns the
 * `MyCirclePlanRecyclerViewAdapter` helpers that style options by pick and bonus and fill the goal
 * score. The bit layout matches the comment on `dirtyFlags`.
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

public class JczqBetDisplayBinding extends android.databinding.ViewDataBinding {

    /**
     * Both mapping tables are null, so every view slot comes from a binding tag in the layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds =
            null;
    public final TextView rqspfDrawOdds;
    public final TextView rqspfLoseOdds;
    public final TextView rqspfWinOdds;
    public final TextView guestTeamText;
    public final TextView spfDrawOdds;
    public final TextView homeTeamText;
    public final TextView spfLoseOdds;
    public final TextView detailText;
    private final LinearLayout rootLayout;
    public final TextView goalScoreText;
    public final TextView spfWinOdds;
    /**
     * Compared by the helpers against each option list. Changing it alone skips text rebuilding
     * but restyles every option and the goal score.
     */
    private String pick;
    private CircleBasePostItemInfo.Games games;
    // bit 0: pick, bit 1: games, bit 2: full rebind
    private long dirtyFlags = -1;

    public JczqBetDisplayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root layout plus ten text views. The slot numbers below must match the indexes the
        // layout's tags assign.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.rqspfDrawOdds = (TextView) bindings[9];
        // Option views get a string tag of "3", "1" or "0", handed to `setBetOption` with the
        // view. Each group uses 3 on win, 1 on draw and 0 on lose.
        this.rqspfDrawOdds.setTag("1");
        this.rqspfLoseOdds = (TextView) bindings[10];
        this.rqspfLoseOdds.setTag("0");
        this.rqspfWinOdds = (TextView) bindings[8];
        this.rqspfWinOdds.setTag("3");
        this.guestTeamText = (TextView) bindings[4];
        this.guestTeamText.setTag(null);
        this.spfDrawOdds = (TextView) bindings[6];
        this.spfDrawOdds.setTag("1");
        this.homeTeamText = (TextView) bindings[2];
        this.homeTeamText.setTag(null);
        this.spfLoseOdds = (TextView) bindings[7];
        this.spfLoseOdds.setTag("0");
        this.detailText = (TextView) bindings[1];
        this.detailText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goalScoreText = (TextView) bindings[3];
        this.goalScoreText.setTag(null);
        this.spfWinOdds = (TextView) bindings[5];
        this.spfWinOdds.setTag("3");
        setRootTag(root);
        // Forces a full first pass so the views are filled before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits. That bit alone satisfies both masks, so
            // nothing is skipped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set. The initial -1 keeps this true until the first pass clears
        // it.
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
        // Stored first, then marked dirty. A pass already past its snapshot leaves the bit set, so
        // the value is applied on the following pass.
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
        // Bit 1 falls inside mask 0x6, so a new games object rebuilds every label as well as the
        // option styling.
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
        // Taking and zeroing the bits inside one lock means a setter running concurrently lands in
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String rqspfDrawOddsV = null;
        java.lang.String rqspfLoseOddsV = null;
        int guestGoalGames = 0;
        java.util.List<java.lang.Double> rqspfOddsGamesGetRqspfOdds = null;
        java.lang.String rqspfWinOddsV = null;
        double gamesGetConcede = 0.0;
        java.lang.String spfDrawOddsV = null;
        java.lang.String spfLoseOddsV = null;
        java.util.List<java.lang.String> rqspfGamesGetRqspf = null;
        java.lang.String detailTextV = null;
        java.lang.String pick = this.pick;
        CircleBasePostItemInfo.Bonus gamesBonus = null;
        java.lang.String spfWinOddsV = null;
        java.lang.String spfBonus = null;
        java.lang.String rqspfBonus = null;
        java.lang.String guestTeamTextGetGames = null;
        java.util.List<java.lang.Double> spfOddsGamesGetSpfOdds = null;

        int homeGoalGames = 0;
        int concede = 0;
        java.lang.String homeTeamTextGetGames = null;
        CircleBasePostItemInfo.Games games = this.games;
        java.util.List<java.lang.String> spfGamesGetSpf = null;

        java.lang.String gamesGetDisplayIssue = null;
        java.lang.String gamesGetDisplayMatchTime = null;
        java.lang.String gamesGetLeague = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only a games change or a full rebind rebuilds text. A pick-only pass has flags 0x1,
            // and 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (games != null) {
                    gamesGetConcede = games.getConcede();
                    homeTeamTextGetGames = games.getHomeTeam();
                    rqspfOddsGamesGetRqspfOdds = games.getRqspfOdds();
                    gamesGetDisplayMatchTime = games.getDisplayMatchTime();
                    gamesGetLeague = games.getLeague();
                    gamesGetDisplayIssue = games.getDisplayIssue();
                    spfOddsGamesGetSpfOdds = games.getSpfOdds();
                    guestTeamTextGetGames = games.getGuestTeam();
                }

                // The concede is truncated toward zero before it goes to the home team helper, so
                // -1.5 becomes -1 and 2.9 becomes 2.
                concede = (int) gamesGetConcede;
                // The detail text is league, newline, display issue, newline, match time. Null
                // parts appear as the text null, including when games itself is null.
                java.lang.String issue = gamesGetLeague + "\n";

                java.lang.Double rqspfWinbeanGetRqs = null;
                java.lang.Double rqspfdrawbean = null;
                java.lang.Double rqsplosebean = null;
                java.lang.Double spfwinOddsbean = null;
                java.lang.Double spfdrawbean = null;
                java.lang.Double spfloseOddsbean = null;

                issue += gamesGetDisplayIssue;

                // Both odds lists use the same order: index 0 is win, 1 is draw, 2 is lose. The
                // spf lookups are simply written out of order.
                if (rqspfOddsGamesGetRqspfOdds != null) {
                    rqspfWinbeanGetRqs = getFromList(rqspfOddsGamesGetRqspfOdds, 0);
                    rqspfdrawbean = getFromList(rqspfOddsGamesGetRqspfOdds, 1);
                    rqsplosebean = getFromList(rqspfOddsGamesGetRqspfOdds, 2);
                }

                if (spfOddsGamesGetSpfOdds != null) {
                    spfdrawbean = getFromList(spfOddsGamesGetSpfOdds, 1);
                    spfwinOddsbean = getFromList(spfOddsGamesGetSpfOdds, 0);
                    spfloseOddsbean = getFromList(spfOddsGamesGetSpfOdds, 2);
                }

                // Each label is a single-character prefix followed by the odds. A value of 2.05
                // gives "胜2.05", and a missing value gives "胜null".
                rqspfWinOddsV = "胜" + rqspfWinbeanGetRqs;
                rqspfDrawOddsV = "平" + rqspfdrawbean;
                rqspfLoseOddsV = "负" + rqsplosebean;
                spfDrawOddsV = "平" + spfdrawbean;
                spfWinOddsV = "胜" + spfwinOddsbean;
                spfLoseOddsV = "负" + spfloseOddsbean;

                String detailInfo = issue + "\n";

                detailTextV = detailInfo + gamesGetDisplayMatchTime;
            }
            // Read outside the 0x6 block because the helper calls below run on every pass,
            // including pick-only ones, and need the lists, goals and bonus.
            if (games != null) {
                gamesBonus = games.getBonus();
                rqspfGamesGetRqspf = games.getRqspf();
                spfGamesGetSpf = games.getSpf();
                guestGoalGames = games.getGuestGoal();
                homeGoalGames = games.getHomeGoal();
            }
            // With no bonus object both bonus strings stay null for the helpers.
            if (gamesBonus != null) {
                spfBonus = gamesBonus.getSpf();
                rqspfBonus = gamesBonus.getRqspf();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rqspfDrawOdds, rqspfDrawOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rqspfLoseOdds, rqspfLoseOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rqspfWinOdds, rqspfWinOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestTeamText, guestTeamTextGetGames);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spfDrawOdds, spfDrawOddsV);
            // Unlike the plain labels, the home team view goes through a helper that receives the
            // integer concede and mode 2.
            MyCirclePlanRecyclerViewAdapter.setHomeTeamText(this.homeTeamText, homeTeamTextGetGames, concede, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spfLoseOdds, spfLoseOddsV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, detailTextV);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spfWinOdds, spfWinOddsV);

        }
        // Mask 0x7 matches any bit, so every option view and the goal score are refreshed whenever
        // anything changed.
        if ((dirtyFlags & 0x7L) != 0) {

            MyCirclePlanRecyclerViewAdapter.setBetOption(this.rqspfDrawOdds, rqspfGamesGetRqspf, pick, rqspfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.rqspfLoseOdds, rqspfGamesGetRqspf, pick, rqspfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.rqspfWinOdds, rqspfGamesGetRqspf, pick, rqspfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.spfDrawOdds, spfGamesGetSpf, pick, spfBonus);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.spfLoseOdds, spfGamesGetSpf, pick, spfBonus);
            // The goal helper receives the home goals first, then the guest goals, then the pick.
            MyCirclePlanRecyclerViewAdapter.setScoreText(this.goalScoreText, homeGoalGames, guestGoalGames, pick);
            MyCirclePlanRecyclerViewAdapter.setBetOption(this.spfWinOdds, spfGamesGetSpf, pick, spfBonus);
        }
    }

    public static JczqBetDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Attaching to the parent is left to
        // `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JczqBetDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_jczq_bet_display, root, attachToRoot, bindingComponent);
    }

    public static JczqBetDisplayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JczqBetDisplayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the result through `bind`.
        return bind(inflater.inflate(R.layout.item_jczq_bet_display, null, false), bindingComponent);
    }

    public static JczqBetDisplayBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JczqBetDisplayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root lacking this layout's binding tag with a `RuntimeException` naming the
        // tag found, so slots are never mapped from the wrong layout.
        if (!"layout/item_jczq_bet_display_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JczqBetDisplayBinding(bindingComponent, view);
    }
}
