// Stand-in for the commons library's PopularityHistoryMap: a domain's popularity history, a record held by its owner.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class PopularityHistoryMap extends RecordBean {
    public PopularityHistoryMap(Record owner) {
        super(owner);
    }
}
