/*
 * Converts a keyword-gap suggester result into a FoundSuggestedKeyword with one position per
 * target URL, a difficulty score, a results page built from the page difficulty data, and the
 * shared metrics. A position equal to NOT_FOUND is replaced by a not-found number derived from the
 * rank type. A supplied difficulty above 100 is not used directly but recomputed from the page
 * data.
 */
package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.commons.suggesters.keyword.api.data.KeywordDifficulty;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordGapSuggestedKeyword;
import com.calnobex.commons.suggesters.keyword.api.data.Position;
import com.calnobex.commons.suggesters.keyword.api.settings.RankType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.FoundSuggestedKeyword;
import com.calnobex.ranktracker.data.api.IKeywordPosition;
import com.calnobex.ranktracker.data.api.SearchEngineResultsPage;
import com.calnobex.ranktracker.data.util.KeywordDifficultyService;

import java.util.Date;
import java.util.Map;

public class KeywordGapSuggesterResultMapper implements SuggesterResultMapper<KeywordGapSuggestedKeyword> {

    @Override
    public FoundSuggestedKeyword toFoundSuggestedKeyword(final KeywordGapSuggestedKeyword keyword) {
        FoundSuggestedKeyword foundKeyword = new FoundSuggestedKeyword(keyword.getKeyword());
        for (final Map.Entry<UnicodeURL, Position> entry : keyword.getPositions().entrySet()) {
            final UnicodeURL targetUrl = entry.getKey();
            final Position position = entry.getValue();
            if (position.equals(Position.NOT_FOUND)) {
                // A missing rank type falls back to TOP_100 so the not-found number can still be
                // computed.
                RankType rankType = keyword.getRankType() != null ? keyword.getRankType() : RankType.TOP_100;
                int notFoundPosition = IKeywordPosition.getNotFoundPosition(rankType.getValue());
                foundKeyword.putPosition(targetUrl, new com.calnobex.ranktracker.data.util.Position(notFoundPosition));
            } else {
                foundKeyword.putPosition(targetUrl, new com.calnobex.ranktracker.data.util.Position(position.getNum(), position.getNumInBlock(), position.getType()));
            }

            // Each entry with a check date overwrites the keyword's check date, so the date from
            // the last such entry in map iteration order is kept.
            final Date checkDate = position.getCheckDate();
            if (checkDate != null) {
                foundKeyword.setPositionCheckDate(checkDate);
            }
        }

        Double keywordDifficulty;
        KeywordDifficulty difficulty = keyword.getDifficulty();
        // The results page is built before the range check because the recomputation reads its
        // page difficulty list, and it is stored on the keyword in either case.
        SearchEngineResultsPage searchEngineResultsPage = RankedSuggestedDifficultyDataMapper.mapToSEResultsPage(keyword.getCountryId(), keyword.getDeviceType(), difficulty.getCheckDate(), difficulty.getPagesDifficulty());
        // Example: a supplied value of 120 fails the check and is replaced by the computed value,
        // while 45 or null is kept as is.
        if (isDifficultyOutOfRange(difficulty)) {
            keywordDifficulty = KeywordDifficultyService.getKeywordDifficulty(searchEngineResultsPage.getPageDifficultyDataList());
        } else {
            keywordDifficulty = difficulty.getValue();
        }

        foundKeyword.setKeywordDifficulty(keywordDifficulty);
        foundKeyword.setSearchEngineResultsPage(searchEngineResultsPage);

        // Metrics mapping goes to the shared static helper on the default mapper.
        DefaultSuggesterResultMapper.mapMetrics(foundKeyword, keyword.getMetrics());

        return foundKeyword;
    }

    /**
     * Only values strictly above 100 count, so null and exactly 100 pass through unchanged.
     */
    private boolean isDifficultyOutOfRange(final KeywordDifficulty difficulty) {
        return difficulty.getValue() != null && difficulty.getValue() > 100.0;
    }
}
