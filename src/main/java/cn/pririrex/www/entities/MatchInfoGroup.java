package cn.pririrex.www.entities;

import java.util.List;

/**
 * One group of a match's information (its name and lines of text).
 */
public class MatchInfoGroup {

    private String name;
    private List<String> lines;

    public String getName() {
        return name;
    }

    public List<String> getLines() {
        return lines;
    }
}
