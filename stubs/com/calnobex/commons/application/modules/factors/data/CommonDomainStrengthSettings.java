// Stand-in for the commons library's CommonDomainStrengthSettings: the domain factors checked by default.
package com.calnobex.commons.application.modules.factors.data;

import java.util.List;

public final class CommonDomainStrengthSettings {
    public static final List<String> DEFAULT_DOMAIN_FACTORS = List.of("domainAge", "indexedPages", "backlinks");

    private CommonDomainStrengthSettings() {
    }
}
