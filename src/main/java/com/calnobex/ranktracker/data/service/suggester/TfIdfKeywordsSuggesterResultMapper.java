package com.calnobex.ranktracker.data.service.suggester;

/**
 * Maps TF-IDF results, which carry what every suggested keyword carries.
 */
public class TfIdfKeywordsSuggesterResultMapper extends DefaultSuggesterResultMapper {
}
