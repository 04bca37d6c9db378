// Stand-in for the commons library's UnicodeURL: a URL kept in its Unicode form.
package com.calnobex.commons.util;

public final class UnicodeURL {
    private final String url;

    public UnicodeURL(String url) {
        this.url = url;
    }

    public String toUnicodeString() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnicodeURL && url.equals(((UnicodeURL) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
