package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;

/**
 * Gives the mapper for a keyword suggester's results.
 */
public interface SuggesterResultMapperFactory {
    SuggesterResultMapper getSuggesterResultMapper(KeywordSuggestorType collectorType);
}
