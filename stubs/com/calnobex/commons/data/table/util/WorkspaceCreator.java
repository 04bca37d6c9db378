// Stand-in for the commons library's WorkspaceCreator: makes a workspace for the record that will hold it.
package com.calnobex.commons.data.table.util;

import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.table.model.Workspace;

public interface WorkspaceCreator {
    Workspace createWorkspace(RecordBean owner);
}
