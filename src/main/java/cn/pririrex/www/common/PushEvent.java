package cn.pririrex.www.common;

import cn.pririrex.www.entities.PushMessageInfo;

/**
 * Posted on the EventBus when a push notification is tapped while the app runs behind.
 */
public class PushEvent {

    private PushMessageInfo messageInfo;
    private int type;

    public PushMessageInfo getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(PushMessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
