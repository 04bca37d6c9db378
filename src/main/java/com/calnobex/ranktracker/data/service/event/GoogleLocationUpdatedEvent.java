/*
 * Project event that also carries a list of location strings.
 */
package com.calnobex.ranktracker.data.service.event;

import com.calnobex.commons.application.modules.projectmanager.ProjectId;
import com.calnobex.commons.application.service.event.ProjectEvent;

import java.util.List;

public class GoogleLocationUpdatedEvent extends ProjectEvent {

    private final List<String> locations;

    public GoogleLocationUpdatedEvent(Object source, ProjectId projectId, List<String> locations) {
        super(source, projectId);
        // The caller's list is stored as passed, with no copy made here, so later changes to it
        // show through getLocations.
        this.locations = locations;
    }

    public List<String> getLocations() {
        return locations;
    }
}
