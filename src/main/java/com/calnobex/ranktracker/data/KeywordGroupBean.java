package com.calnobex.ranktracker.data;

/**
 * A named group of the project's keywords.
 */
public class KeywordGroupBean {
    private final String name;

    public KeywordGroupBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
