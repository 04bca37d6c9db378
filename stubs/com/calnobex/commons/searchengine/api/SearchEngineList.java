// Stand-in for the commons library's SearchEngineList: the built-in search engines.
package com.calnobex.commons.searchengine.api;

import java.util.List;

public final class SearchEngineList {
    public static final SearchEngineType GOOGLE = new SearchEngineType("google", false);
    public static final List<SearchEngineType> MAJOR = List.of(GOOGLE, new SearchEngineType("bing", false));

    private SearchEngineList() {
    }
}
