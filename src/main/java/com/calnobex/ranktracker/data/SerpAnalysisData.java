package com.calnobex.ranktracker.data;

/**
 * The SERP analysis of the project's keywords, kept while the project is open.
 */
public class SerpAnalysisData {
}
