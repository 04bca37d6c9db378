/*
 * Tests a project's keyword list: adding and finding keywords, reopening a stored list, and the
 * statistics the list derives from each keyword's check history on each search engine. Each test
 * builds its histories through check, which writes one date's positions for the site and one
 * competitor straight into a keyword's history. The list's counts, visibility sums and fluctuation
 * averages are then read back from those maps. The expected visibility values follow 101 minus the
 * position, and a site that was not found adds 0.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.ranktracker.data.api.ICompetitor;
import com.calnobex.ranktracker.data.util.CompareAgainst;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.calnobex.ranktracker.data.api.ICompareAgainst.CURRENT_MEASUREMENT;
import static org.junit.jupiter.api.Assertions.*;

class KeywordsListTest {
    private static final SearchEngineType GOOGLE = SearchEngineList.GOOGLE;
    /**
     * The second engine of the major list; the statistics tests need two engines so that the
     * result for one engine can differ from the result over both.
     */
    private static final SearchEngineType BING = SearchEngineList.MAJOR.get(1);
    private static final List<SearchEngineType> ENGINES = List.of(GOOGLE, BING);
    /**
     * DAY_2 is later than DAY_1, and the tests rely on that order to decide which check is current
     * and which is previous.
     */
    private static final Date DAY_1 = new Date(1_000_000L);
    private static final Date DAY_2 = new Date(2_000_000L);

    private final RankTrackerProject project = new RankTrackerProject();
    private final KeywordsList keywords = project.getKeywords().getKeywordsList();
    private final Competitor competitor = new Competitor();

    /** Records one check of the keyword on the engine: the site's position (null: not found) and the competitor's. */
    private void check(Keyword keyword, SearchEngineType engine, Date date, Integer site, Integer rival) {
        // A keyword has no history for an engine until one is set, so the first check on an engine
        // creates it.
        if (keyword.getSerpHistory(engine) == null) {
            keyword.setSerpHistory(engine, new SerpHistory());
        }
        Map<ICompetitor, Integer> positions = new HashMap<>();
        // The null key stands for the project's own site, and a null value records that the site
        // was not found in that check.
        positions.put(null, site);
        positions.put(competitor, rival);
        // The date is the map key, so a second check on the same date replaces the first.
        keyword.getSerpHistory(engine).getSerpHistoryDaysMap().put(date, positions);
    }

    @Test
    void addedKeywordsAreFoundByIdAndByQueryIgnoringCase() {
        Keyword shoes = keywords.addKeyword("Running Shoes");
        Keyword boots = keywords.addKeyword("boots");

        assertNotEquals(shoes.getId(), boots.getId());
        assertEquals("Running Shoes", shoes.getQuery());
        assertSame(boots, keywords.getById(boots.getId()));
        assertSame(shoes, keywords.getByIdOptional(shoes.getId()).orElseThrow());
        assertTrue(keywords.getByIdOptional(99).isEmpty());
        assertSame(shoes, keywords.getByQuery("running SHOES"));
        assertSame(boots, keywords.getByQueryOptional("BOOTS").orElseThrow());
        assertTrue(keywords.contains("RUNNING shoes"));
        assertFalse(keywords.contains("sandals"));
        // Adding a query that is already there in another case fails with an AssertionError and
        // does not return the existing keyword.
        assertThrows(AssertionError.class, () -> keywords.addKeyword("BOOTS"));
        // The list keeps keywords in the order they were added.
        assertEquals(List.of(shoes, boots), keywords.getList());
    }

    @Test
    void aStoredListIsFoundAgainThroughItsMasterRecord() {
        Database database = new Database();
        // The list is stored under record id 7 in the shared database, and reopening it with the
        // same id and revision reads the stored keyword back.
        long id = new KeywordsList(database, 7, 0).addKeyword("boots").getId();

        KeywordsList reopened = new KeywordsList(database, 7, 0);

        assertEquals("boots", reopened.getById(id).getQuery());
        // Ids continue from the stored keywords, so the next keyword gets the stored id plus one.
        assertEquals(id + 1, reopened.addKeyword("Sandals").getId());
        assertTrue(reopened.contains("sandals"));
    }

    @Test
    void statisticsCountTopPositionsAndSumVisibilityForTheSiteAndACompetitor() {
        Keyword shoes = keywords.addKeyword("shoes");
        Keyword boots = keywords.addKeyword("boots");
        check(shoes, GOOGLE, DAY_1, 3, 12);
        check(shoes, BING, DAY_1, 8, 2);
        check(boots, GOOGLE, DAY_1, 15, 5);
        check(boots, BING, DAY_1, null, 9);

        // Site positions 3 and 8 are in the top 10, while 15 and the not-found check are not,
        // giving 2 and 2. The competitor's 2, 5 and 9 are in and 12 is out, giving 3 and 1.
        assertEquals(2, KeywordsList.getInTop(CURRENT_MEASUREMENT, keywords, ENGINES, null, 10));
        assertEquals(2, KeywordsList.getNonInTop(CURRENT_MEASUREMENT, keywords, ENGINES, null, 10));
        assertEquals(3, KeywordsList.getInTop(CURRENT_MEASUREMENT, keywords, ENGINES, competitor, 10));
        assertEquals(1, KeywordsList.getNonInTop(CURRENT_MEASUREMENT, keywords, ENGINES, competitor, 10));
        // Visibility sums 101 minus each found position: 3 gives 98, 8 gives 93 and 15 gives 86,
        // while the not-found check adds nothing.
        assertEquals(98 + 93 + 86, keywords.getVisibilityScore(ENGINES));
        assertEquals(98 + 86, keywords.getVisibilityScore(GOOGLE));
        assertEquals(93, keywords.getVisibilityScore(CURRENT_MEASUREMENT, BING));
        assertEquals(89 + 99 + 96 + 92, keywords.getVisibilityScoreComp(CURRENT_MEASUREMENT, ENGINES, competitor));
        assertEquals(99 + 92, keywords.getVisibilityScoreComp(CURRENT_MEASUREMENT, BING, competitor));
    }

    @Test
    void currentReadsTheLatestCheckAndPreviousTheOneBefore() {
        Keyword shoes = keywords.addKeyword("shoes");
        // The later date is put in first, so the date, not the order of insertion, decides which
        // check is current.
        check(shoes, GOOGLE, DAY_2, 1, 50);
        check(shoes, GOOGLE, DAY_1, 20, 4);
        Keyword boots = keywords.addKeyword("boots");
        check(boots, GOOGLE, DAY_2, 2, 3);

        assertEquals(100 + 99, keywords.getVisibilityScore(CURRENT_MEASUREMENT, GOOGLE));
        // The previous measurement reads shoes at position 20, giving 81. Boots has a single
        // check, so it has no previous one and adds nothing.
        assertEquals(81, keywords.getVisibilityScore(CompareAgainst.PREVIOUS_MEASUREMENT, GOOGLE));
        assertEquals(1, KeywordsList.getInTop(CompareAgainst.PREVIOUS_MEASUREMENT, keywords, List.of(GOOGLE), competitor, 10));
        // The competitor's previous position 4 for shoes is in the top 10. Boots has no previous
        // check and counts as outside the top 100.
        assertEquals(1, KeywordsList.getNonInTop(CompareAgainst.PREVIOUS_MEASUREMENT, keywords, List.of(GOOGLE), competitor, 100));
    }

    @Test
    void aSiteMissingFromTheCheckOrAnEngineNeverCheckedCountsAsNotFound() {
        Keyword shoes = keywords.addKeyword("shoes");
        check(shoes, GOOGLE, DAY_1, null, 100);

        assertNull(shoes.getSerpHistory(BING));
        // The engine that was never checked also counts as not found, so the one keyword gives two
        // results outside the top 100.
        assertEquals(0, KeywordsList.getInTop(CURRENT_MEASUREMENT, keywords, ENGINES, null, 100));
        assertEquals(2, KeywordsList.getNonInTop(CURRENT_MEASUREMENT, keywords, ENGINES, null, 100));
        assertEquals(0, keywords.getVisibilityScore(ENGINES));
        // The competitor's position 100 still counts as found and gives a visibility of 1.
        assertEquals(1, keywords.getVisibilityScoreComp(CURRENT_MEASUREMENT, ENGINES, competitor));
    }

    @Test
    void aGroupIsFoundByNameIgnoringCase() {
        KeywordGroupBean brand = new KeywordGroupBean("Brand");
        keywords.addKeyword("shoes");
        keywords.addKeyword("acme shoes").setGroup(brand);
        // Two separate group objects have names that differ only in case, and the lookup returns
        // the one met first in list order.
        keywords.addKeyword("acme boots").setGroup(new KeywordGroupBean("brand"));

        assertSame(brand, keywords.getKeywordGroup("BRAND"));
        assertNull(keywords.getKeywordGroup("sale"));
    }

    @Test
    void fluctuationAveragesTheKeywordsLatestValueOnEachCheckDate() {
        Keyword shoes = keywords.addKeyword("shoes");
        Keyword boots = keywords.addKeyword("boots");
        keywords.addKeyword("sandals");
        check(shoes, GOOGLE, DAY_1, 1, 1);
        check(shoes, GOOGLE, DAY_2, 1, 1);
        check(boots, GOOGLE, DAY_2, 1, 1);
        shoes.getSerpHistory(GOOGLE).getFluctuationHistoryMap().putAll(Map.of(DAY_1, 10.0, DAY_2, 20.0));
        // Boots has a fluctuation value only for DAY_1, so that value is its latest on both dates.
        // Sandals has no Google history and is left out.
        boots.getSerpHistory(GOOGLE).getFluctuationHistoryMap().put(DAY_1, 5.0);

        // DAY_1 averages 10 and 5 to 7.5, which is expected as 8. DAY_2 averages 20 and 5 to 12.5,
        // which is expected as 13.
        assertEquals(new TreeMap<>(Map.of(DAY_1, 8.0, DAY_2, 13.0)), keywords.getKeywordsFluctuationHistory(GOOGLE));
        // The overall fluctuation is the value at the latest date, and an engine with no history
        // gives -1.
        assertEquals(13.0, keywords.getKeywordsFluctuation(GOOGLE));
        assertEquals(-1, keywords.getKeywordsFluctuation(BING));
    }
}
