// Stand-in for the commons library's SearchEngineType: a search engine, named by its type, built in or custom.
package com.calnobex.commons.searchengine.api;

public class SearchEngineType {
    private final String type;
    private final boolean custom;

    public SearchEngineType(String type, boolean custom) {
        this.type = type;
        this.custom = custom;
    }

    public String getType() {
        return type;
    }

    public boolean isCustom() {
        return custom;
    }
}
