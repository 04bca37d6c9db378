package com.calnobex.ranktracker.data.api;

/**
 * A competitor's site, whose rankings are checked beside the project's own.
 */
public interface ICompetitor {
}
