// Stand-in for the commons library's ProjectKeywordCollectorsSettings: a project's keyword collector settings, a record held by its owner.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class ProjectKeywordCollectorsSettings extends RecordBean {
    public ProjectKeywordCollectorsSettings(Record owner) {
        super(owner);
    }
}
