package com.calnobex.ranktracker.data;

/**
 * The kind of research that found a suggested keyword.
 */
public enum KeywordResearchType {
}
