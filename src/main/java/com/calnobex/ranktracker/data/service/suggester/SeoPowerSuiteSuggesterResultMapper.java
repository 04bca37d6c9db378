package com.calnobex.ranktracker.data.service.suggester;

/**
 * Maps keyword-database results, which carry what every suggested keyword carries.
 */
public class SeoPowerSuiteSuggesterResultMapper extends DefaultSuggesterResultMapper {
}
