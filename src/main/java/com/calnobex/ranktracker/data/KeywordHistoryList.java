package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The history of the project's keyword list, a record held by the project's keywords.
 */
public class KeywordHistoryList extends RecordBean {
    public KeywordHistoryList(Record owner) {
        super(owner);
    }
}
