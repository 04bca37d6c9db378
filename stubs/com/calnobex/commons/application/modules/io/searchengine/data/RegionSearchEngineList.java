// Stand-in for the commons library's RegionSearchEngineList: a project's regional search engines.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.ArrayList;

public class RegionSearchEngineList extends ArrayList<SearchEngineType> {
    public RegionSearchEngineList(Record owner) {
    }
}
