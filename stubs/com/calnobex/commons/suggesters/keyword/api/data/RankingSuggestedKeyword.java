// Stand-in for the commons library's RankingSuggestedKeyword: a keyword a site ranks for, with its page and traffic.
package com.calnobex.commons.suggesters.keyword.api.data;

import com.calnobex.commons.util.UnicodeURL;

public class RankingSuggestedKeyword extends SuggestedKeyword {
    private final Position position;
    private final UnicodeURL foundUrl;
    private final long traffic;

    public RankingSuggestedKeyword(String keyword, KeywordDifficulty difficulty, KeywordMetrics metrics, String countryId, String deviceType,
                                   Position position, UnicodeURL foundUrl, long traffic) {
        super(keyword, difficulty, metrics, countryId, deviceType);
        this.position = position;
        this.foundUrl = foundUrl;
        this.traffic = traffic;
    }

    public Position getPosition() {
        return position;
    }

    public UnicodeURL getFoundUrl() {
        return foundUrl;
    }

    public long getTraffic() {
        return traffic;
    }
}
