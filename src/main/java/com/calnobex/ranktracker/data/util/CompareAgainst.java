package com.calnobex.ranktracker.data.util;

import com.calnobex.ranktracker.data.api.ICompareAgainst;

/**
 * The checks a project's figures are compared against.
 */
public enum CompareAgainst implements ICompareAgainst {
    /** The check before the latest one. */
    PREVIOUS_MEASUREMENT;

    @Override
    public int getChecksBack() {
        return 1;
    }
}
