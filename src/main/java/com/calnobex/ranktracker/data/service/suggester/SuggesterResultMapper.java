package com.calnobex.ranktracker.data.service.suggester;

import com.calnobex.ranktracker.data.FoundSuggestedKeyword;

/**
 * Maps one suggester's result into a found keyword.
 */
public interface SuggesterResultMapper<T> {
    FoundSuggestedKeyword toFoundSuggestedKeyword(T keyword);
}
