package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The site's sessions by traffic source, a record held by the project.
 */
public class OrganicVisitsMap extends RecordBean {
    public OrganicVisitsMap(Record owner) {
        super(owner);
    }
}
