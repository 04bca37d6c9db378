// Stand-in for the commons library's Workspaces: a record's workspaces, backed by the list its function makes.
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

import java.util.function.Function;

public class Workspaces extends RecordBean {
    private final WorkspacesList list;

    /** Calls {@code listFactory} at once, so the list is taken while its source is still there. */
    public Workspaces(Record owner, Function<Workspaces, WorkspacesList> listFactory) {
        super(owner);
        this.list = listFactory.apply(this);
    }

    public WorkspacesList getList() {
        return list;
    }
}
