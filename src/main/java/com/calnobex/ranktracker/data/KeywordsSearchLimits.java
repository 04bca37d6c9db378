package com.calnobex.ranktracker.data;

/**
 * How deep into the search results the project's keywords are checked.
 */
public class KeywordsSearchLimits {
    private final int positionsLimit;

    public KeywordsSearchLimits(int positionsLimit) {
        this.positionsLimit = positionsLimit;
    }

    public int getPositionsLimit() {
        return positionsLimit;
    }
}
