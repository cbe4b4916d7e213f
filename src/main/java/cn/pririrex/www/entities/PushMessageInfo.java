package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * A push message as the push payload carries it.
 */
public class PushMessageInfo implements Serializable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
