// Stand-in for the commons library's KeywordMetrics: a keyword's search volume, cost per click and competition.
package com.calnobex.commons.suggesters.keyword.api.data;

public class KeywordMetrics {
    private final long searchVolume;
    private final double costPerClick;
    private final double competition;

    public KeywordMetrics(long searchVolume, double costPerClick, double competition) {
        this.searchVolume = searchVolume;
        this.costPerClick = costPerClick;
        this.competition = competition;
    }

    public long getSearchVolume() {
        return searchVolume;
    }

    public double getCostPerClick() {
        return costPerClick;
    }

    public double getCompetition() {
        return competition;
    }
}
