package cn.pririrex.www.entities;

import java.util.List;

/**
 * The SSQ (double colour ball) trend statistics.
 */
public class TrendSsqInfo {

    /**
     * The statistics over all draws, per red and per blue ball.
     */
    public static class AllEntity {

        private List<RedEntity> red;
        private List<BlueEntity> blue;

        public List<RedEntity> getRed() {
            return red;
        }

        public List<BlueEntity> getBlue() {
            return blue;
        }

        /**
         * One ball over all draws: longest miss, longest run, average miss, hits.
         */
        public static class BallStat {

            private int missMax;
            private int comboMax;
            private int missAvg;
            private int hit;

            public int getMissMax() {
                return missMax;
            }

            public int getComboMax() {
                return comboMax;
            }

            public int getMissAvg() {
                return missAvg;
            }

            public int getHit() {
                return hit;
            }
        }

        public static class RedEntity extends BallStat {
        }

        public static class BlueEntity extends BallStat {
        }
    }

    /**
     * The statistics of the period shown, per ball; the blue balls come in the same form as the red.
     */
    public static class SummaryEntity {

        private List<RedEntity> red;
        private List<RedEntity> blue;

        public List<RedEntity> getRed() {
            return red;
        }

        public List<RedEntity> getBlue() {
            return blue;
        }

        /**
         * One ball: its number, current miss, and the all-draws figures.
         */
        public static class RedEntity extends AllEntity.BallStat {

            private String number;
            private int miss;

            public String getNumber() {
                return number;
            }

            public int getMiss() {
                return miss;
            }
        }
    }
}
