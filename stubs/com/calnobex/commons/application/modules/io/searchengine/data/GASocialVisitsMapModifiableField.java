// Stand-in for the commons library's GASocialVisitsMapModifiableField: a record field holding the social visits map.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.field.RecordBeanField;

public class GASocialVisitsMapModifiableField<T> extends RecordBeanField<T, GASocialVisitsMap> {
    public GASocialVisitsMapModifiableField(Class<T> recordClass) {
        super("gaSocialVisitsMap", recordClass, null);
    }
}
