// Stand-in for the commons library's ExportTemplatesListField: a record field holding the export templates.
package com.calnobex.commons.application.modules.export.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import java.util.List;

public class ExportTemplatesListField<T> extends RecordBeanField<T, List<?>> {
    public ExportTemplatesListField(Class<T> recordClass) {
        super("exportTemplates", recordClass, null);
    }
}
