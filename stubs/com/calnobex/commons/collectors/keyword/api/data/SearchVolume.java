// Stand-in for the commons library's SearchVolume: a keyword's monthly searches.
package com.calnobex.commons.collectors.keyword.api.data;

public final class SearchVolume {
    public static final SearchVolume NO_DATA = new SearchVolume(-1);

    private final long value;

    private SearchVolume(long value) {
        this.value = value;
    }

    public static SearchVolume create(long value) {
        return new SearchVolume(value);
    }

    public long getValue() {
        return value;
    }
}
