/*
 * Tests the factory that picks a result mapper for each keyword suggester type, and how those
 * mappers turn a suggester's result into a found suggested keyword. Results are built with fixed
 * metrics, a fixed check date and page difficulties whose means are known. That lets the mapped
 * difficulty, positions, results page and keyword metrics be compared with exact values. The
 * helper map asks the factory for the type's mapper and converts one result with it.
 */
package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.collectors.keyword.api.data.CostPerClick;
import com.calnobex.commons.collectors.keyword.api.data.Currency;
import com.calnobex.commons.collectors.keyword.api.data.SearchVolume;
import com.calnobex.commons.collectors.keyword.api.googleads.GoogleAdsCollectorType;
import com.calnobex.commons.searchengine.api.data.SearchResultType;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordDifficulty;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordGapSuggestedKeyword;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordMetrics;
import com.calnobex.commons.suggesters.keyword.api.data.Position;
import com.calnobex.commons.suggesters.keyword.api.data.RankingSuggestedKeyword;
import com.calnobex.commons.suggesters.keyword.api.data.SuggestedKeyword;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.FoundSuggestedKeyword;
import com.calnobex.ranktracker.data.Kei;
import com.calnobex.ranktracker.data.api.SearchEngineResultsPage;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorList.*;
import static org.junit.jupiter.api.Assertions.*;

@SuppressWarnings("unchecked")
class SuggesterResultMapperFactoryImplTest {
    private static final Date CHECKED = new Date(5_000_000L);
    private static final UnicodeURL SITE = new UnicodeURL("https://example.com/");
    private static final UnicodeURL RIVAL = new UnicodeURL("https://rival.example/");
    /**
     * Search volume 1000, cost per click 1.25 and competition 0.4 are the values that the mapped
     * metrics are checked against.
     */
    private static final KeywordMetrics METRICS = new KeywordMetrics(1000, 1.25, 0.4);

    private final SuggesterResultMapperFactory factory = SuggesterResultMapperFactoryImpl.getInstance();

    private FoundSuggestedKeyword map(KeywordSuggestorType type, Object result) {
        return factory.getSuggesterResultMapper(type).toFoundSuggestedKeyword(result);
    }

    private static RankingSuggestedKeyword ranked(Double difficulty) {
        // Page difficulties 30 and 50 average to 40, the value that replaces a given difficulty
        // above 100.
        return new RankingSuggestedKeyword("shoes", new KeywordDifficulty(difficulty, CHECKED, List.of(30.0, 50.0)), METRICS, "US", "mobile",
                new Position(4, 2, SearchResultType.ORGANIC, CHECKED), SITE, 250);
    }

    private static KeywordGapSuggestedKeyword gap(Double difficulty, Map<UnicodeURL, Position> positions) {
        // Page difficulties 70 and 90 average to 80, the value that replaces a given difficulty
        // above 100.
        return new KeywordGapSuggestedKeyword("boots", new KeywordDifficulty(difficulty, CHECKED, List.of(70.0, 90.0)), METRICS, "DE", "desktop", positions, null);
    }

    @Test
    void eachSuggesterTypeGetsItsMapperAndAnyOtherTheDefaultOne() {
        Map<KeywordSuggestorType, Class<?>> expected = Map.of(
                GOOGLE_KEYWORD_PLANNER_SUGGESTOR_TYPE, GoogleAdsSuggesterResultMapper.class,
                GOOGLE_KEYWORD_PLANNER_PAGE_SUGGESTOR_TYPE, GoogleAdsSuggesterResultMapper.class,
                GOOGLE_FORECAST_SUGGESTOR_TYPE, GoogleAdsSuggesterResultMapper.class,
                GOOGLE_FORECAST_PAGE_SUGGESTOR_TYPE, GoogleAdsSuggesterResultMapper.class,
                SEOPOWERSUITE_SUGGESTOR_TYPE, SeoPowerSuiteSuggesterResultMapper.class,
                SEOPOWERSUITE_PAGE_SUGGESTOR_TYPE, SeoPowerSuiteSuggesterResultMapper.class,
                GOOGLE_SEARCH_CONSOLE_SUGGESTOR_TYPE, GoogleSearchConsoleSuggesterResultMapper.class,
                RANKED_KEYWORDS_SUGGESTOR_TYPE, RankedKeywordsSuggesterResultMapper.class,
                KEYWORD_GAP_SUGGESTOR_TYPE, KeywordGapSuggesterResultMapper.class,
                TFIDF_KEYWORDS_SUGGESTOR_TYPE, TfIdfKeywordsSuggesterResultMapper.class);
        // Each listed type maps to its own mapper class, and the Google Ads planner and forecast
        // types, page variants included, share one mapper.
        expected.forEach((type, mapperClass) -> assertEquals(mapperClass, factory.getSuggesterResultMapper(type).getClass()));

        // A type the factory does not list gets the default mapper, and null gets that same
        // instance.
        SuggesterResultMapper defaultMapper = factory.getSuggesterResultMapper(new KeywordSuggestorType());
        assertEquals(DefaultSuggesterResultMapper.class, defaultMapper.getClass());
        assertSame(defaultMapper, factory.getSuggesterResultMapper(null));
    }

    @Test
    void everySuggestedKeywordGivesItsTextDifficultyAndMetrics() {
        // Search Console keywords carry only the common fields, so this checks what a mapper
        // derives from those fields alone.
        FoundSuggestedKeyword found = map(GOOGLE_SEARCH_CONSOLE_SUGGESTOR_TYPE,
                new SuggestedKeyword("sandals", new KeywordDifficulty(42.0, CHECKED, List.of()), METRICS, "US", "mobile"));

        assertEquals("sandals", found.getQuery());
        assertEquals(42.0, found.getKeywordDifficulty());
        Kei kei = found.getKei();
        assertEquals(1000, kei.getSearchVolume().getValue());
        // The cost per click is given in US dollars.
        assertEquals(new CostPerClick(1.25, Currency.USD), kei.getCostPerClick());
        assertEquals(0.4, kei.getCompetition());
        assertEquals(CompetitionType.GOOGLE_ADS, kei.getCompetitionType());
        // Expected visits come from the Google Ads estimate for a volume of 1000.
        assertEquals(GoogleAdsCollectorType.getEstimatedVisits(1000), kei.getExpectedVisits());
    }

    @Test
    void aRankedKeywordGivesItsPositionPageTrafficAndResultsPage() {
        FoundSuggestedKeyword found = map(RANKED_KEYWORDS_SUGGESTOR_TYPE, ranked(55.0));

        // The position keeps its number, its number within its block and its result type.
        assertEquals(4, found.getPosition().getNum());
        assertEquals(2, found.getPosition().getNumInBlock());
        assertEquals(SearchResultType.ORGANIC, found.getPosition().getType());
        assertEquals(CHECKED, found.getPositionCheckDate());
        assertEquals(SITE, found.getFoundUrl());
        assertEquals(250, found.getTraffic());
        assertEquals(55.0, found.getKeywordDifficulty());
        SearchEngineResultsPage page = found.getSearchEngineResultsPage();
        // The results page carries the suggestion's country, device, check date and page
        // difficulty list.
        assertEquals(List.of("US", "mobile", CHECKED, List.of(30.0, 50.0)),
                List.of(page.getCountryId(), page.getDeviceType(), page.getCheckDate(), page.getPageDifficultyDataList()));
        assertEquals(1000, found.getKei().getSearchVolume().getValue());
    }

    @Test
    void aKeywordGapResultGivesEachSitesPositionAndANotFoundOneCountsPastTheTop100() {
        Map<UnicodeURL, Position> positions = new LinkedHashMap<>();
        positions.put(SITE, new Position(3, 1, SearchResultType.ORGANIC, CHECKED));
        // The map keeps insertion order, so the site comes first and then the rival that was not
        // found.
        positions.put(RIVAL, Position.NOT_FOUND);

        FoundSuggestedKeyword found = map(KEYWORD_GAP_SUGGESTOR_TYPE, gap(20.0, positions));

        assertEquals(3, found.getPositions().get(SITE).getNum());
        // A not-found position becomes 101, one past the top 100.
        assertEquals(101, found.getPositions().get(RIVAL).getNum());
        assertEquals(CHECKED, found.getPositionCheckDate());
        assertEquals(20.0, found.getKeywordDifficulty());
        assertEquals("DE", found.getSearchEngineResultsPage().getCountryId());
        assertEquals(1000, found.getKei().getSearchVolume().getValue());
    }

    @Test
    void aDifficultyAbove100IsRecomputedFromThePagesWhileNullAnd100Stay() {
        // 130 is above 100, so the difficulty is recomputed as the mean of 30 and 50, giving 40. A
        // value of exactly 100 is kept, and null stays null.
        assertEquals(40.0, map(RANKED_KEYWORDS_SUGGESTOR_TYPE, ranked(130.0)).getKeywordDifficulty());
        assertEquals(100.0, map(RANKED_KEYWORDS_SUGGESTOR_TYPE, ranked(100.0)).getKeywordDifficulty());
        assertNull(map(RANKED_KEYWORDS_SUGGESTOR_TYPE, ranked(null)).getKeywordDifficulty());
        // For the gap result even 100.5 counts as above 100 and becomes 80, the mean of 70 and 90.
        assertEquals(80.0, map(KEYWORD_GAP_SUGGESTOR_TYPE, gap(100.5, Map.of())).getKeywordDifficulty());
        assertEquals(100.0, map(KEYWORD_GAP_SUGGESTOR_TYPE, gap(100.0, Map.of())).getKeywordDifficulty());
        assertNull(map(KEYWORD_GAP_SUGGESTOR_TYPE, gap(null, Map.of())).getKeywordDifficulty());
    }

    @Test
    void aSearchVolumeOfMinusOneOrMinusTwoGivesNoData() {
        // Both -1 and -2 stand for missing search volume and must give the same result.
        for (long noData : new long[] {-1, -2}) {
            // A null type goes to the default mapper, and the cost per click of 3 and competition
            // of 0.9 are ignored once the volume is missing.
            Kei kei = map(null, new SuggestedKeyword("x", new KeywordDifficulty(1.0, CHECKED, List.of()), new KeywordMetrics(noData, 3, 0.9), "US", "mobile")).getKei();
            assertSame(SearchVolume.NO_DATA, kei.getSearchVolume());
            assertSame(CostPerClick.NO_DATA, kei.getCostPerClick());
            // Competition and expected visits fall to -1, while the competition type stays Google
            // Ads.
            assertEquals(-1, kei.getCompetition());
            assertEquals(-1, kei.getExpectedVisits());
            assertEquals(CompetitionType.GOOGLE_ADS, kei.getCompetitionType());
        }
    }
}
