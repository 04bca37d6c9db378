// Stand-in for the commons library's ColorValueField: a record field holding a colour.
package com.calnobex.commons.data.field;

import java.awt.Color;

public class ColorValueField<T> extends RecordBeanField<T, Color> {
    public ColorValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
