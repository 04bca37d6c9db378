// Stand-in for the commons library's DoubleValueField: a record field holding a number.
package com.calnobex.commons.data.field;

public class DoubleValueField<T> extends RecordBeanField<T, Double> {
    public DoubleValueField(String name, Class<T> recordClass, Double defaultValue) {
        super(name, recordClass, defaultValue);
    }
}
