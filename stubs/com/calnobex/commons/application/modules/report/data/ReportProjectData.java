// Stand-in for the commons library's ReportProjectData: a project's report data, a record held by its owner.
package com.calnobex.commons.application.modules.report.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class ReportProjectData extends RecordBean {
    public ReportProjectData(Record owner) {
        super(owner);
    }
}
