package cn.pririrex.www.common;

/**
 * The link a live-room message carries: its title and the URL it opens.
 */
public class LiveRoomTarget {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
