/*
 * Nests a basketball player's statistics two levels deep inside the live-data holder; the two
 * outer classes declare no fields of their own, and every statistic is a read-only String.
 */
package cn.pririrex.www.entities;

/**
 * A basketball match's live data.
 */
public class MatchDetailBbLiveInfo {

    /**
     * The players of a team.
     */
    public static class PlayerEntity {

        /**
         * One player's statistics, as the server writes them.
         */
        public static class PlayerStatEntity {

            private String player;
            private String playTime;
            /**
             * All figures are text rather than numbers: convert them before comparing or summing,
             * since in string order "9" sorts after "10".
             */
            private String shoot;
            private String shootHit;
            private String rebound;
            private String helpAttack;
            private String foul;
            private String score;

            public String getPlayer() {
                return player;
            }

            public String getPlayTime() {
                return playTime;
            }

            public String getShoot() {
                return shoot;
            }

            public String getShootHit() {
                return shootHit;
            }

            public String getRebound() {
                return rebound;
            }

            public String getHelpAttack() {
                return helpAttack;
            }

            public String getFoul() {
                return foul;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
