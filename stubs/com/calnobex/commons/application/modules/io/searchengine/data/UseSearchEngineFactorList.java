// Stand-in for the commons library's UseSearchEngineFactorList: the domain factors a project checks.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;

import java.util.ArrayList;
import java.util.List;

public class UseSearchEngineFactorList extends ArrayList<String> {
    public UseSearchEngineFactorList(Record owner, List<String> factors) {
        super(factors);
    }
}
