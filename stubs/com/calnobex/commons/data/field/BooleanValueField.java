// Stand-in for the commons library's BooleanValueField: a record field holding a flag.
package com.calnobex.commons.data.field;

public class BooleanValueField<T> extends RecordBeanField<T, Boolean> {
    /** A flag that reads false while unset. */
    public BooleanValueField(String name, Class<T> recordClass) {
        this(name, recordClass, Boolean.FALSE);
    }

    public BooleanValueField(String name, Class<T> recordClass, Boolean defaultValue) {
        super(name, recordClass, defaultValue);
    }
}
