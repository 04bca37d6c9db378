package com.calnobex.ranktracker.data;

/**
 * The found keywords as an earlier version stored them; its field is kept for stored projects.
 */
public class FoundKeywordsList {
}
