/*
 * Maps each keyword suggester type to its workspace, as a plain HashMap that is itself the stored
 * map.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;

import java.util.HashMap;
import java.util.Map;

/**
 * The project's workspace for each keyword suggester.
 */
public class KeywordResearchWorkspaces extends HashMap<KeywordSuggestorType, Workspace> {
    public KeywordResearchWorkspaces(Record owner) {
    }

    /**
     * Returns this object, so edits made through the returned map change the workspaces directly.
     */
    public Map<KeywordSuggestorType, Workspace> getMap() {
        return this;
    }
}
