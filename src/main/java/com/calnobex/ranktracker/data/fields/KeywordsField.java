package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.ranktracker.data.Keywords;

/**
 * A record's field holding the project's keywords.
 */
public class KeywordsField<T> extends RecordBeanField<T, Keywords> {
    public KeywordsField(Class<T> recordClass) {
        super("keywords", recordClass, null);
    }
}
