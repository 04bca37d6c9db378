package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.ranktracker.data.util.CompareAgainst;

/**
 * A record's field holding the checks its figures are compared against.
 */
public class CompareAgainstValueField<T> extends RecordBeanField<T, CompareAgainst> {
    public CompareAgainstValueField(Class<T> recordClass) {
        super("compareAgainst", recordClass, null);
    }
}
