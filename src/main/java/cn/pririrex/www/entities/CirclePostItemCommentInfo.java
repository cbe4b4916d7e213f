/*
 * A comment holds its author, text and time, reuses the post's UserTitle for the author's badges,
 * and nests its replies as the same type, so a thread forms a tree of any depth; replies may be
 * null.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A comment on a circle post, with the replies to it.
 */
public class CirclePostItemCommentInfo {

    private String nickname;
    private String avatar;
    private String content;
    private String postTime;
    private CircleBasePostItemInfo.UserTitle userTitle;
    private List<CirclePostItemCommentInfo> replies;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getPostTime() {
        return postTime;
    }

    public CircleBasePostItemInfo.UserTitle getUserTitle() {
        return userTitle;
    }

    public List<CirclePostItemCommentInfo> getReplies() {
        return replies;
    }
}
