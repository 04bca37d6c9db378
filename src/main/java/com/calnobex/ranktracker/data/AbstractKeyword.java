package com.calnobex.ranktracker.data;

/**
 * A keyword of the project, known by its id.
 */
public abstract class AbstractKeyword {
    private final long id;

    protected AbstractKeyword(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
