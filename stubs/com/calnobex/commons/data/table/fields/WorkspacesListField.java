// Stand-in for the commons library's WorkspacesListField: a record field holding a list of workspaces.
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.table.model.WorkspacesList;

public class WorkspacesListField<T> extends RecordBeanField<T, WorkspacesList> {
    public WorkspacesListField(Class<T> recordClass) {
        super("workspacesList", recordClass, null);
    }
}
