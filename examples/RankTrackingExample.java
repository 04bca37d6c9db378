/*
 * Builds a project with one competitor and two keywords, and records one ranking check per keyword
 * on each of the project's first two search engines. It then prints top-10 counts and visibility
 * scores for the site and the competitor, and maps one ranked suggested keyword into a found
 * keyword. recordCheck writes positions straight into each keyword's SerpHistory, which Keyword
 * reads back when counts and scores are computed. The site's positions go under the null key and
 * the competitor's under its own object, so the competitor given to recordCheck must be the same
 * instance later given to the counting calls.
 */
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.searchengine.api.data.SearchResultType;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorList;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordDifficulty;
import com.calnobex.commons.suggesters.keyword.api.data.KeywordMetrics;
import com.calnobex.commons.suggesters.keyword.api.data.Position;
import com.calnobex.commons.suggesters.keyword.api.data.RankingSuggestedKeyword;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.Competitor;
import com.calnobex.ranktracker.data.FoundSuggestedKeyword;
import com.calnobex.ranktracker.data.Keyword;
import com.calnobex.ranktracker.data.KeywordsList;
import com.calnobex.ranktracker.data.RankTrackerProject;
import com.calnobex.ranktracker.data.SerpHistory;
import com.calnobex.ranktracker.data.api.ICompareAgainst;
import com.calnobex.ranktracker.data.api.ICompetitor;
import com.calnobex.ranktracker.data.service.suggester.SuggesterResultMapperFactoryImpl;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tracks two keywords of a site and one competitor on two search engines, then maps one suggester result. */
public class RankTrackingExample {
    @SuppressWarnings("unchecked") // the factory hands out its mappers untyped
    public static void main(String[] args) {
        RankTrackerProject project = new RankTrackerProject();
        project.setProjectUrl(new UnicodeURL("https://www.example.com/"));
        Competitor competitor = new Competitor();
        project.getCompetitorsList().add(competitor);

        KeywordsList keywords = project.getKeywords().getKeywordsList();
        Keyword shoes = keywords.addKeyword("running shoes");
        Keyword trail = keywords.addKeyword("trail shoes");

        // One ranking check on the project's two search engines: positions of the site and of the competitor
        // (null: not found).
        List<SearchEngineType> engines = project.getUseSearchEngineList().getList();
        // One Date serves all four checks; each keyword and engine pair gets its own history, so
        // sharing the date mixes nothing.
        Date checkDate = new Date();
        // Per Keyword.getInTop with limit 10, running shoes has the site at 3 and 8, inside the
        // top 10 on both engines, and the competitor at 12 and 2, inside it on one engine.
        recordCheck(shoes, engines.get(0), checkDate, competitor, 3, 12);
        recordCheck(shoes, engines.get(1), checkDate, competitor, 8, 2);
        recordCheck(trail, engines.get(0), checkDate, competitor, 15, 5);
        // The null site position is stored as a null value, which Keyword.getPosition reads as
        // NOT_FOUND_POSITION, so trail shoes counts for the site on neither engine, while the
        // competitor at 5 and 9 counts on both.
        recordCheck(trail, engines.get(1), checkDate, competitor, null, 9);

        System.out.println("Project: " + project.getShortName());
        // The printed maximum is keywords times engines, 2 × 2 = 4 here, because Keyword.getInTop
        // adds at most 1 per engine.
        System.out.println("Site in top 10: " + KeywordsList.getInTop(ICompareAgainst.CURRENT_MEASUREMENT, keywords.getList(), engines, null, 10)
                + " of " + keywords.getList().size() * engines.size());
        System.out.println("Competitor in top 10: " + KeywordsList.getInTop(ICompareAgainst.CURRENT_MEASUREMENT, keywords.getList(), engines, competitor, 10));
        // Per Keyword.getVisibilityScoreComp, each found position p adds NOT_FOUND_POSITION minus
        // p, and a missing one adds 0.
        System.out.println("Site visibility score: " + keywords.getVisibilityScore(engines));
        System.out.println("Competitor visibility score: " + keywords.getVisibilityScoreComp(ICompareAgainst.CURRENT_MEASUREMENT, engines, competitor));

        RankingSuggestedKeyword suggested = new RankingSuggestedKeyword("running shoes for women",
                new KeywordDifficulty(130.0, checkDate, List.of(48.0, 62.0, 71.0)), new KeywordMetrics(5400, 1.35, 0.8), "US", "desktop",
                new Position(4, 4, SearchResultType.ORGANIC, checkDate), new UnicodeURL("https://www.example.com/women"), 320);
        // The factory returns a raw mapper, so the RankingSuggestedKeyword is passed without a
        // type check; the warning is suppressed on main.
        FoundSuggestedKeyword found = SuggesterResultMapperFactoryImpl.getInstance()
                .getSuggesterResultMapper(KeywordSuggestorList.RANKED_KEYWORDS_SUGGESTOR_TYPE).toFoundSuggestedKeyword(suggested);
        System.out.println("Found keyword: " + found.getQuery() + ", difficulty " + String.format("%.1f", found.getKeywordDifficulty())
                + ", search volume " + found.getKei().getSearchVolume().getValue());
    }

    /**
     * Replaces the keyword's whole history on the engine with a single check, so a second call for
     * the same keyword and engine drops the earlier check instead of adding one.
     */
    private static void recordCheck(Keyword keyword, SearchEngineType engine, Date checkDate, ICompetitor competitor, Integer sitePosition, Integer competitorPosition) {
        Map<ICompetitor, Integer> positions = new HashMap<>();
        // The null key stands for the project's own site; HashMap accepts a null key and a null
        // value.
        positions.put(null, sitePosition);
        // Competitor does not override equals, so this entry is found only by the very same object
        // later passed to the counting calls.
        positions.put(competitor, competitorPosition);
        SerpHistory history = new SerpHistory();
        history.getSerpHistoryDaysMap().put(checkDate, positions);
        keyword.setSerpHistory(engine, history);
    }
}
