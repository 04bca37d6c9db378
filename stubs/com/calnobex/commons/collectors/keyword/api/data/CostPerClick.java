// Stand-in for the commons library's CostPerClick: a keyword's cost per click, in a currency.
package com.calnobex.commons.collectors.keyword.api.data;

public record CostPerClick(double value, Currency currency) {
    public static final CostPerClick NO_DATA = new CostPerClick(-1, null);
}
