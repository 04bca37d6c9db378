// Stand-in for the commons library's CompetitorSuggesterType: a source of competitor suggestions.
package com.calnobex.commons.suggesters.competitor.api;

public class CompetitorSuggesterType {
}
