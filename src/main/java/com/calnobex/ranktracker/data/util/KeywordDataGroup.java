package com.calnobex.ranktracker.data.util;

/**
 * The groups of data shown for the project's keywords, each for every tracked search engine.
 */
public enum KeywordDataGroup {
    RANKINGS,
    TRAFFIC
}
