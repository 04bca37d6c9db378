/*
 * Turns one suggested keyword into a FoundSuggestedKeyword: the text and the difficulty's value
 * are copied, then the KEI part is filled from the keyword's metrics by mapMetrics. mapMetrics is
 * static and package-visible, and the mappers in this package that extend this class add nothing,
 * so they map results the same way. Each call builds a new found keyword; nothing is shared
 * between calls.
 */
package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.collectors.keyword.api.data.CostPerClick;
import com.calnobex.commons.collectors.keyword.api.data.Currency;
import com.calnobex.commons.collectors.keyword.api.data.SearchVolume;
import com.calnobex.commons.collectors.keyword.api.googleads.GoogleAdsCollectorType;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordMetrics;
import com.calnobex.commons.suggesters.keyword.api.data.SuggestedKeyword;
import com.calnobex.ranktracker.data.FoundSuggestedKeyword;

/**
 * Maps what every suggested keyword carries: its text, difficulty and metrics.
 */
public class DefaultSuggesterResultMapper implements SuggesterResultMapper<SuggestedKeyword> {

    @Override
    public FoundSuggestedKeyword toFoundSuggestedKeyword(SuggestedKeyword keyword) {
        FoundSuggestedKeyword foundKeyword = new FoundSuggestedKeyword(keyword.getKeyword());
        // A null difficulty throws NullPointerException here, before any metrics are mapped.
        foundKeyword.setKeywordDifficulty(keyword.getDifficulty().getValue());
        mapMetrics(foundKeyword, keyword.getMetrics());
        return foundKeyword;
    }

    /**
     * Sets the found keyword's KEI values from the suggested keyword's metrics.
     */
    static void mapMetrics(FoundSuggestedKeyword foundKeyword, KeywordMetrics metrics) {
        // -1 and -2 mark a search volume without data
        if (metrics.getSearchVolume() == -1L || metrics.getSearchVolume() == -2L) {
            // With no volume data, each KEI value gets its no-data marker (NO_DATA or -1). The
            // competition type is still GOOGLE_ADS, as in the other branch.
            foundKeyword.getKei().setCostPerClick(CostPerClick.NO_DATA);
            foundKeyword.getKei().setCompetition(-1);
            foundKeyword.getKei().setCompetitionType(CompetitionType.GOOGLE_ADS);
            foundKeyword.getKei().setSearchVolume(SearchVolume.NO_DATA);
            foundKeyword.getKei().setExpectedVisits(-1);
        } else {
            // Only -1 and -2 count as missing, so 0 or any other negative volume lands here.
            // Example: volume 1000 gives a SearchVolume of 1000, the metrics' cost per click in
            // USD, the competition copied, and the expected visits from getEstimatedVisits(1000).
            SearchVolume searchVolume = SearchVolume.create(metrics.getSearchVolume());
            foundKeyword.getKei().setCostPerClick(new CostPerClick(metrics.getCostPerClick(), Currency.USD));
            foundKeyword.getKei().setCompetition(metrics.getCompetition());
            foundKeyword.getKei().setCompetitionType(CompetitionType.GOOGLE_ADS);
            foundKeyword.getKei().setSearchVolume(searchVolume);
            foundKeyword.getKei().setExpectedVisits(GoogleAdsCollectorType.getEstimatedVisits(searchVolume.getValue()));
        }
    }
}
