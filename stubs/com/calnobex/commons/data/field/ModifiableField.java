// Stand-in for the commons library's ModifiableField: a record field holding a modifiable record or value.
package com.calnobex.commons.data.field;

public class ModifiableField<T, V> extends RecordBeanField<T, V> {
    public ModifiableField(String name, Class<T> recordClass, Class<V> valueClass) {
        super(name, recordClass, null);
    }
}
