// Stand-in for the commons library's PopularityHistoryMapField: a record field holding a popularity history map.
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.data.field.RecordBeanField;

public class PopularityHistoryMapField<T> extends RecordBeanField<T, PopularityHistoryMap> {
    public PopularityHistoryMapField(Class<T> recordClass) {
        super("popularityHistoryMap", recordClass, null);
    }
}
