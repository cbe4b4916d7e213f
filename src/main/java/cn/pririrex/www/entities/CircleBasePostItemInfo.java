/*
 * Holds a circle post as read-only values: the post with its counts and the viewer's mark, the
 * author's titles and rank, and, for a plan, its games with the picked options, their odds and the
 * winning options. None of the classes has setters, so values change only by building a new
 * instance. The nested types are static, and UserTitle is reused by comments and follow
 * suggestions.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A circle post as a list shows it. myWonder is the viewer's mark: 1 liked, -1 disliked, 0 none;
 * type 1 is a post that cannot be disliked. content is the plan's description.
 */
public class CircleBasePostItemInfo {

    private String nickname;
    private String avatar;
    private String postTime;
    private String winImage;
    private String content;
    /**
     * An int, so a missing value reads as 0 and is not the undislikable type 1.
     */
    private int type;
    /**
     * Totals over all viewers; myWonder, not these, says which one the viewer chose.
     */
    private int wonderful;
    private int unWonderful;
    /**
     * Compare with 1 and -1 rather than testing for non-zero; 0 is both no mark and the default of
     * an unset int.
     */
    private int myWonder;
    private int commentCount;
    /**
     * An object, so it can be null where the int counts cannot.
     */
    private UserTitle userTitle;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getWinImage() {
        return winImage;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getWonderful() {
        return wonderful;
    }

    public int getUnWonderful() {
        return unWonderful;
    }

    public int getMyWonder() {
        return myWonder;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public UserTitle getUserTitle() {
        return userTitle;
    }

    /**
     * The author's titles: expert, admin, a winning-streak combo or a blue-master text, a rank.
     */
    public static class UserTitle {

        /**
         * Both read false when unset, the primitive default.
         */
        private boolean expert;
        private boolean admin;
        /**
         * Text, not flags; each is null when not set, as object fields are.
         */
        private String combo;
        private String bluemaster;
        private Title title;

        public boolean isExpert() {
            return expert;
        }

        public boolean isAdmin() {
            return admin;
        }

        public String getCombo() {
            return combo;
        }

        public String getBluemaster() {
            return bluemaster;
        }

        public Title getTitle() {
            return title;
        }
    }

    /**
     * The author's ranking: 1, 2 and 3 earn a badge, 0 is none.
     */
    public static class Title {

        /**
         * An unset ranking reads 0, which the rule above already treats as no badge; the whole
         * Title object may still be null.
         */
        private int ranking;

        public int getRanking() {
            return ranking;
        }
    }

    /**
     * One game of a plan. spf/rqspf (football) and sf/rfsf/dxf (basketball) hold the option codes
     * the plan picked in each play; the *Odds lists hold the odds; concede is the home handicap and
     * dxfBase the total-points line.
     */
    public static class Games {

        private String league;
        private String displayIssue;
        private String displayMatchTime;
        private String homeTeam;
        private String guestTeam;
        /**
         * A double, so fractional handicaps such as -0.5 fit.
         */
        private double concede;
        private int homeGoal;
        private int guestGoal;
        private int homeScore;
        private int guestScore;
        /**
         * Set against the two scores' total, e.g. base 210.5 and a 112 to 101 game make 213, above
         * the line.
         */
        private double dxfBase;
        /**
         * Lists, so one play can hold several picked options.
         */
        private List<String> spf;
        private List<String> rqspf;
        private List<String> sf;
        private List<String> rfsf;
        private List<String> dxf;
        /**
         * Boxed Double entries, so a list can hold null odds, unlike the double fields.
         */
        private List<Double> spfOdds;
        private List<Double> rqspfOdds;
        private List<Double> sfOdds;
        private List<Double> rfsfOdds;
        private List<Double> dxfOdds;
        /**
         * A picked option won when the play's code list contains the single code Bonus gives for
         * that play.
         */
        private Bonus bonus;

        public String getLeague() {
            return league;
        }

        public String getDisplayIssue() {
            return displayIssue;
        }

        public String getDisplayMatchTime() {
            return displayMatchTime;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public String getGuestTeam() {
            return guestTeam;
        }

        public double getConcede() {
            return concede;
        }

        public int getHomeGoal() {
            return homeGoal;
        }

        public int getGuestGoal() {
            return guestGoal;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getGuestScore() {
            return guestScore;
        }

        public double getDxfBase() {
            return dxfBase;
        }

        public List<String> getSpf() {
            return spf;
        }

        public List<String> getRqspf() {
            return rqspf;
        }

        public List<String> getSf() {
            return sf;
        }

        public List<String> getRfsf() {
            return rfsf;
        }

        public List<String> getDxf() {
            return dxf;
        }

        public List<Double> getSpfOdds() {
            return spfOdds;
        }

        public List<Double> getRqspfOdds() {
            return rqspfOdds;
        }

        public List<Double> getSfOdds() {
            return sfOdds;
        }

        public List<Double> getRfsfOdds() {
            return rfsfOdds;
        }

        public List<Double> getDxfOdds() {
            return dxfOdds;
        }

        public Bonus getBonus() {
            return bonus;
        }
    }

    /**
     * The option code that won in each play, once the game is over.
     */
    public static class Bonus {

        /**
         * One code each rather than a list, since a play has a single outcome.
         */
        private String spf;
        private String rqspf;
        private String sf;
        private String rfsf;
        private String dxf;

        public String getSpf() {
            return spf;
        }

        public String getRqspf() {
            return rqspf;
        }

        public String getSf() {
            return sf;
        }

        public String getRfsf() {
            return rfsf;
        }

        public String getDxf() {
            return dxf;
        }
    }
}
