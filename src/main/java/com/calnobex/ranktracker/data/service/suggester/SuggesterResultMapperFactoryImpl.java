/*
 * Singleton registry that picks the result mapper for a suggester type. The map is filled once in
 * the private constructor and only read afterward, and getInstance hands out one shared factory.
 * The planner and forecast types share the Google Ads mapper class, but each gets its own
 * instance.
 */
package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorList;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;

import java.util.HashMap;
import java.util.Map;

public class SuggesterResultMapperFactoryImpl implements SuggesterResultMapperFactory {

    /**
     * Created eagerly during class initialization, so the mapper map is filled before any caller
     * can reach the factory.
     */
    private static final SuggesterResultMapperFactoryImpl instance = new SuggesterResultMapperFactoryImpl();
    /**
     * Keys rely on KeywordSuggestorType equality and hashing, and a type put twice keeps only the
     * last mapper.
     */
    private Map<KeywordSuggestorType, SuggesterResultMapper> mappers = new HashMap<>();
    private DefaultSuggesterResultMapper defaultMapper = new DefaultSuggesterResultMapper();

    private SuggesterResultMapperFactoryImpl() {
        mappers.put(KeywordSuggestorList.GOOGLE_KEYWORD_PLANNER_SUGGESTOR_TYPE, new GoogleAdsSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.GOOGLE_KEYWORD_PLANNER_PAGE_SUGGESTOR_TYPE, new GoogleAdsSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.GOOGLE_FORECAST_SUGGESTOR_TYPE, new GoogleAdsSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.GOOGLE_FORECAST_PAGE_SUGGESTOR_TYPE, new GoogleAdsSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.SEOPOWERSUITE_SUGGESTOR_TYPE, new SeoPowerSuiteSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.SEOPOWERSUITE_PAGE_SUGGESTOR_TYPE, new SeoPowerSuiteSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.GOOGLE_SEARCH_CONSOLE_SUGGESTOR_TYPE, new GoogleSearchConsoleSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.RANKED_KEYWORDS_SUGGESTOR_TYPE, new RankedKeywordsSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.KEYWORD_GAP_SUGGESTOR_TYPE, new KeywordGapSuggesterResultMapper());
        mappers.put(KeywordSuggestorList.TFIDF_KEYWORDS_SUGGESTOR_TYPE, new TfIdfKeywordsSuggesterResultMapper());
    }

    public static SuggesterResultMapperFactory getInstance() {
        return instance;
    }

    @Override
    public SuggesterResultMapper getSuggesterResultMapper(final KeywordSuggestorType collectorType) {
        // Any type without an entry, including null, gets the default mapper rather than null.
        return mappers.getOrDefault(collectorType, defaultMapper);
    }
}
