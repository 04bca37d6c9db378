// Stand-in for the commons library's TypeValueField: a record field holding a value of a given type.
package com.calnobex.commons.data.field;

public class TypeValueField<T, V> extends RecordBeanField<T, V> {
    public TypeValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
