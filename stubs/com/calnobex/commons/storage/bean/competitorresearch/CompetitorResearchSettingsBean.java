// Stand-in for the commons library's CompetitorResearchSettingsBean: a project's competitor research settings, a record held by its owner.
package com.calnobex.commons.storage.bean.competitorresearch;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class CompetitorResearchSettingsBean extends RecordBean {
    public CompetitorResearchSettingsBean(Record owner) {
        super(owner);
    }
}
