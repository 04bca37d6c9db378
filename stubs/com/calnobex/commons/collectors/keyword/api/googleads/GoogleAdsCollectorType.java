// Stand-in for the commons library's GoogleAdsCollectorType: keyword metrics from the ads keyword planner.
package com.calnobex.commons.collectors.keyword.api.googleads;

import com.calnobex.commons.collectors.keyword.api.KeywordCollectorType;

public class GoogleAdsCollectorType extends KeywordCollectorType {
    /** The share of a keyword's searches that become visits to the result ranked first. */
    private static final double TOP_RESULT_CLICK_SHARE = 0.3;

    public static long getEstimatedVisits(long searchVolume) {
        return Math.round(searchVolume * TOP_RESULT_CLICK_SHARE);
    }
}
