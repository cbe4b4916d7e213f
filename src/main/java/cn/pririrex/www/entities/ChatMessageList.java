package cn.pririrex.www.entities;

import java.util.List;

/**
 * A pushed chat message (item) or a page of them (list, newest first).
 */
public class ChatMessageList extends SocketResponse {

    private ChatMessage item;
    private List<ChatMessage> list;

    public ChatMessage getItem() {
        return item;
    }

    public List<ChatMessage> getList() {
        return list;
    }
}
