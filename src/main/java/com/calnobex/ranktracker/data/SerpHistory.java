package com.calnobex.ranktracker.data;

import com.calnobex.ranktracker.data.api.ICompetitor;

import java.util.Date;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * A keyword's ranking history on one search engine.
 */
public class SerpHistory {
    private final NavigableMap<Date, Map<ICompetitor, Integer>> serpHistoryDaysMap = new TreeMap<>();
    private final NavigableMap<Date, Double> fluctuationHistoryMap = new TreeMap<>();

    /**
     * The positions found in each check, by check date: for each competitor, and for the project's own site
     * under the null key. A site missing from a check was not found in it.
     */
    public NavigableMap<Date, Map<ICompetitor, Integer>> getSerpHistoryDaysMap() {
        return serpHistoryDaysMap;
    }

    /** The fluctuation of the keyword's results, by date. */
    public NavigableMap<Date, Double> getFluctuationHistoryMap() {
        return fluctuationHistoryMap;
    }
}
