package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

/**
 * The project's display settings, a record held by the project.
 */
public class RankTrackerGUISettings extends RecordBean {
    public RankTrackerGUISettings(Record owner) {
        super(owner);
    }
}
