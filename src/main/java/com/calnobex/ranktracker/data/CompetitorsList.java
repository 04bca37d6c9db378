/*
 * Holds the project's competitors as a plain list in insertion order, duplicates allowed.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;

import java.util.ArrayList;

/**
 * The project's competitors.
 */
public class CompetitorsList extends ArrayList<Competitor> {
    public CompetitorsList(Record owner) {
    }
}
