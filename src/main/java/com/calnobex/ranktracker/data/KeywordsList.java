/*
 * Holds the Keyword records that belong to one Keywords master record, indexed both by id and by
 * lower-cased query text, so lookups by query ignore case. Instance aggregates walk getList() and
 * sum per-keyword visibility scores, while the static overloads do the same for any iterable of
 * tracked keywords. The fluctuation history gathers every SERP history date across all keywords
 * and, for each date, averages and rounds the keywords' latest fluctuation at or before it. The
 * static block must fill STRINGS before KEYWORD_FIELD is built, because the field takes its name
 * from that table.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList2;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.ranktracker.data.api.ICompareAgainst;
import com.calnobex.ranktracker.data.api.ICompetitor;
import com.calnobex.ranktracker.data.api.ITrackedKeyword;

import java.util.Date;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KeywordsList extends IndexRecordList2<KeywordsList, Keyword, Long, String> {
    private static final RecordBeanField KEYWORD_FIELD;

    public KeywordsList(Database database, long masterRecordId, int flags) {
        // Loads an existing list for the given master record id. The second index key is
        // query.toLowerCase(), and every query lookup below lowercases its argument the same way,
        // so "Shoes" and "SHOES" both resolve to the key "shoes".
        super(database, masterRecordId, KEYWORD_FIELD, AbstractKeyword::getId, keyword -> keyword.getQuery().toLowerCase(), flags);
    }

    /**
     * Creates an empty list owned by the given Keywords record, using the same id and lower-cased
     * query indexes as the database constructor.
     */
    public KeywordsList(Keywords keywords) {
        super(keywords, KEYWORD_FIELD, AbstractKeyword::getId, keyword -> keyword.getQuery().toLowerCase());
    }

    /**
     * The checks are Java assertions and run only when assertions are enabled, so callers must
     * pass a non-null query that is not already present ignoring case.
     */
    public Keyword addKeyword(String query) {
        assert query != null;
        // The assertion message is STRINGS[0] followed by the offending query.
        assert getByIndex2(query.toLowerCase()) == null : STRINGS[0] + query + "";

        // The keyword is built with this list as its parent before it is added, so both indexes
        // can read its id and query on insertion.
        Keyword keyword = new Keyword(this, query);

        add(keyword);

        return keyword;
    }

    @Nullable
    public Keyword getById(long keywordId) {
        // Returns null when no keyword has this id.
        return getByIndex1(keywordId);
    }

    public Optional<Keyword> getByIdOptional(long keywordId) {
        return Optional.ofNullable(getByIndex1(keywordId));
    }

    /**
     * Get keyword by query, case-insensitive!
     *
     * @param query the query to look for
     * @return keyword with query {@code query}
     * @see #contains(String)
     */
    @Nullable
    public Keyword getByQuery(String query) {
        assert query != null;
        // A null query would fail here with a NullPointerException when assertions are off.
        return getByIndex2(query.toLowerCase());
    }

    /**
     * Get keyword by query, case-insensitive!
     *
     * @param query the query to look for
     * @return keyword with query {@code query}
     * @see #contains(String)
     */
    public Optional<Keyword> getByQueryOptional(String query) {
        assert query != null;
        return Optional.ofNullable(getByIndex2(query.toLowerCase()));
    }

    /**
     * Checks if the keyword list contains an element with a query {@code query}. More formally,
     * returns {@code true} if and only if this list contains at least one element {@code e} such that
     * {@code e.getQuery().toLowerCase().equals(query.toLowerCase())}.
     *
     * @param query element whose presence in this list is to be tested
     * @return {@code true} if this list contains the specified element
     */
    public boolean contains(String query) {
        assert query != null;
        return getByIndex2(query.toLowerCase()) != null;
    }
    
    //------------------------------------------------------------------
    // STATISTICS OF KEYWORDS
    //------------------------------------------------------------------

    public static <K extends ITrackedKeyword> int getInTop(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> searchEngines, @Nullable ICompetitor competitor, int topInPosition) {
        // Sums each keyword's own in-top count; an empty iterable gives 0, and a null competitor
        // is passed through unchanged. Note that this call passes topInPosition before competitor,
        // while getNonInTop passes them in the opposite order, matching the two ITrackedKeyword
        // methods.
        int result = 0;
        for (ITrackedKeyword keyword : keywords) {
            result += keyword.getInTop(compareAgainst, searchEngines, topInPosition, competitor);
        }
        return result;
    }

    public static <K extends ITrackedKeyword> int getNonInTop(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> searchEngines, @Nullable ICompetitor competitor, int topInPosition) {
        int result = 0;
        for (ITrackedKeyword keyword : keywords) {
            result += keyword.getNonInTop(compareAgainst, searchEngines, competitor, topInPosition);
        }
        return result;
    }

    public static <K extends ITrackedKeyword> int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> searchEngines) {
        int result = 0;
        for (ITrackedKeyword keyword : keywords) {
            result += keyword.getVisibilityScore(compareAgainst, searchEngines);
        }
        return result;
    }

    public int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines) {
        // Delegates to the static overload with this list's keywords.
        return getVisibilityScore(compareAgainst, getList(), searchEngines);
    }

    public static <K extends ITrackedKeyword> int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> searchEngines, ICompetitor competitor) {
        int result = 0;
        for (ITrackedKeyword keyword : keywords) {
            result += keyword.getVisibilityScoreComp(compareAgainst, searchEngines, competitor);
        }
        return result;
    }

    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<SearchEngineType> searchEngines, Competitor competitor) {
        // The concrete Competitor is widened to ICompetitor for the static overload.
        return KeywordsList.getVisibilityScoreComp(compareAgainst, getList(), searchEngines, competitor);
    }

    public int getVisibilityScoreComp(ICompareAgainst compareAgainst,SearchEngineType searchEngine, Competitor competitor){
        int result = 0;

        for (Keyword k : getList()){
            // Uses the keyword's single-engine method rather than the iterable-of-engines one.
            result += k.getVisibilityScoreComp(compareAgainst, searchEngine, competitor);
        }

        return result;
    }

    public int getVisibilityScore(Iterable<SearchEngineType> searchEngines) {
        // Defaults to the current measurement.
        return getVisibilityScore(ICompareAgainst.CURRENT_MEASUREMENT, searchEngines);
    }

    /**
     * Returns keywords visibility score for specified search engine
     *
     * @param searchEngine specified search engine
     * @return keywords visibility score for specified search engine
     */
    public int getVisibilityScore(SearchEngineType searchEngine) {
        int result = 0;

        for (Keyword k : getList()) {
            result += k.getVisibilityScore(ICompareAgainst.CURRENT_MEASUREMENT, searchEngine);
        }

        return result;
    }

    /**
     * Returns keywords visibility score for specified search engine
     *
     * @param compareAgainst the manner of getting serp data for keyword
     * @param searchEngine   specified search engine
     * @return keywords visibility score for specified search engine
     */
    public int getVisibilityScore(ICompareAgainst compareAgainst, SearchEngineType searchEngine) {
        int result = 0;

        for (Keyword k : getList()) {
            result += k.getVisibilityScore(compareAgainst, searchEngine);
        }

        return result;
    }

    /**
     * Find keyword groups with given name
     *
     * @param groupName name of group, case-insensitive
     * @return first KeywordGroup which found in Keywords List with name {@code groupName}, null if not exists
     */
    @Nullable
    public KeywordGroupBean getKeywordGroup(String groupName) {
        // Scans keywords in list order and returns the first group whose name matches ignoring
        // case; a null groupName never matches, so the result is null.
        for (Keyword keyword : this) {
            KeywordGroupBean keywordGroupBean = keyword.getGroup();
            if (keywordGroupBean != null && keywordGroupBean.getName().equalsIgnoreCase(groupName)) {
                return keywordGroupBean;
            }
        }
        return null;
    }

    public double getKeywordsFluctuation(SearchEngineType engineType) {
        NavigableMap<Date, Double> keywordsFluctuationHistory = getKeywordsFluctuationHistory(engineType);
        // -1 signals that no keyword has SERP history for this engine, since real values come from
        // averages of stored fluctuations.
        if (keywordsFluctuationHistory.isEmpty()) {
            return -1;
        }
        // The map is a TreeMap keyed by date, so lastEntry is the latest measurement date.
        return keywordsFluctuationHistory.lastEntry().getValue();
    }

    public NavigableMap<Date, Double> getKeywordsFluctuationHistory(final SearchEngineType engineType) {
        // Union of the history dates from every keyword, collected into a set so each date is
        // computed once.
        final Set<Date> dates = stream()
                .flatMap(keyword -> getSerpHistoryDates(engineType, keyword))
                .collect(Collectors.toSet());

        // For each date, each keyword contributes its fluctuation at the latest entry not after
        // that date; keywords with no history or no earlier entry are dropped. For example, values
        // 10.0 and 15.0 average to 12.5, which rounds to 13.0. If every keyword is dropped,
        // averagingDouble yields 0.0. Keys are unique, so the merge function never runs, and
        // TreeMap keeps dates sorted.
        return dates.stream()
                .collect(Collectors.toMap(date -> date, date -> (double) Math.round(stream()
                                .map(getFluctuationFunction(date, engineType))
                                .filter(Objects::nonNull)
                                .collect(Collectors.averagingDouble(value -> value)))
                        , (o, o1) -> o, TreeMap::new));
    }

    private static Stream<? extends Date> getSerpHistoryDates(SearchEngineType engineType, Keyword keyword) {
        final SerpHistory serpHistory = keyword.getSerpHistory(engineType);
        // A keyword without history for this engine adds no dates.
        return serpHistory != null ? serpHistory.getSerpHistoryDaysMap().keySet().stream() : Stream.empty();
    }

    @NotNull
    private static Function<Keyword, Double> getFluctuationFunction(Date date, SearchEngineType engineType) {
        // With entries at t1 and t3, asking for t2 uses the t1 value; null results are filtered
        // out by the caller.
        return keyword -> {
            SerpHistory serpHistory = keyword.getSerpHistory(engineType);
            if (serpHistory == null) {
                return null;
            }
            Map.Entry<Date, Double> entry = serpHistory.getFluctuationHistoryMap().floorEntry(date);
            return entry == null ? null : entry.getValue();
        };
    }

    private static final String[] STRINGS;

    static {
        // decodes the string table: a sequence of length-prefixed chunks
        String[] strings = new String[2];
        int count = 0;
        // Each chunk is preceded by one char holding its length, except the first, whose length is
        // the initial chunkLength.
        String encoded = "\u259f\u25e1\u25e2\u259f\u25f3\u25cc\u25e4\u25c8\u2593\u259c\u25b2\u2588\u2598\u25e4\u25ef\u25a0\u2584\u0010\u258a\u25e4\u25f0\u25b1\u25d8\u25e5\u25d6\u2590\u25fc\u25da\u25fd\u25ad\u25ca\u25a7\u259b\u25db";
        int length = "\u259f\u25e1\u25e2\u259f\u25f3\u25cc\u25e4\u25c8\u2593\u259c\u25b2\u2588\u2598\u25e4\u25ef\u25a0\u2584\u0010\u258a\u25e4\u25f0\u25b1\u25d8\u25e5\u25d6\u2590\u25fc\u25da\u25fd\u25ad\u25ca\u25a7\u259b\u25db".length();
        char chunkLength = '\u0011';
        int position = -1;
        while (true) {
            // Starting at -1 and incrementing skips the length char before each chunk.
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                // Each char in a chunk is XORed with one of seven keys chosen by its index modulo
                // 7, restarting at index 0 for every chunk.
                switch (index % 7) {
                    case 0:
                        key = 103;
                        break;
                    case 1:
                        key = 58;
                        break;
                    case 2:
                        key = 72;
                        break;
                    case 3:
                        key = 55;
                        break;
                    case 4:
                        key = 1;
                        break;
                    case 5:
                        key = 31;
                        break;
                    default:
                        key = 86;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            // Interned so equal field names share one instance.
            strings[count++] = new String(chars).intern();
            // Stops once the position passes the end of the text; the number of chunks must not
            // exceed the array size of 2.
            if ((position += chunkLength) >= length) {
                break;
            }
            chunkLength = encoded.charAt(position);
        }

        STRINGS = strings;
        // Registers the field that stores Keyword records, under the name held in STRINGS[1].
        KEYWORD_FIELD = new ModifiableField(STRINGS[1], KeywordsList.class, Keyword.class);
    }
}
