// Stand-in for the commons library's ReportProjectDataField: a record field holding the report data.
package com.calnobex.commons.application.modules.report.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.application.modules.report.data.ReportProjectData;

public class ReportProjectDataField<T> extends RecordBeanField<T, ReportProjectData> {
    public ReportProjectDataField(Class<T> recordClass) {
        super("reportProjectData", recordClass, null);
    }
}
