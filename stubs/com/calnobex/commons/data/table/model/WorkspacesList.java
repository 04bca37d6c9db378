// Stand-in for the commons library's WorkspacesList: the list of a record's workspaces.
package com.calnobex.commons.data.table.model;

import java.util.ArrayList;

public class WorkspacesList extends ArrayList<Workspace> {
    public WorkspacesList(Workspaces workspaces) {
    }
}
