// Stand-in for the commons library's DateValueField: a record field holding a date.
package com.calnobex.commons.data.field;

import java.util.Date;

public class DateValueField<T> extends RecordBeanField<T, Date> {
    public DateValueField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
