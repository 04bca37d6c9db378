// Stand-in for the commons library's WorkspacesField: a record field holding a record's workspaces.
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.table.model.Workspaces;

public class WorkspacesField<T> extends RecordBeanField<T, Workspaces> {
    public WorkspacesField(String name, Class<T> recordClass) {
        super(name, recordClass, null);
    }
}
