package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The project's keyword list settings, a record held by the project.
 */
public class KeywordListSettings extends RecordBean {
    public KeywordListSettings(Record owner) {
        super(owner);
    }
}
