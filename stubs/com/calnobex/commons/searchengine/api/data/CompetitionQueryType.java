// Stand-in for the commons library's CompetitionQueryType: the kind of query that measures a keyword's competition.
package com.calnobex.commons.searchengine.api.data;

public enum CompetitionQueryType {
    DEFAULT
}
