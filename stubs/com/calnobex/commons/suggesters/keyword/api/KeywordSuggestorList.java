// Stand-in for the commons library's KeywordSuggestorList: the keyword suggesters.
package com.calnobex.commons.suggesters.keyword.api;

public final class KeywordSuggestorList {
    public static final KeywordSuggestorType GOOGLE_KEYWORD_PLANNER_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType GOOGLE_KEYWORD_PLANNER_PAGE_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType GOOGLE_FORECAST_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType GOOGLE_FORECAST_PAGE_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType SEOPOWERSUITE_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType SEOPOWERSUITE_PAGE_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType GOOGLE_SEARCH_CONSOLE_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType RANKED_KEYWORDS_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType KEYWORD_GAP_SUGGESTOR_TYPE = new KeywordSuggestorType();
    public static final KeywordSuggestorType TFIDF_KEYWORDS_SUGGESTOR_TYPE = new KeywordSuggestorType();

    private KeywordSuggestorList() {
    }
}
