package com.calnobex.ranktracker.data.util;

import java.util.List;
import java.util.OptionalDouble;

/**
 * Works out a keyword's difficulty from the pages that rank for it.
 */
public final class KeywordDifficultyService {
    private KeywordDifficultyService() {
    }

    /**
     * The mean difficulty of the results pages, bounded to 0..100; null when there is no page.
     */
    public static Double getKeywordDifficulty(List<Double> pageDifficultyDataList) {
        OptionalDouble mean = pageDifficultyDataList.stream().mapToDouble(Double::doubleValue).average();
        return mean.isPresent() ? Math.max(0, Math.min(100, mean.getAsDouble())) : null;
    }
}
