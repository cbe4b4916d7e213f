package cn.pririrex.www.entities;

import java.util.List;

/**
 * An anchor's live message that can be voted on: vote id vid, text c and the vote options.
 */
public class LiveMessage extends SocketResponse {

    private String vid;
    private String c;
    private List<String> options;

    public String getVid() {
        return vid;
    }

    public String getC() {
        return c;
    }

    public List<String> getOptions() {
        return options;
    }
}
