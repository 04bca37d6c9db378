// Stand-in for the commons library's SuggestedKeyword: what every suggester result carries.
package com.calnobex.commons.suggesters.keyword.api.data;

public class SuggestedKeyword {
    private final String keyword;
    private final KeywordDifficulty difficulty;
    private final KeywordMetrics metrics;
    private final String countryId;
    private final String deviceType;

    public SuggestedKeyword(String keyword, KeywordDifficulty difficulty, KeywordMetrics metrics, String countryId, String deviceType) {
        this.keyword = keyword;
        this.difficulty = difficulty;
        this.metrics = metrics;
        this.countryId = countryId;
        this.deviceType = deviceType;
    }

    public String getKeyword() {
        return keyword;
    }

    public KeywordDifficulty getDifficulty() {
        return difficulty;
    }

    public KeywordMetrics getMetrics() {
        return metrics;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
