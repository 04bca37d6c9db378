package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The site's total sessions, a record held by the project.
 */
public class SessionsList extends RecordBean {
    public SessionsList(Record owner) {
        super(owner);
    }
}
