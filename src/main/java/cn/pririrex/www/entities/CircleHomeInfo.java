package cn.pririrex.www.entities;

/**
 * A user's circle home page: avatar, fans and interest counts.
 */
public class CircleHomeInfo {

    private String avatar;
    private int fansCount;
    private int interestCount;

    public String getAvatar() {
        return avatar;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getInterestCount() {
        return interestCount;
    }
}
