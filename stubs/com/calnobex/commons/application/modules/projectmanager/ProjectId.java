// Stand-in for the commons library's ProjectId: identifies an open project.
package com.calnobex.commons.application.modules.projectmanager;

public class ProjectId {
}
