/*
 * Project event with no payload of its own, carrying only the source and project id it hands to
 * the parent event.
 */
package com.calnobex.ranktracker.data.service.event;

import com.calnobex.commons.application.modules.projectmanager.ProjectId;
import com.calnobex.commons.application.service.event.ProjectEvent;

public class KeywordDifficultyUpdatedEvent extends ProjectEvent {

    public KeywordDifficultyUpdatedEvent(final Object source, final ProjectId projectId) {
        super(source, projectId);
    }
}
