// Stand-in for the commons library's RecordBeanField: a field of a record, with the value it reads when unset.
package com.calnobex.commons.data.field;

public class RecordBeanField<T, V> {
    private final V defaultValue;

    /** The stand-in keys values by the field object itself, so the name and record class are not kept. */
    public RecordBeanField(String name, Class<T> recordClass, V defaultValue) {
        this.defaultValue = defaultValue;
    }

    public V getDefaultValue() {
        return defaultValue;
    }
}
