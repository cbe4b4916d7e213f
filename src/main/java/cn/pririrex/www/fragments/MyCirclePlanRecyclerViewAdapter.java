package cn.pririrex.www.fragments;

import android.widget.TextView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import java.util.List;

/**
 * The circle plan list's helpers for its bound rows: a game's home team with its handicap, its
 * bet options and its score, and the plan's description.
 */
public class MyCirclePlanRecyclerViewAdapter {

    /**
     * The team and its handicap: "主队(+1)" in football (mode 2, whole goals), "主队(-5.5)" in
     * basketball (mode 1); the team alone without a handicap.
     */
    public static void setHomeTeamText(TextView view, String team, double concede, int mode) {
        String handicap = mode == 2 ? String.valueOf((int) concede) : String.valueOf(concede);
        view.setText(concede == 0 ? team : team + "(" + (concede > 0 ? "+" : "") + handicap + ")");
    }

    /**
     * An option view (its tag is the option's code) is selected when the plan picked it (options
     * are the plan's codes in that play) and the plan shows its picks (pick is null while they are
     * hidden), and activated when it is the game's result (bonus).
     */
    public static void setBetOption(TextView view, List<String> options, String pick, String bonus) {
        Object code = view.getTag();
        view.setSelected(pick != null && options != null && options.contains(code));
        view.setActivated(code.equals(bonus));
    }

    /** The score "first:second" once the plan shows its picks, "VS" while they are hidden. */
    public static void setScoreText(TextView view, int first, int second, String pick) {
        view.setText(pick == null ? "VS" : first + ":" + second);
    }

    /** The plan's description. */
    public static void bindPlanInfo(TextView view, CircleBasePostItemInfo item) {
        view.setText(item != null ? item.getContent() : null);
    }
}
