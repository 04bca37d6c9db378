/*
 * Represents a tracked keyword whose ranking history is kept per search engine and turned into
 * top-N counts and visibility scores. Every figure goes through getPosition, which picks a check
 * from an engine's history by how many checks back compareAgainst asks for, then reads the site's
 * position (null competitor) or a competitor's position from it. Anything missing counts as
 * NOT_FOUND_POSITION. The Iterable overloads add up the per-engine figures with sum, so each
 * engine adds at most 1 to a top count.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.suggesters.keyword.api.settings.RankType;
import com.calnobex.ranktracker.data.api.ICompareAgainst;
import com.calnobex.ranktracker.data.api.ICompetitor;
import com.calnobex.ranktracker.data.api.IKeywordPosition;
import com.calnobex.ranktracker.data.api.ITrackedKeyword;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.ToIntFunction;

import org.jetbrains.annotations.Nullable;

/**
 * A tracked keyword: its query, its group and its ranking history on each search engine.
 */
public class Keyword extends AbstractKeyword implements ITrackedKeyword {
    /**
     * One past the TOP_100 rank type's value; it is both the position a missing result counts as
     * and the base of the visibility score.
     */
    private static final int NOT_FOUND_POSITION = IKeywordPosition.getNotFoundPosition(RankType.TOP_100.getValue());

    private final String query;
    /**
     * One history per engine; setSerpHistory replaces any earlier history for the same engine.
     */
    private final Map<SearchEngineType, SerpHistory> serpHistories = new HashMap<>();
    private KeywordGroupBean group;

    /** A new keyword of the list, with the id that follows the list's highest one. */
    public Keyword(KeywordsList keywordsList, String query) {
        // The id is one more than the highest id already in the list, or 1 when the list is empty.
        super(keywordsList.stream().mapToLong(AbstractKeyword::getId).max().orElse(0) + 1);
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    @Nullable
    public KeywordGroupBean getGroup() {
        return group;
    }

    public void setGroup(@Nullable KeywordGroupBean group) {
        this.group = group;
    }

    /** The keyword's history on the engine; null when it was never checked there. */
    @Nullable
    public SerpHistory getSerpHistory(SearchEngineType searchEngine) {
        return serpHistories.get(searchEngine);
    }

    public void setSerpHistory(SearchEngineType searchEngine, SerpHistory serpHistory) {
        serpHistories.put(searchEngine, serpHistory);
    }

    @Override
    public int getInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, int topInPosition, @Nullable ICompetitor competitor) {
        // With topInPosition 10 and positions 3 and 8 on two engines, this gives 2; a missing
        // result counts only when topInPosition is at least NOT_FOUND_POSITION.
        return sum(searchEngines, engine -> getPosition(compareAgainst, engine, competitor) <= topInPosition ? 1 : 0);
    }

    @Override
    public int getNonInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, @Nullable ICompetitor competitor, int topInPosition) {
        // The exact complement of getInTop, so for the same engines the two results add up to the
        // number of engines.
        return sum(searchEngines, engine -> getPosition(compareAgainst, engine, competitor) > topInPosition ? 1 : 0);
    }

    @Override
    public int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines) {
        return sum(searchEngines, engine -> getVisibilityScore(compareAgainst, engine));
    }

    @Override
    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, ICompetitor competitor) {
        return sum(searchEngines, engine -> getVisibilityScoreComp(compareAgainst, engine, competitor));
    }

    public int getVisibilityScore(ICompareAgainst compareAgainst, SearchEngineType searchEngine) {
        // The site's score is the competitor score with a null competitor, because null keys the
        // site's positions.
        return getVisibilityScoreComp(compareAgainst, searchEngine, null);
    }

    /**
     * Math.max holds the score at 0 for anything past NOT_FOUND_POSITION; for example, if
     * NOT_FOUND_POSITION is 101, position 3 scores 98.
     */
    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, SearchEngineType searchEngine, @Nullable ICompetitor competitor) {
        // The score grows as the position improves: 100 for the first position, 1 for the hundredth, 0 when not found.
        return Math.max(0, NOT_FOUND_POSITION - getPosition(compareAgainst, searchEngine, competitor));
    }

    /** The site's (competitor null) or the competitor's position in the check that compareAgainst picks. */
    private int getPosition(ICompareAgainst compareAgainst, SearchEngineType searchEngine, @Nullable ICompetitor competitor) {
        // descendingMap walks checks newest first, so skip(0) takes the latest check and skip(1)
        // the one before. A missing history, too few checks, or an absent or null entry for the
        // competitor all leave the Optional empty and give NOT_FOUND_POSITION.
        return Optional.ofNullable(getSerpHistory(searchEngine))
                .flatMap(history -> history.getSerpHistoryDaysMap().descendingMap().values().stream()
                        .skip(compareAgainst.getChecksBack())
                        .findFirst())
                .map(positions -> positions.get(competitor))
                .orElse(NOT_FOUND_POSITION);
    }

    /**
     * Adds perEngine's value for each engine in iteration order; an empty Iterable gives 0.
     */
    private static int sum(Iterable<SearchEngineType> searchEngines, ToIntFunction<SearchEngineType> perEngine) {
        int result = 0;
        for (SearchEngineType searchEngine : searchEngines) {
            result += perEngine.applyAsInt(searchEngine);
        }
        return result;
    }
}
