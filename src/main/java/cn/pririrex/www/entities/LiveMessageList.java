/*
 * A socket answer whose list carries several live messages at once.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class LiveMessageList extends SocketResponse {

    private List<LiveMessage> list;

    public List<LiveMessage> getList() {
        return list;
    }
}
