/*
 * Declares the record field that stores a KeywordTrackingSettings under the name
 * keywordTrackingSettings.
 */
package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.ranktracker.data.KeywordTrackingSettings;

/**
 * A record's field holding the keyword tracking settings.
 */
public class KeywordTrackingSettingsField<T> extends RecordBeanField<T, KeywordTrackingSettings> {
    public KeywordTrackingSettingsField(Class<T> recordClass) {
        // The string is the stored field name; null is passed as the field's default.
        super("keywordTrackingSettings", recordClass, null);
    }
}
