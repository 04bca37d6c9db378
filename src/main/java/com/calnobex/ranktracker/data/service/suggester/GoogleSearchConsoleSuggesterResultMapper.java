package com.calnobex.ranktracker.data.service.suggester;

/**
 * Maps search-console results, which carry what every suggested keyword carries.
 */
public class GoogleSearchConsoleSuggesterResultMapper extends DefaultSuggesterResultMapper {
}
