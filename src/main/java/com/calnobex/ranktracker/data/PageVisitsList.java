package com.calnobex.ranktracker.data;

import java.util.ArrayList;

/**
 * The site's page visits as an earlier version stored them; opening such a project moves them into its
 * page sessions.
 */
public class PageVisitsList extends ArrayList<PageVisits> {
}
