package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The traffic that each search engine brings to the project's pages, a record held by the project's keywords.
 */
public class SearchEnginePageTrafficMap extends RecordBean {
    public SearchEnginePageTrafficMap(Record owner) {
        super(owner);
    }
}
