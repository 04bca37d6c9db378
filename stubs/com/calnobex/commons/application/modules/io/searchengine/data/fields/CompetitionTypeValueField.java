// Stand-in for the commons library's CompetitionTypeValueField: a record field holding a competition type.
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.application.modules.io.collectors.CompetitionType;

public class CompetitionTypeValueField<T> extends RecordBeanField<T, CompetitionType> {
    public CompetitionTypeValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
