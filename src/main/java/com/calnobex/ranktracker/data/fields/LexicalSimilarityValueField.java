package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity;

/**
 * A record's field holding how alike keywords must be to fall into one group.
 */
public class LexicalSimilarityValueField<T> extends RecordBeanField<T, LexicalSimilarity> {
    public LexicalSimilarityValueField(Class<T> recordClass) {
        super("lexicalSimilarity", recordClass, null);
    }
}
