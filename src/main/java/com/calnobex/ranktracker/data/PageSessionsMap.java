package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;

import java.util.HashMap;

/**
 * The sessions on each of the site's pages, by page URL.
 */
public class PageSessionsMap extends HashMap<String, PageVisits> {
    public PageSessionsMap(Record owner) {
    }

    public void add(String pageUrl, int visitNumber, double bounceRate) {
        put(pageUrl, new PageVisits(pageUrl, visitNumber, bounceRate));
    }
}
