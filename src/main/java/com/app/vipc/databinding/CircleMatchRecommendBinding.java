/*
 * Binds one match-recommendation row from a CircleMatchRecInfo and a list position. Each setter
 * stores its value, sets one bit in mDirtyFlags (0x1 for position, 0x2 for matchInfo) and
 * schedules a rebind, and invalidateAll uses 0x4. executeBindings later turns the collected bits
 * into view updates, adding higher bits to its local copy to pick the spf or rqspf odds and one of
 * two let-goal texts. Match fields fill the names, ranks, state, title, score and let goal, while
 * position picks which odds and count fill the three percent texts and whether the count shows.
 * The static inflate and bind methods build an instance from layout_circle_match_recommend.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.CircleMatchRecInfo;

import com.app.vipc.R;

import java.text.NumberFormat;

/**
 * Holds the row's view references and its two variables; views change only inside executeBindings,
 * on the pass that requestRebind schedules.
 */
public class CircleMatchRecommendBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to fixed slots of the array mapBindings
     * fills, so the constructor can reach them by index; it is filled once in the static block
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final TextView guestRankView;
    public final TextView awayRedCardView;
    public final TextView awayYellowCardView;
    public final TextView matchTimeView;
    public final View drawPercentBar;
    public final TextView homeNameView;
    public final TextView homeRankView;
    public final TextView homeRedCardView;
    public final TextView homeYellowCardView;
    public final RelativeLayout matchLayout;
    public final View losePercentBar;
    public final LinearLayout percentLayout;
    public final RelativeLayout innerLayout;
    public final TextView recommendCountView;
    public final TextView stateView;

    public final TextView drawTextView;
    public final TextView loseTextView;
    public final TextView winTextView;

    public final TextView letGoalView;
    public final TextView scoreView;
    public final TextView guestNameView;
    public final View winPercentBar;

    // variables
    private int position;
    private CircleMatchRecInfo matchInfo;

    // runtime
    private long mDirtyFlags = -1;


    static {
        // Slots 13 to 21 come after the 13 tagged views at slots 0 to 12, which is why the
        // constructor asks mapBindings for 22 entries.
        sViewsWithIds.put(R.id.relative_layout, 13);
        sViewsWithIds.put(R.id.homeYellowCard, 14);
        sViewsWithIds.put(R.id.homeRedCard, 15);
        sViewsWithIds.put(R.id.awayYellowCard, 16);
        sViewsWithIds.put(R.id.awayRedCard, 17);
        sViewsWithIds.put(R.id.percent, 18);
        sViewsWithIds.put(R.id.winPercent, 19);
        sViewsWithIds.put(R.id.drawPercent, 20);
        sViewsWithIds.put(R.id.losePercent, 21);
    }

    public CircleMatchRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills 22 slots: tagged views through their
        // binding tags, the rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.guestRankView = (TextView) bindings[8];
        // Each view at slots 0 to 12 has its tag cleared right after lookup, so the tag holds
        // nothing left from layout parsing; matchLayout's tag is later reused to carry matchInfo.
        this.guestRankView.setTag(null);
        // Views found only by id keep their tags, and executeBindings never writes to them.
        this.awayRedCardView = (TextView) bindings[17];
        this.awayYellowCardView = (TextView) bindings[16];
        this.matchTimeView = (TextView) bindings[1];
        this.matchTimeView.setTag(null);
        this.drawPercentBar = (View) bindings[20];
        this.homeNameView = (TextView) bindings[2];
        this.homeNameView.setTag(null);
        this.homeRankView = (TextView) bindings[4];
        this.homeRankView.setTag(null);
        this.homeRedCardView = (TextView) bindings[15];
        this.homeYellowCardView = (TextView) bindings[14];
        this.matchLayout = (RelativeLayout) bindings[0];
        this.matchLayout.setTag(null);
        this.losePercentBar = (View) bindings[21];
        this.percentLayout = (LinearLayout) bindings[18];
        this.innerLayout = (RelativeLayout) bindings[13];
        this.recommendCountView = (TextView) bindings[9];
        this.recommendCountView.setTag(null);
        this.stateView = (TextView) bindings[6];
        this.stateView.setTag(null);
        this.drawTextView = (TextView) bindings[11];
        this.drawTextView.setTag(null);
        this.loseTextView = (TextView) bindings[12];
        this.loseTextView.setTag(null);
        this.winTextView = (TextView) bindings[10];
        this.winTextView.setTag(null);
        this.letGoalView = (TextView) bindings[3];
        this.letGoalView.setTag(null);
        this.scoreView = (TextView) bindings[5];
        this.scoreView.setTag(null);
        this.guestNameView = (TextView) bindings[7];
        this.guestNameView.setTag(null);
        this.winPercentBar = (View) bindings[19];
        // Registers this binding on the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        // Schedules the first full pass, so every bound view is written even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1, so hasPendingBindings reports true from construction on; this
     * replaces it with 0x4, the bit that the 0x7, 0x6 and 0x5 masks in executeBindings all
     * include, so the next pass recomputes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings takes the flags; the lock pairs
     * with the one in executeBindings so a bit set on another thread is not lost.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by numeric id: 74 unboxes an Integer into setPosition, 24 casts
     * into setMatchInfo, and any other id returns false. A value of the wrong type throws
     * ClassCastException, and a null for id 74 throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 74:
                setPosition(((Integer) variable).intValue());
                return true;
            case 24:
                setMatchInfo((CircleMatchRecInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * requestRebind defers the work to a later executeBindings pass, so several setter calls made
     * before it runs share one pass and only the latest values are bound.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Same steps as setPosition with bit 0x2; a null matchInfo is accepted and binds null texts
     * and zero numbers.
     */
    public void setMatchInfo(CircleMatchRecInfo matchInfo) {
        this.matchInfo = matchInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public CircleMatchRecInfo getMatchInfo() {
        return matchInfo;
    }

    /**
     * Returns false for every change, so only the setters and invalidateAll mark bindings dirty;
     * edits made inside matchInfo show only after setMatchInfo is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, computes values only for groups whose bits
     * are set, then writes them to views. A bit a setter sets after the snapshot stays in
     * mDirtyFlags for the next pass. The local copy gains branch bits (0x8 to 0x10000) recording
     * which let-goal text and which odds fields this pass needs, so only those getters run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean letGoalPositive = false;
        cn.pririrex.www.entities.CircleMatchRecInfo.BetInfo matchInfoBetInfo = null;
        java.lang.String matchTitle = null;
        cn.pririrex.www.entities.CircleMatchRecInfo.Odds matchInfoBetInfoSpf = null;
        int matchInfoGuestScore = 0;
        // Both variables are read once into locals, so the whole pass works on one pair of values.
        int position = this.position;
        int matchInfoBfColor = 0;
        boolean positionIsZero = false;
        java.lang.String matchInfoState = null;
        java.lang.String matchInfoGuest = null;
        java.lang.String letGoalText = null;
        java.lang.String matchInfoGuestRank = null;
        int rqspfCount = 0;
        int matchInfoLetGoal = 0;
        java.lang.String matchInfoHome = null;
        int letGoalColor = 0;
        int scoreVisibility = 0;
        cn.pririrex.www.entities.CircleMatchRecInfo matchInfo = this.matchInfo;
        java.lang.String scoreText = null;
        Double spfLose = null;
        int recommendCountVisibility;

        // Any of 0x1, 0x2 or 0x4 can change the odds texts, so the position test runs even when
        // only matchInfo changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // read position == 0
            positionIsZero = position == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                // Position 0 asks for the spf values (0x40 count, 0x400 lose, 0x1000 draw, 0x10000
                // win); every other position asks for the rqspf ones (0x20, 0x200, 0x800, 0x8000).
                if (positionIsZero) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L | 0x8000L;
                }
            }
            // Visibility is recomputed only on a position change or full invalidate; otherwise it
            // stays 0 and is not applied, because the apply step checks the same 0x5 mask.
            if ((dirtyFlags & 0x5L) != 0) {
                // read position == 2
                boolean positionIsTwo = position == 2;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (positionIsTwo) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read position == 2 ? View.GONE : View.VISIBLE
                recommendCountVisibility = positionIsTwo ? View.GONE : View.VISIBLE;
            } else {
                recommendCountVisibility = 0;
            }
        } else {
            recommendCountVisibility = 0;
        }
        java.lang.String matchInfoHomeRank;
        // Match fields are reread only when matchInfo changed or on a full invalidate, so a pure
        // position change leaves every match-derived view as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String matchInfoMatchTime;
            java.lang.String matchInfoDisplayTime;
            boolean matchInfoStarted;
            int matchInfoHomeScore;
            java.lang.String matchInfoLeague;
            // With a null matchInfo every field keeps its default: null texts and zero numbers.
            if (matchInfo != null) {
                matchInfoGuestScore = matchInfo.getGuestScore();
                matchInfoBfColor = matchInfo.getBfColor();
                matchInfoState = matchInfo.getState();
                matchInfoGuest = matchInfo.getGuest();
                matchInfoGuestRank = matchInfo.getGuestRank();
                matchInfoMatchTime = matchInfo.getMatchTime();
                matchInfoLetGoal = matchInfo.getLetGoal();
                matchInfoHome = matchInfo.getHome();
                matchInfoDisplayTime = matchInfo.getDisplayTime();
                matchInfoStarted = matchInfo.isStarted();
                matchInfoLeague = matchInfo.getLeague();
                matchInfoHomeScore = matchInfo.getHomeScore();
                matchInfoHomeRank = matchInfo.getHomeRank();
            } else {
                matchInfoHomeRank = null;
                matchInfoHomeScore = 0;
                matchInfoLeague = null;
                matchInfoStarted = false;
                matchInfoDisplayTime = null;
                matchInfoMatchTime = null;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (matchInfoStarted) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // formatMatchTime gets null when matchInfo is null; its result becomes the last part
            // of the title.
            java.lang.String formattedMatchTime = cn.pririrex.www.utils.DateUtils.formatMatchTime(matchInfoMatchTime);
            // read matchInfo.letGoal > 0
            letGoalPositive = matchInfoLetGoal > 0;
            java.lang.String displayTimePrefix = matchInfoDisplayTime + " ";
            // read matchInfo.isStarted ? View.VISIBLE : View.INVISIBLE
            scoreVisibility = matchInfoStarted ? View.VISIBLE : View.INVISIBLE;
            // Example: home score 2 and guest score 1 give "2 : " here and scoreText "2 : 1"
            // below.
            java.lang.String homeScorePrefix = new StringBuilder().append(matchInfoHomeScore).append(" : ").toString();
            if ((dirtyFlags & 0x6L) != 0) {
                // A positive let goal asks for the "(+n)" text through bit 0x10; zero or negative
                // asks for the plain "(n)" text through 0x8.
                if (letGoalPositive) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L;
                }
            }
            // A positive let goal takes the first of two fixed ARGB colours; zero or negative
            // takes the second.
            letGoalColor = letGoalPositive ? 0xFFFF7A7A : 0xFF8AD071;
            java.lang.String timeAndLeague = displayTimePrefix + matchInfoLeague;
            scoreText = homeScorePrefix + matchInfoGuestScore;
            java.lang.String timeAndLeaguePrefix = timeAndLeague + " ";
            // The title joins display time, league and formatted match time with single spaces:
            // parts "D", "L" and "T" give "D L T".
            matchTitle = new StringBuilder().append(timeAndLeaguePrefix).append(formattedMatchTime).toString();
        } else {
            matchInfoHomeRank = null;
        }
        java.lang.String positiveLetGoalText;
        // Example: let goal 1 gives "(+1)"; built only when the branch above asked for it.
        if ((dirtyFlags & 0x10L) != 0) {
            positiveLetGoalText = "(+" + matchInfoLetGoal + ")";
        } else {
            positiveLetGoalText = null;
        }
        java.lang.String otherLetGoalText;
        // Example: let goal -1 gives "(-1)" and 0 gives "(0)"; a negative value brings its own
        // sign.
        if ((dirtyFlags & 0x8L) != 0) {
            otherLetGoalText = "(" + matchInfoLetGoal + ")";
        } else {
            otherLetGoalText = null;
        }
        Double spfWin;
        Double spfDraw;
        Double rqspfDraw;
        Double rqspfLose;
        Double rqspfWin;
        int spfCount;
        // 0x19e60 is the union of the eight odds branch bits; one of the two sets was added
        // whenever 0x7 was set, so this block runs whenever 0x7 is set.
        if ((dirtyFlags & 0x19e60L) != 0) {
            if (matchInfo != null) {
                // read matchInfo.betInfo
                matchInfoBetInfo = matchInfo.getBetInfo();
            }
            // 0x11400 holds the three spf bits, so spf odds are read only for position 0.
            if ((dirtyFlags & 0x11400L) != 0) {
                if (matchInfoBetInfo != null) {
                    // read matchInfo.betInfo.spf
                    matchInfoBetInfoSpf = matchInfoBetInfo.getSpf();
                }
                // safeUnbox turns a missing odds object or a null value into 0.0, so a match
                // without betInfo shows 0% instead of failing.
                spfWin = (dirtyFlags & 0x10000L) != 0
                        ? Double.valueOf(android.databinding.DynamicUtil.safeUnbox(matchInfoBetInfoSpf != null ? matchInfoBetInfoSpf.getWin() : null)) : null;
                if ((dirtyFlags & 0x400L) != 0) {
                    spfLose = android.databinding.DynamicUtil.safeUnbox(matchInfoBetInfoSpf != null ? matchInfoBetInfoSpf.getLose() : null);
                }
                spfDraw = (dirtyFlags & 0x1000L) != 0
                        ? Double.valueOf(android.databinding.DynamicUtil.safeUnbox(matchInfoBetInfoSpf != null ? matchInfoBetInfoSpf.getDraw() : null)) : null;
            } else {
                spfDraw = null;
                spfWin = null;
            }
            // 0x8a00 holds the three rqspf bits, so these odds are read for every position but 0.
            if ((dirtyFlags & 0x8a00L) != 0) {
                cn.pririrex.www.entities.CircleMatchRecInfo.Odds matchInfoBetInfoRqspf;
                if (matchInfoBetInfo != null) {
                    // read matchInfo.betInfo.rqspf
                    matchInfoBetInfoRqspf = matchInfoBetInfo.getRqspf();
                } else {
                    matchInfoBetInfoRqspf = null;
                }
                rqspfDraw = (dirtyFlags & 0x800L) != 0
                        ? Double.valueOf(android.databinding.DynamicUtil.safeUnbox(matchInfoBetInfoRqspf != null ? matchInfoBetInfoRqspf.getDraw() : null)) : null;
                rqspfLose = (dirtyFlags & 0x200L) != 0
                        ? Double.valueOf(android.databinding.DynamicUtil.safeUnbox(matchInfoBetInfoRqspf != null ? matchInfoBetInfoRqspf.getLose() : null)) : null;
                rqspfWin = (dirtyFlags & 0x8000L) != 0
                        ? Double.valueOf(android.databinding.DynamicUtil.safeUnbox(matchInfoBetInfoRqspf != null ? matchInfoBetInfoRqspf.getWin() : null)) : null;
            } else {
                rqspfLose = null;
                rqspfWin = null;
                rqspfDraw = null;
            }
            // A count falls back to 0 when betInfo is null or the other odds set was chosen.
            spfCount = (dirtyFlags & 0x40L) != 0 && matchInfoBetInfo != null ? matchInfoBetInfo.getSpfCount() : 0;
            if ((dirtyFlags & 0x20L) != 0 && matchInfoBetInfo != null) {
                rqspfCount = matchInfoBetInfo.getRqspfCount();
            }
        } else {
            spfLose = null;
            rqspfLose = null;
            rqspfWin = null;
            spfCount = 0;
            rqspfDraw = null;
            spfDraw = null;
            spfWin = null;
        }
        // Picks the text built for the sign of the let goal; the other one was left null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read matchInfo.letGoal > 0 ? "(+letGoal)" : "(letGoal)"
            letGoalText = letGoalPositive ? positiveLetGoalText : otherLetGoalText;
        }
        java.lang.String recommendCountText;
        java.lang.String loseText;
        java.lang.String drawText;
        java.lang.String winText;
        // Example: at position 0 with spf win 0.456, winValue is 0.456; the percent format
        // multiplies by 100 and by default keeps no fraction digits, so an English locale gives
        // "46%", which follows a fixed prefix.
        if ((dirtyFlags & 0x7L) != 0) {
            // position 0 shows the spf odds, other positions the rqspf odds
            Double loseOdds = !positionIsZero ? rqspfLose : spfLose;
            Double drawOdds = positionIsZero ? spfDraw : rqspfDraw;
            Double winOdds = positionIsZero ? spfWin : rqspfWin;
            // The chosen count, spfCount at position 0 and rqspfCount elsewhere, comes first, then
            // a fixed suffix.
            recommendCountText = (positionIsZero ? spfCount : rqspfCount) + "\u4eba\u63a8\u8350";
            double loseValue = android.databinding.DynamicUtil.safeUnbox(loseOdds);
            double drawValue = android.databinding.DynamicUtil.safeUnbox(drawOdds);
            double winValue = android.databinding.DynamicUtil.safeUnbox(winOdds);
            // getPercentInstance is fetched on each pass with the default locale, so digits and
            // percent sign follow the device settings.
            java.lang.String losePercent = NumberFormat.getPercentInstance().format(loseValue);
            java.lang.String drawPercent = NumberFormat.getPercentInstance().format(drawValue);
            java.lang.String winPercent = NumberFormat.getPercentInstance().format(winValue);
            loseText = "\u8d1f" + losePercent;
            drawText = "\u5e73" + drawPercent;
            winText = "\u80dc" + winPercent;
        } else {
            winText = null;
            recommendCountText = null;
            drawText = null;
            loseText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Match views are written only on 0x6 passes, the same mask that computed their
            // values; on other passes these locals still hold null or 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestRankView, matchInfoGuestRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchTimeView, matchTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeNameView, matchInfoHome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeRankView, matchInfoHomeRank);
            // matchLayout's tag carries the current matchInfo, so getTag on the row returns the
            // bound item.
            this.matchLayout.setTag(matchInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, matchInfoState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.letGoalView, letGoalText);
            this.letGoalView.setTextColor(letGoalColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreText);
            // The score colour is getBfColor used directly as a colour int; with a null matchInfo
            // it is 0.
            this.scoreView.setTextColor(matchInfoBfColor);
            // Scores show for started matches and are INVISIBLE otherwise, so the score keeps its
            // space in the row.
            this.scoreView.setVisibility(scoreVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestNameView, matchInfoGuest);
        }
        // The odds texts and count depend on both variables, so any change rewrites them.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendCountView, recommendCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.drawTextView, drawText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loseTextView, loseText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winTextView, winText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Position 2 hides the count with GONE; every other position shows it.
            this.recommendCountView.setVisibility(recommendCountVisibility);
        }
    }


    /**
     * Inflates under an optional parent with the default binding component.
     */
    public static CircleMatchRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CircleMatchRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_circle_match_recommend, root, attachToRoot, bindingComponent);
    }

    public static CircleMatchRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then checks the root through bind.
     */
    public static CircleMatchRecommendBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_circle_match_recommend, null, false), bindingComponent);
    }

    public static CircleMatchRecommendBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag differs from this layout's marker string, a null tag included, so
     * a view from another layout cannot be wrapped.
     */
    public static CircleMatchRecommendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/layout_circle_match_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleMatchRecommendBinding(bindingComponent, view);
    }

}
