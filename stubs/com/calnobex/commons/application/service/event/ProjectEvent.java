// Stand-in for the commons library's ProjectEvent: an event about a project, with its source.
package com.calnobex.commons.application.service.event;

import com.calnobex.commons.application.modules.projectmanager.ProjectId;

import java.util.EventObject;

public class ProjectEvent extends EventObject {
    private final ProjectId projectId;

    public ProjectEvent(Object source, ProjectId projectId) {
        super(source);
        this.projectId = projectId;
    }

    public ProjectId getProjectId() {
        return projectId;
    }
}
