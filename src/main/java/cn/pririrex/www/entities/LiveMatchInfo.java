package cn.pririrex.www.entities;

/**
 * The match of a live room: the two teams and the score.
 */
public class LiveMatchInfo {

    private String home;
    private String guest;
    private String score;

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public String getScore() {
        return score;
    }
}
