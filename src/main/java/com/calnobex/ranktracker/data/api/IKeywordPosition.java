package com.calnobex.ranktracker.data.api;

/**
 * A position in the search results.
 */
public interface IKeywordPosition {
    /** What a page not found in the checked results counts as: the first position past them. */
    static int getNotFoundPosition(int rankTypeValue) {
        return rankTypeValue + 1;
    }
}
