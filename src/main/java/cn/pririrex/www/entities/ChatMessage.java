package cn.pririrex.www.entities;

import cn.pririrex.www.common.LiveRoomTarget;

/**
 * One chat message: id i, anchor flag f, vote id vid, sender n, text c, optional image img and
 * optional link t.
 */
public class ChatMessage {

    private int i;
    private boolean f;
    private String vid;
    private String n;
    private String c;
    private String img;
    private LiveRoomTarget t;

    public int getI() {
        return i;
    }

    public boolean getF() {
        return f;
    }

    public String getVid() {
        return vid;
    }

    public String getN() {
        return n;
    }

    public String getC() {
        return c;
    }

    public String getImg() {
        return img;
    }

    public LiveRoomTarget getT() {
        return t;
    }
}
