// Stand-in for the commons library's ActiveWorkspaceField: a record field holding the active workspace.
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.table.model.Workspace;

public class ActiveWorkspaceField<T> extends RecordBeanField<T, Workspace> {
    public ActiveWorkspaceField(Class<T> recordClass) {
        super("activeWorkspace", recordClass, null);
    }
}
