// Stand-in for the commons library's CompetitionQueryTypeValueField: a record field holding a competition query type.
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.searchengine.api.data.CompetitionQueryType;

public class CompetitionQueryTypeValueField<T> extends RecordBeanField<T, CompetitionQueryType> {
    public CompetitionQueryTypeValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
