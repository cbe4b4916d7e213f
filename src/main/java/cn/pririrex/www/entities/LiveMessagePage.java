package cn.pririrex.www.entities;

import java.util.List;

/**
 * One HTTP page of live messages, newest first.
 */
public class LiveMessagePage {

    private List<LiveMessage> items;

    public List<LiveMessage> getItems() {
        return items;
    }
}
