// Stand-in for the commons library's GASocialVisitsMap: a project's social visits, a record held by its owner.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class GASocialVisitsMap extends RecordBean {
    public GASocialVisitsMap(Record owner) {
        super(owner);
    }
}
