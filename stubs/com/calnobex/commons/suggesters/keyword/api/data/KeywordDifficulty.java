// Stand-in for the commons library's KeywordDifficulty: a keyword's difficulty and the difficulty of each results page.
package com.calnobex.commons.suggesters.keyword.api.data;

import java.util.Date;
import java.util.List;

public class KeywordDifficulty {
    private final Double value;
    private final Date checkDate;
    private final List<Double> pagesDifficulty;

    public KeywordDifficulty(Double value, Date checkDate, List<Double> pagesDifficulty) {
        this.value = value;
        this.checkDate = checkDate;
        this.pagesDifficulty = pagesDifficulty;
    }

    public Double getValue() {
        return value;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public List<Double> getPagesDifficulty() {
        return pagesDifficulty;
    }
}
