package cn.pririrex.www.entities;

/**
 * A website of the navigation list, with its score.
 */
public class NavigationInfo {

    private String name;
    private String introduction;
    private Score score;

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Score getScore() {
        return score;
    }

    /**
     * The overall score, a number in text (0 to 5).
     */
    public static class Score {

        private String overall;

        public String getOverall() {
            return overall;
        }
    }
}
