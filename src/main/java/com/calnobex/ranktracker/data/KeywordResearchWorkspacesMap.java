package com.calnobex.ranktracker.data;

/**
 * The keyword research workspaces as an earlier version stored them; its field is kept for stored projects.
 */
public class KeywordResearchWorkspacesMap {
}
