// Stand-in for the commons library's Workspace: a table view of a record, with the filter conditions it applies.
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.table.api.IWorkspace;

import java.util.ArrayList;
import java.util.List;

public class Workspace extends RecordBean implements IWorkspace {
    private final List<String> filter = new ArrayList<>();

    /** The stand-in keeps none of the view's names and options: only its filter is used. */
    public Workspace(RecordBean owner, String id, String name, boolean predefined, boolean visible) {
        super(owner);
    }

    public List<String> getFilter() {
        return filter;
    }
}
