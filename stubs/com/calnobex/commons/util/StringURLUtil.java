// Stand-in for the commons library's StringURLUtil: URL text helpers.
package com.calnobex.commons.util;

public final class StringURLUtil {
    private StringURLUtil() {
    }

    /** The URL without its scheme, a leading "www." and a trailing slash. */
    public static String getShortName(String url) {
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://", "").replaceFirst("^www\\.", "").replaceFirst("/$", "");
    }
}
