package com.calnobex.ranktracker.data;

import com.calnobex.ranktracker.data.api.ICompetitor;

/**
 * A competitor of the project, shown or hidden beside the project's own site.
 */
public class Competitor implements ICompetitor {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
