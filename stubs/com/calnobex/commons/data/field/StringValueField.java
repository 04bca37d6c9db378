// Stand-in for the commons library's StringValueField: a record field holding a text.
package com.calnobex.commons.data.field;

public class StringValueField<T> extends RecordBeanField<T, String> {
    public StringValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
