// Stand-in for the commons library's SearchResultType: the kind of result a position is found in.
package com.calnobex.commons.searchengine.api.data;

public enum SearchResultType {
    ORGANIC
}
