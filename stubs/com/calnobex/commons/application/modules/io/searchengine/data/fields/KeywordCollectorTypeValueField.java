// Stand-in for the commons library's KeywordCollectorTypeValueField: a record field holding a keyword collector type.
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.collectors.keyword.api.KeywordCollectorType;
import com.calnobex.commons.data.field.TypeValueField;

public class KeywordCollectorTypeValueField<T> extends TypeValueField<T, KeywordCollectorType> {
    public KeywordCollectorTypeValueField(Class<T> recordClass) {
        super("keywordCollectorType", recordClass);
    }
}
