// Stand-in for the commons library's IWorkspace: a table's saved view of its data.
package com.calnobex.commons.data.table.api;

public interface IWorkspace {
}
