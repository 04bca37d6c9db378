// Stand-in for the commons library's RankType: how deep into the results a suggester looks.
package com.calnobex.commons.suggesters.keyword.api.settings;

public enum RankType {
    TOP_100(100);

    private final int value;

    RankType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
