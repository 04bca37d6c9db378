// Stand-in for the commons library's SearchEngineTypeValueField: a record field holding a search engine.
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.searchengine.api.SearchEngineType;

public class SearchEngineTypeValueField<T> extends RecordBeanField<T, SearchEngineType> {
    public SearchEngineTypeValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
