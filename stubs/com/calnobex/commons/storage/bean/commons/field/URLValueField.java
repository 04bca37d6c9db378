// Stand-in for the commons library's URLValueField: a record field holding a URL.
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.util.UnicodeURL;

public class URLValueField<T> extends RecordBeanField<T, UnicodeURL> {
    public URLValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
