/*
 * Turns a suggested keyword's page difficulty list, country, device and check date into a
 * SearchEngineResultsPage; its only method is static.
 */
package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.ranktracker.data.api.SearchEngineResultsPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds a suggested keyword's results page from its difficulty data.
 */
public final class RankedSuggestedDifficultyDataMapper {
    private RankedSuggestedDifficultyDataMapper() {
    }

    public static SearchEngineResultsPage mapToSEResultsPage(String countryId, String deviceType, Date checkDate, List<Double> pagesDifficulty) {
        // Copies the list, so later changes to the caller's list do not reach the page; a null
        // list throws NullPointerException.
        return new SearchEngineResultsPage(countryId, deviceType, checkDate, new ArrayList<>(pagesDifficulty));
    }
}
