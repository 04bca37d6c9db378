/*
 * Holds how the project's keywords are checked: a boolean field read through the record, and a
 * search depth fixed when the object is created.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.suggesters.keyword.api.settings.RankType;

/**
 * How the project's keywords are checked, a record held by the project's keywords.
 */
public class KeywordTrackingSettings extends RecordBean {
    /**
     * Stored under the name wwwAndNotWwwTheSame, so renaming the string changes which stored value
     * is read.
     */
    public static final BooleanValueField<KeywordTrackingSettings> WWW_AND_NOT_WWW_THE_SAME_FIELD =
            new BooleanValueField<>("wwwAndNotWwwTheSame", KeywordTrackingSettings.class);

    /**
     * Uses the same TOP_100 value that Keyword builds NOT_FOUND_POSITION from, and cannot be
     * replaced after construction.
     */
    private final KeywordsSearchLimits keywordsSearchLimits = new KeywordsSearchLimits(RankType.TOP_100.getValue());

    public KeywordTrackingSettings(Record owner) {
        super(owner);
    }

    public boolean isWwwAndNotWwwTheSame() {
        return get(WWW_AND_NOT_WWW_THE_SAME_FIELD);
    }

    public KeywordsSearchLimits getKeywordsSearchLimits() {
        return keywordsSearchLimits;
    }
}
