// Stand-in for the commons library's Currency: the currency of a cost per click.
package com.calnobex.commons.collectors.keyword.api.data;

public enum Currency {
    USD
}
