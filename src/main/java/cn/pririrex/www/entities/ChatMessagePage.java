package cn.pririrex.www.entities;

import java.util.List;

/**
 * One HTTP page of chat history, newest first.
 */
public class ChatMessagePage {

    private List<ChatMessage> items;

    public List<ChatMessage> getItems() {
        return items;
    }
}
