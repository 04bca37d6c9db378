// Stand-in for the commons library's Database: keeps each record's values in memory, by record id.
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.HashMap;
import java.util.Map;

public class Database {
    private final Map<Long, Map<RecordBeanField<?, ?>, Object>> records = new HashMap<>();

    Map<RecordBeanField<?, ?>, Object> getValues(long recordId) {
        return records.computeIfAbsent(recordId, id -> new HashMap<>());
    }
}
