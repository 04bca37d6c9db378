package com.calnobex.ranktracker.data.util;

import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Makes a keyword data group's predefined settings: the search engines whose data the group shows, all the
 * project's engines.
 */
public class KeywordDataGroupPredefinedSettingsFactory implements Function<KeywordDataGroup, List<SearchEngineType>> {
    private final List<SearchEngineType> searchEngines;

    public KeywordDataGroupPredefinedSettingsFactory(List<SearchEngineType> searchEngines) {
        this.searchEngines = searchEngines;
    }

    @Override
    public List<SearchEngineType> apply(KeywordDataGroup dataGroup) {
        return new ArrayList<>(searchEngines);
    }
}
