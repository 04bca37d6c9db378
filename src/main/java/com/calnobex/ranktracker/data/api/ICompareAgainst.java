package com.calnobex.ranktracker.data.api;

/**
 * Which of a keyword's ranking checks its figures are read from.
 */
public interface ICompareAgainst {
    /** The latest check. */
    ICompareAgainst CURRENT_MEASUREMENT = () -> 0;

    /** How many checks before the latest one the figures are read from. */
    int getChecksBack();
}
