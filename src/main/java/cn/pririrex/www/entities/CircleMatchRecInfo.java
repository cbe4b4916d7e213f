package cn.pririrex.www.entities;

/**
 * A recommended match: teams and ranks, state and score (bfColor is the score's colour), the
 * home handicap (letGoal) and how many recommended each play.
 */
public class CircleMatchRecInfo {

    private String league;
    private String displayTime;
    private String matchTime;
    private String state;
    private boolean started;
    private String home;
    private String homeRank;
    private String guest;
    private String guestRank;
    private int homeScore;
    private int guestScore;
    private int bfColor;
    private int letGoal;
    private BetInfo betInfo;

    public String getLeague() {
        return league;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getState() {
        return state;
    }

    public boolean isStarted() {
        return started;
    }

    public String getHome() {
        return home;
    }

    public String getHomeRank() {
        return homeRank;
    }

    public String getGuest() {
        return guest;
    }

    public String getGuestRank() {
        return guestRank;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public int getBfColor() {
        return bfColor;
    }

    public int getLetGoal() {
        return letGoal;
    }

    public BetInfo getBetInfo() {
        return betInfo;
    }

    /**
     * The spf and handicap (rqspf) shares, with the number of recommenders of each.
     */
    public static class BetInfo {

        private Odds spf;
        private Odds rqspf;
        private int spfCount;
        private int rqspfCount;

        public Odds getSpf() {
            return spf;
        }

        public Odds getRqspf() {
            return rqspf;
        }

        public int getSpfCount() {
            return spfCount;
        }

        public int getRqspfCount() {
            return rqspfCount;
        }
    }

    /**
     * Shares of win, draw and lose, as fractions.
     */
    public static class Odds {

        private Double win;
        private Double draw;
        private Double lose;

        public Double getWin() {
            return win;
        }

        public Double getDraw() {
            return draw;
        }

        public Double getLose() {
            return lose;
        }
    }
}
