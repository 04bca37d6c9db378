// Stand-in for the commons library's RecordBean: a record whose values are kept by field object.
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RecordBean implements Record {
    private final Map<RecordBeanField<?, ?>, Object> values;

    /** A stored record: reads and writes the values that the database keeps for that id. */
    public RecordBean(Database database, long id, int flags) {
        this.values = database.getValues(id);
    }

    /** A new record held by its owner: its values live with the record itself. */
    public RecordBean(Record owner) {
        this.values = new HashMap<>();
    }

    /** Returns the field's value, or the field's default when it is unset. */
    @SuppressWarnings("unchecked")
    public <V> V get(RecordBeanField<?, V> field) {
        return values.containsKey(field) ? (V) values.get(field) : field.getDefaultValue();
    }

    /** Sets the field's value (null unsets it); true when the value changed. */
    public <V> boolean set(RecordBeanField<?, V> field, V value) {
        Object old = value == null ? values.remove(field) : values.put(field, value);
        return !Objects.equals(old, value);
    }

    /** Called by whoever opens a stored record, once its values are there. */
    public void recordLoaded() {
    }
}
