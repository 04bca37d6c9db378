// Stand-in for the commons library's DataGroupSettingsMap: a project's settings for each of its data groups.
package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Record;

import java.util.HashMap;

public class DataGroupSettingsMap extends HashMap<Object, Object> {
    public DataGroupSettingsMap(Record owner) {
    }
}
