package com.calnobex.ranktracker.data;

/**
 * The visits to one of the site's pages and their bounce rate.
 */
public class PageVisits {
    private final String pageUrl;
    private final int visitNumber;
    private final double bounceRate;

    public PageVisits(String pageUrl, int visitNumber, double bounceRate) {
        this.pageUrl = pageUrl;
        this.visitNumber = visitNumber;
        this.bounceRate = bounceRate;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getVisitNumber() {
        return visitNumber;
    }

    public double getBounceRate() {
        return bounceRate;
    }
}
