// Stand-in for the commons library's RegionSearchEngineListField: a record field holding the regional search engine list.
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.RegionSearchEngineList;
import com.calnobex.commons.data.field.RecordBeanField;

public class RegionSearchEngineListField<T> extends RecordBeanField<T, RegionSearchEngineList> {
    public RegionSearchEngineListField(Class<T> recordClass) {
        super("regionSearchEngineList", recordClass, null);
    }
}
