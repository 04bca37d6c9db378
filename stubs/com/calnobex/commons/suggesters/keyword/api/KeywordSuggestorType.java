// Stand-in for the commons library's KeywordSuggestorType: a source of keyword suggestions.
package com.calnobex.commons.suggesters.keyword.api;

public class KeywordSuggestorType {
}
