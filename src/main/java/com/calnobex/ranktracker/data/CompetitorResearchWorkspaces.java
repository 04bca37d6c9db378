/*
 * Maps each competitor suggester type to its workspace, as a plain HashMap that is itself the
 * stored map.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.suggesters.competitor.api.CompetitorSuggesterType;

import java.util.HashMap;
import java.util.Map;

/**
 * The project's workspace for each competitor suggester.
 */
public class CompetitorResearchWorkspaces extends HashMap<CompetitorSuggesterType, Workspace> {
    public CompetitorResearchWorkspaces(Record owner) {
    }

    /**
     * Returns this object, so edits made through the returned map change the workspaces directly.
     */
    public Map<CompetitorSuggesterType, Workspace> getMap() {
        return this;
    }
}
