// Stand-in for the commons library's BinaryFileValueField: a record field holding a binary file's bytes.
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.RecordBeanField;

public class BinaryFileValueField<T> extends RecordBeanField<T, byte[]> {
    public BinaryFileValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
