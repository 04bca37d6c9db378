// Stand-in for the commons library's WebProject: the base record of a web site's project, with its search engines.
package com.calnobex.commons.application.data;

import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineList;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.function.Function;

public class WebProject extends RecordBean {
    private static final ModifiableField<WebProject, UseSearchEngineList> USE_SEARCH_ENGINE_LIST_FIELD =
            new ModifiableField<>("useSearchEngineList", WebProject.class, UseSearchEngineList.class);

    public WebProject(Database database, long id, int revisionId) {
        super(database, id, revisionId);
    }

    public WebProject(UseSearchEngineList.DefaultEngines engines) {
        super((Record) null);
        set(USE_SEARCH_ENGINE_LIST_FIELD, new UseSearchEngineList(engines));
    }

    /** A stored project without a search engine list gets an empty one. */
    @Override
    public void recordLoaded() {
        if (getUseSearchEngineList() == null) {
            set(USE_SEARCH_ENGINE_LIST_FIELD, new UseSearchEngineList());
        }
    }

    public UseSearchEngineList getUseSearchEngineList() {
        return get(USE_SEARCH_ENGINE_LIST_FIELD);
    }

    /** Gives each data group the map lacks the settings that the factory makes for it; settings already there stay. */
    protected <G> void initDataGroupSettings(DataGroupSettingsMap settingsMap, Function<G, ?> predefinedSettingsFactory, G[] dataGroups) {
        for (G dataGroup : dataGroups) {
            settingsMap.computeIfAbsent(dataGroup, group -> predefinedSettingsFactory.apply(dataGroup));
        }
    }
}
