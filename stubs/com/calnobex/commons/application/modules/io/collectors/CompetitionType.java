// Stand-in for the commons library's CompetitionType: the source of a keyword's competition value.
package com.calnobex.commons.application.modules.io.collectors;

public enum CompetitionType {
    GOOGLE_ADS
}
