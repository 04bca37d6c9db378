// Stand-in for the commons library's UseSearchEngineList: the search engines a project tracks.
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.ArrayList;
import java.util.List;

public class UseSearchEngineList extends ArrayList<SearchEngineType> {
    public enum DefaultEngines {
        MAJOR_ENGINES(SearchEngineList.MAJOR);

        private final List<SearchEngineType> engines;

        DefaultEngines(List<SearchEngineType> engines) {
            this.engines = engines;
        }
    }

    public UseSearchEngineList() {
    }

    public UseSearchEngineList(DefaultEngines engines) {
        super(engines.engines);
    }

    public List<SearchEngineType> getList() {
        return this;
    }
}
