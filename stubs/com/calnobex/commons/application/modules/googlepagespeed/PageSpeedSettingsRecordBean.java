// Stand-in for the commons library's PageSpeedSettingsRecordBean: a project's page speed settings, a record held by its owner.
package com.calnobex.commons.application.modules.googlepagespeed;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class PageSpeedSettingsRecordBean extends RecordBean {
    public PageSpeedSettingsRecordBean(Record owner) {
        super(owner);
    }
}
