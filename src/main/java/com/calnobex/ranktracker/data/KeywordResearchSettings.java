package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The project's keyword research settings, a record held by the project.
 */
public class KeywordResearchSettings extends RecordBean {
    public KeywordResearchSettings(Record owner) {
        super(owner);
    }
}
