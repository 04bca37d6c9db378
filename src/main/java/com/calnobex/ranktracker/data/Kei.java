/*
 * Holds a found keyword's effectiveness figures as plain mutable values, filled field by field by
 * DefaultSuggesterResultMapper.mapMetrics. When the source has no search volume, that mapper
 * stores NO_DATA markers in the object fields and -1 in competition and expected visits.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.collectors.keyword.api.data.CostPerClick;
import com.calnobex.commons.collectors.keyword.api.data.SearchVolume;

/**
 * A found keyword's effectiveness figures: search volume, cost per click, competition and expected visits.
 */
public class Kei {
    private CostPerClick costPerClick;
    /**
     * Primitive, so it reads 0 before being set; -1 is the no-data marker.
     */
    private double competition;
    private CompetitionType competitionType;
    private SearchVolume searchVolume;
    /**
     * Estimated from the search volume by the mapper; -1 means no data, while 0 is also the unset
     * default.
     */
    private long expectedVisits;

    public CostPerClick getCostPerClick() {
        return costPerClick;
    }

    public void setCostPerClick(CostPerClick costPerClick) {
        this.costPerClick = costPerClick;
    }

    public double getCompetition() {
        return competition;
    }

    public void setCompetition(double competition) {
        this.competition = competition;
    }

    public CompetitionType getCompetitionType() {
        return competitionType;
    }

    public void setCompetitionType(CompetitionType competitionType) {
        this.competitionType = competitionType;
    }

    public SearchVolume getSearchVolume() {
        return searchVolume;
    }

    public void setSearchVolume(SearchVolume searchVolume) {
        this.searchVolume = searchVolume;
    }

    public long getExpectedVisits() {
        return expectedVisits;
    }

    public void setExpectedVisits(long expectedVisits) {
        this.expectedVisits = expectedVisits;
    }
}
