/*
 * Nests the coming-match types inside the basketball history holder; only FutureMatchEntity has
 * fields, each a read-only value with a getter.
 */
package cn.pririrex.www.entities;

/**
 * A basketball match's history.
 */
public class MatchDetailBbHistoryInfo {

    /**
     * The coming matches.
     */
    public static class FutureEntity {

        /**
         * One coming match; separate is the days until it.
         */
        public static class FutureMatchEntity {

            private String league;
            private String matchTime;
            private String home;
            private String guest;
            /**
             * An int, so a match that is zero days away reads the same as an unset value;
             * matchTime carries the time itself.
             */
            private int separate;

            public String getLeague() {
                return league;
            }

            public String getMatchTime() {
                return matchTime;
            }

            public String getHome() {
                return home;
            }

            public String getGuest() {
                return guest;
            }

            public int getSeparate() {
                return separate;
            }
        }
    }
}
