/*
 * Converts a ranked-keywords suggester result into a FoundSuggestedKeyword holding a single
 * position, its check date, the found URL, traffic, difficulty, results page and metrics.
 * Difficulty uses the same rule as the keyword-gap mapper: a value above 100 is recomputed from
 * the page difficulty data, and any other value is kept.
 */
package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.commons.suggesters.keyword.api.data.KeywordDifficulty;
import com.calnobex.commons.suggesters.keyword.api.data.Position;
import com.calnobex.commons.suggesters.keyword.api.data.RankingSuggestedKeyword;
import com.calnobex.ranktracker.data.FoundSuggestedKeyword;
import com.calnobex.ranktracker.data.api.SearchEngineResultsPage;
import com.calnobex.ranktracker.data.util.KeywordDifficultyService;

public class RankedKeywordsSuggesterResultMapper implements SuggesterResultMapper<RankingSuggestedKeyword> {

    @Override
    public FoundSuggestedKeyword toFoundSuggestedKeyword(RankingSuggestedKeyword keyword) {
        FoundSuggestedKeyword foundKeyword = new FoundSuggestedKeyword(keyword.getKeyword());
        Position position = keyword.getPosition();
        // The position is copied as given, with no NOT_FOUND substitution or rank-type fallback.
        foundKeyword.setPosition(new com.calnobex.ranktracker.data.util.Position(position.getNum(), position.getNumInBlock(), position.getType()));
        // Set without a null check, so a null check date from the source is passed on.
        foundKeyword.setPositionCheckDate(position.getCheckDate());
        foundKeyword.setFoundUrl(keyword.getFoundUrl());
        foundKeyword.setTraffic(keyword.getTraffic());
        Double keywordDifficulty;
        KeywordDifficulty difficulty = keyword.getDifficulty();
        // Built first because an out-of-range difficulty is recomputed from this page's difficulty
        // list.
        SearchEngineResultsPage searchEngineResultsPage = RankedSuggestedDifficultyDataMapper.mapToSEResultsPage(keyword.getCountryId(), keyword.getDeviceType(), difficulty.getCheckDate(), difficulty.getPagesDifficulty());
        if (isDifficultyOutOfRange(difficulty)) {
            keywordDifficulty = KeywordDifficultyService.getKeywordDifficulty(searchEngineResultsPage.getPageDifficultyDataList());
        } else {
            keywordDifficulty = difficulty.getValue();
        }

        foundKeyword.setKeywordDifficulty(keywordDifficulty);
        foundKeyword.setSearchEngineResultsPage(searchEngineResultsPage);

        DefaultSuggesterResultMapper.mapMetrics(foundKeyword, keyword.getMetrics());

        return foundKeyword;
    }

    /**
     * Null and values up to and including 100 are kept as reported.
     */
    private boolean isDifficultyOutOfRange(final KeywordDifficulty difficulty) {
        return difficulty.getValue() != null && difficulty.getValue() > 100.0;
    }
}
