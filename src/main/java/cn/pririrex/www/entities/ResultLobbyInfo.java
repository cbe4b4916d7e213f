package cn.pririrex.www.entities;

import java.util.List;

/**
 * The results lobby: the latest draw of every lottery, grouped for the three tabs. The lobby
 * hands it on as JSON, so the fields keep the server's names.
 */
public class ResultLobbyInfo {

    private List<Draw> nationwide;
    private List<Draw> local;
    private List<Draw> highFrequency;

    public static class Draw {
        private String name;
        private String issue;
        private String date;
        private List<String> red;
        private List<String> blue;
    }
}
