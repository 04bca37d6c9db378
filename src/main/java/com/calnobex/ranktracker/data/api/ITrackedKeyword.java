package com.calnobex.ranktracker.data.api;

import com.calnobex.commons.searchengine.api.SearchEngineType;

import org.jetbrains.annotations.Nullable;

/**
 * A keyword whose rankings are checked; a null competitor stands for the project's own site.
 */
public interface ITrackedKeyword {
    int getInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, int topInPosition, @Nullable ICompetitor competitor);

    int getNonInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, @Nullable ICompetitor competitor, int topInPosition);

    int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines);

    int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, ICompetitor competitor);
}
