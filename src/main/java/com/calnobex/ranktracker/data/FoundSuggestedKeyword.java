/*
 * Holds one keyword found by a suggester: a fixed query, an effectiveness record that always
 * exists, and optional position, URL, traffic, difficulty and results-page data that mappers such
 * as DefaultSuggesterResultMapper set. Fields left unset stay null, or 0 for traffic, and the
 * positions map starts empty.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.api.SearchEngineResultsPage;
import com.calnobex.ranktracker.data.util.Position;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A keyword that a suggester found, with where it ranks, its difficulty and its effectiveness figures.
 */
public class FoundSuggestedKeyword {
    private final String query;
    /**
     * LinkedHashMap keeps URLs in the order first put; putPosition on a URL already present
     * replaces its position without moving it.
     */
    private final Map<UnicodeURL, Position> positions = new LinkedHashMap<>();
    /**
     * Created with the keyword and never replaced, so getKei is never null and mappers fill it in
     * place.
     */
    private final Kei kei = new Kei();
    /**
     * This Position is the ranktracker util type, not the suggester API Position that ranked
     * suggested keywords carry.
     */
    private Position position;
    private Date positionCheckDate;
    private UnicodeURL foundUrl;
    private long traffic;
    /**
     * Boxed so an unknown difficulty stays null instead of reading as 0.
     */
    private Double keywordDifficulty;
    private SearchEngineResultsPage searchEngineResultsPage;

    public FoundSuggestedKeyword(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /** The position of each compared site, by its URL. */
    public Map<UnicodeURL, Position> getPositions() {
        // Returns the live map, so changes made through it show up in this keyword.
        return positions;
    }

    public void putPosition(UnicodeURL url, Position position) {
        positions.put(url, position);
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public Date getPositionCheckDate() {
        return positionCheckDate;
    }

    public void setPositionCheckDate(Date positionCheckDate) {
        this.positionCheckDate = positionCheckDate;
    }

    public UnicodeURL getFoundUrl() {
        return foundUrl;
    }

    public void setFoundUrl(UnicodeURL foundUrl) {
        this.foundUrl = foundUrl;
    }

    public long getTraffic() {
        return traffic;
    }

    public void setTraffic(long traffic) {
        this.traffic = traffic;
    }

    public Double getKeywordDifficulty() {
        return keywordDifficulty;
    }

    public void setKeywordDifficulty(Double keywordDifficulty) {
        this.keywordDifficulty = keywordDifficulty;
    }

    public SearchEngineResultsPage getSearchEngineResultsPage() {
        return searchEngineResultsPage;
    }

    public void setSearchEngineResultsPage(SearchEngineResultsPage searchEngineResultsPage) {
        this.searchEngineResultsPage = searchEngineResultsPage;
    }

    public Kei getKei() {
        return kei;
    }
}
