package com.calnobex.ranktracker.data.api;

import java.util.Date;
import java.util.List;

/**
 * A keyword's results page as checked in one country on one device, with the difficulty of each page in it.
 */
public class SearchEngineResultsPage {
    private final String countryId;
    private final String deviceType;
    private final Date checkDate;
    private final List<Double> pageDifficultyDataList;

    public SearchEngineResultsPage(String countryId, String deviceType, Date checkDate, List<Double> pageDifficultyDataList) {
        this.countryId = countryId;
        this.deviceType = deviceType;
        this.checkDate = checkDate;
        this.pageDifficultyDataList = pageDifficultyDataList;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public List<Double> getPageDifficultyDataList() {
        return pageDifficultyDataList;
    }
}
