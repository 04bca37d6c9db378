package com.calnobex.ranktracker.data.service.suggester;

/**
 * Maps keyword-planner and forecast results, which carry what every suggested keyword carries.
 */
public class GoogleAdsSuggesterResultMapper extends DefaultSuggesterResultMapper {
}
