// Stand-in for the commons library's KeywordGapSuggestedKeyword: a keyword with the position of each compared site.
package com.calnobex.commons.suggesters.keyword.api.data;

import com.calnobex.commons.suggesters.keyword.api.settings.RankType;
import com.calnobex.commons.util.UnicodeURL;

import java.util.Map;

public class KeywordGapSuggestedKeyword extends SuggestedKeyword {
    private final Map<UnicodeURL, Position> positions;
    private final RankType rankType;

    public KeywordGapSuggestedKeyword(String keyword, KeywordDifficulty difficulty, KeywordMetrics metrics, String countryId, String deviceType,
                                      Map<UnicodeURL, Position> positions, RankType rankType) {
        super(keyword, difficulty, metrics, countryId, deviceType);
        this.positions = positions;
        this.rankType = rankType;
    }

    public Map<UnicodeURL, Position> getPositions() {
        return positions;
    }

    public RankType getRankType() {
        return rankType;
    }
}
