/*
 * Tests how a rank tracking project is created with its defaults, keeps its settings, builds its
 * workspaces and is repaired when it is opened from storage. Reopening tests work in two steps.
 * First, storedProject writes a bare record with id 1 into the test's database. Then open builds
 * another project over that id and calls recordLoaded, the step that fills missing parts, clears
 * legacy values and moves old data. Stored values that the public methods don't expose are read
 * and written through field, which fetches a private static field object by reflection. Objects
 * reached through one opening are shared with the stored record, so later openings see changes
 * made through them.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity;
import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.collectors.keyword.api.KeywordCollectorType;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.data.table.util.WorkspaceCreator;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.searchengine.api.data.CompetitionQueryType;
import com.calnobex.commons.suggesters.competitor.api.CompetitorSuggesterType;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorList;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.util.CompareAgainst;
import com.calnobex.ranktracker.data.util.KeywordDataGroup;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class RankTrackerProjectTest {
    /**
     * The www prefix matters, because the short name test expects it to be dropped.
     */
    private static final UnicodeURL SITE = new UnicodeURL("https://www.example.com/");

    /**
     * JUnit makes a new test instance for each test method, so each test starts with an empty
     * database.
     */
    private final Database database = new Database();

    /** A project as an earlier session stored it: its URL and keywords, nothing else. */
    private RankTrackerProject storedProject() {
        // Only the URL and the keywords record are set, so opening has every other part to fill.
        RankTrackerProject stored = new RankTrackerProject(database, 1, 0);
        stored.setProjectUrl(SITE);
        stored.set(field(RankTrackerProject.class, "KEYWORDS_FIELD"), new Keywords(stored));
        return stored;
    }

    private RankTrackerProject open() {
        // A second object over the same id and revision reads what storedProject wrote, so
        // storedProject must run first.
        RankTrackerProject project = new RankTrackerProject(database, 1, 0);
        // recordLoaded is the step run on a loaded record; without it the missing parts stay unset
        // and legacy values stay in place.
        project.recordLoaded();
        return project;
    }

    /** The field object a stored value is kept under, as the program's storage knows it. */
    @SuppressWarnings("unchecked")
    static <V> RecordBeanField<?, V> field(Class<?> recordClass, String name) {
        try {
            // getDeclaredField finds only fields declared by the given class itself, not inherited
            // ones, and setAccessible allows a private field to be read.
            Field field = recordClass.getDeclaredField(name);
            field.setAccessible(true);
            // get(null) works because the field objects are static. The cast is unchecked, so a
            // wrong value type shows up only where the caller uses the result.
            return (RecordBeanField<?, V>) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, so the test fails with the
            // reflection error as its cause.
            throw new AssertionError(e);
        }
    }

    @Test
    void newProjectStartsWithItsDefaults() {
        RankTrackerProject project = new RankTrackerProject();
        Keywords keywords = project.getKeywords();

        // A new project tracks the major engines, and Google is among them.
        assertEquals(SearchEngineList.MAJOR, project.getUseSearchEngineList().getList());
        assertTrue(project.getUseSearchEngineList().contains(SearchEngineList.GOOGLE));
        assertEquals(CompareAgainst.PREVIOUS_MEASUREMENT, keywords.getCompareAgainst());
        assertEquals(CompareAgainst.PREVIOUS_MEASUREMENT, project.getReportCompareAgainst());
        assertSame(SearchEngineList.GOOGLE, project.getPopularityAnalyzerType());
        assertEquals(ColorUtil.PREDEFINED_COLORS[0], project.getProjectColor());
        assertEquals(CompetitionQueryType.DEFAULT, project.getCompetitionQueryType());
        assertEquals(CompetitionType.GOOGLE_ADS, project.getCompetitionType());
        assertEquals(LexicalSimilarity.LOW, project.getLexicalSimilarity());
        assertTrue(project.getCompetitorsList().isEmpty());
        assertTrue(project.getRegionalSearchEngineList().isEmpty());
        assertEquals(0.6, project.getKeywordHeight());
        assertTrue(project.isShowSearchEngineUpdateEvents());
        // A new project starts with the add-keyword button not pressed, unlike an opened one.
        assertFalse(project.isAddKeywordButtonPressed());
        // Each listed part must exist from the start, both on the project and on its keywords
        // record.
        for (Object part : Arrays.asList(keywords.getKeywordsList(), keywords.getKeywordHistoryList(), keywords.getKeywordTrackingSettings(),
                keywords.getWorkspaces(), keywords.getKeywordListWorkspace(), keywords.getSearchEnginePageTrafficMap(),
                project.getReportProjectData(), project.getProjectKeywordCollectorSettings(), project.getTotalSiteSessions(),
                project.getDomainSearchEngineFactorList(), project.getDomainPopularityHistoryMap(), project.getGaSocialVisitsMap(),
                project.getAlternateUrls(), project.getTrafficSourceSessionsMap(), project.getDataGroupSettingsMap(),
                project.getPageSessionsMap(), project.getKeywordResearchSettings(), project.getCompetitorResearchWorkspaces(),
                project.getKeywordListSettings(), project.getCompetitorResearchSettings(), project.getPageSpeedSettings())) {
            assertNotNull(part);
        }
    }

    @Test
    void settingsRoundTripAndTheUrlGivesTheShortName() {
        RankTrackerProject project = new RankTrackerProject();
        project.setProjectUrl(SITE);
        assertEquals(SITE, project.getProjectUrl());
        // The short name drops the scheme, the www prefix and the trailing slash from the URL.
        assertEquals("example.com", project.getShortName());

        SearchEngineType custom = new SearchEngineType("local", true);
        project.setPopularityAnalyzerType(custom);
        project.setProjectColor(Color.RED);
        project.setKeywordHeight(1.5);
        assertSame(custom, project.getPopularityAnalyzerType());
        assertEquals(Color.RED, project.getProjectColor());
        assertEquals(1.5, project.getKeywordHeight());
        // The setter returns whether the value changed: true the first time, then false when the
        // same value is set again.
        assertTrue(project.setAddKeywordButtonPressed(true));
        assertFalse(project.setAddKeywordButtonPressed(true));
        assertTrue(project.isAddKeywordButtonPressed());

        KeywordTrackingSettings tracking = project.getKeywords().getKeywordTrackingSettings();
        // isIgnoreWWW reads the keyword tracking settings, so setting their field is what flips
        // it.
        assertFalse(project.isIgnoreWWW());
        tracking.set(KeywordTrackingSettings.WWW_AND_NOT_WWW_THE_SAME_FIELD, true);
        assertTrue(project.isIgnoreWWW());
        // The project's search limit is the positions limit taken from the tracking settings'
        // search limits.
        assertEquals(tracking.getKeywordsSearchLimits().getPositionsLimit(), project.getSearchLimit());
    }

    @Test
    void workspacesAreMadeByTheGivenCreatorForTheirRecord() {
        RankTrackerProject project = new RankTrackerProject();
        List<RecordBean> owners = new ArrayList<>();
        List<Workspace> made = new ArrayList<>();
        // The creator records each owner it is called with and the workspace it made, so the test
        // can check which record owns each workspace and in what order.
        WorkspaceCreator creator = owner -> {
            owners.add(owner);
            made.add(new Workspace(owner, "", "view", true, true));
            return made.get(made.size() - 1);
        };
        CompetitorSuggesterType competitorSuggester = new CompetitorSuggesterType();

        project.setSuggestersWorkspace(KeywordSuggestorList.KEYWORD_GAP_SUGGESTOR_TYPE, creator);
        project.setCompetitorSuggesterWorkspace(competitorSuggester, creator);
        project.setTopPagesWorkspace(creator);
        project.getKeywords().setKeywordListWorkspace(creator);

        // The first three workspaces belong to the project itself, and the keyword list workspace
        // belongs to the keywords record.
        assertEquals(List.of(project, project, project, project.getKeywords()), owners);
        assertSame(made.get(0), project.getSuggestersWorkspace(KeywordSuggestorList.KEYWORD_GAP_SUGGESTOR_TYPE));
        // A suggester type that was never given a workspace yields null.
        assertNull(project.getSuggestersWorkspace(KeywordSuggestorList.RANKED_KEYWORDS_SUGGESTOR_TYPE));
        assertSame(made.get(1), project.getCompetitorSuggesterWorkspace(competitorSuggester));
        assertSame(made.get(2), project.getTopPagesWorkspace());
        assertSame(made.get(3), project.getKeywords().getKeywordListWorkspace());
    }

    @Test
    void openingAStoredProjectReadsItsRecordAndFillsTheMissingParts() {
        Keywords keywords = storedProject().getKeywords();
        RankTrackerProject project = open();

        assertEquals(SITE, project.getProjectUrl());
        // The opened project returns the very keywords object that the stored project held.
        assertSame(keywords, project.getKeywords());
        assertEquals(SearchEngineList.MAJOR, project.getUseSearchEngineList().getList());
        // The report compares against the same setting object that the keywords use.
        assertSame(keywords.getCompareAgainst(), project.getReportCompareAgainst());
        assertSame(SearchEngineList.GOOGLE, project.getPopularityAnalyzerType());
        assertEquals(ColorUtil.PREDEFINED_COLORS[0], project.getProjectColor());
        assertEquals(CompetitionType.GOOGLE_ADS, project.getCompetitionType());
        assertEquals(LexicalSimilarity.LOW, project.getLexicalSimilarity());
        // Opening gives every keyword data group a setting, and the rankings group gets the major
        // engines.
        assertEquals(Set.of(KeywordDataGroup.values()), project.getDataGroupSettingsMap().keySet());
        assertEquals(SearchEngineList.MAJOR, project.getDataGroupSettingsMap().get(KeywordDataGroup.RANKINGS));
        // Opening marks the add-keyword button as pressed, while a new project starts with it off.
        assertTrue(project.isAddKeywordButtonPressed());
        for (Object part : Arrays.asList(project.getCompetitorsList(), project.getRegionalSearchEngineList(), project.getPageSessionsMap(),
                project.getKeywordResearchSettings(), project.getCompetitorResearchWorkspaces(), project.getPageSpeedSettings())) {
            assertNotNull(part);
        }
    }

    @Test
    void openingClearsLegacyValuesAndMovesPageVisitsIntoPageSessions() {
        RankTrackerProject stored = storedProject();
        PageVisitsList pageVisits = new PageVisitsList();
        pageVisits.add(new PageVisits("https://example.com/a", 12, 0.25));
        // Each legacy value is written straight into the stored record through its private field
        // object.
        stored.set(field(RankTrackerProject.class, "LEGACY_PAGE_VISITS_FIELD"), pageVisits);
        stored.set(field(RankTrackerProject.class, "LEGACY_STRING_FIELD"), "old");
        stored.set(field(RankTrackerProject.class, "LEGACY_BINARY_FILE_FIELD"), new byte[] {1});
        stored.set(field(RankTrackerProject.class, "LEGACY_KEYWORD_COLLECTOR_TYPE_FIELD"), new KeywordCollectorType());
        stored.set(RankTrackerProject.PROPERTY_LANDING_PAGES_COLOR, Color.RED);

        RankTrackerProject project = open();

        for (String legacy : List.of("LEGACY_PAGE_VISITS_FIELD", "LEGACY_STRING_FIELD", "LEGACY_BINARY_FILE_FIELD", "LEGACY_KEYWORD_COLLECTOR_TYPE_FIELD")) {
            // The field name is the assertion message, so a failure names the legacy value that
            // was left behind.
            assertNull(project.get(field(RankTrackerProject.class, legacy)), legacy);
        }
        assertNull(project.get(RankTrackerProject.PROPERTY_LANDING_PAGES_COLOR));
        // The page visits move into the page sessions map under their URL and keep their visit
        // number and bounce rate.
        PageVisits moved = project.getPageSessionsMap().get("https://example.com/a");
        assertEquals(12, moved.getVisitNumber());
        assertEquals(0.25, moved.getBounceRate());
    }

    @Test
    void competitorsTakeTheLegacyShowFlagOnlyUntilTheirVisibilityIsSet() {
        RankTrackerProject stored = storedProject();
        CompetitorsList competitors = new CompetitorsList(stored);
        Competitor competitor = new Competitor();
        // The competitor is hidden while the project's legacy show flag is on, so the first
        // opening has to override it.
        competitor.setVisible(false);
        competitors.add(competitor);
        stored.set(field(RankTrackerProject.class, "COMPETITORS_LIST_FIELD"), competitors);
        stored.setShowCompetitors(true);

        open();
        // The first opening copies the legacy flag onto the competitor.
        assertTrue(competitor.isVisible());

        competitor.setVisible(false);
        // The flag is on both times, so the only difference is the earlier opening, after which
        // the competitor keeps its own setting.
        stored.setShowCompetitors(true);
        open();
        assertFalse(competitor.isVisible());
    }

    @Test
    void customEnginesOfTheUseListJoinTheRegionalListOnce() {
        storedProject();
        SearchEngineType custom = new SearchEngineType("local", true);
        // The engine is added through an opened project, and the change reaches the stored record
        // that later openings read.
        open().getUseSearchEngineList().add(custom);

        open();
        // Two more openings must not add the engine a second time.
        RankTrackerProject project = open();

        // Only the custom engine is copied; the major engines in the use list do not appear in the
        // regional list.
        assertEquals(List.of(custom), project.getRegionalSearchEngineList());
    }

    @Test
    void openingKeepsDataGroupSettingsAlreadyThereAndAddsTheMissingOnes() {
        storedProject();
        RankTrackerProject project = open();
        List<SearchEngineType> own = List.of(SearchEngineList.GOOGLE);
        // Clearing the map removes every group's setting, and only rankings gets a setting of its
        // own.
        project.getDataGroupSettingsMap().clear();
        project.getDataGroupSettingsMap().put(KeywordDataGroup.RANKINGS, own);

        open();

        // The own list stays as the same object, while traffic, which was left without a setting,
        // gets the major engines.
        assertSame(own, project.getDataGroupSettingsMap().get(KeywordDataGroup.RANKINGS));
        assertEquals(SearchEngineList.MAJOR, project.getDataGroupSettingsMap().get(KeywordDataGroup.TRAFFIC));
    }

    @Test
    void openingClearsTheFiltersOfResearchAndTopPagesWorkspaces() {
        storedProject();
        RankTrackerProject project = open();
        WorkspaceCreator creator = owner -> new Workspace(owner, "", "view", true, true);
        CompetitorSuggesterType competitorSuggester = new CompetitorSuggesterType();
        project.setSuggestersWorkspace(KeywordSuggestorList.KEYWORD_GAP_SUGGESTOR_TYPE, creator);
        project.setCompetitorSuggesterWorkspace(competitorSuggester, creator);
        project.setTopPagesWorkspace(creator);
        List<Workspace> workspaces = List.of(project.getSuggestersWorkspace(KeywordSuggestorList.KEYWORD_GAP_SUGGESTOR_TYPE),
                project.getCompetitorSuggesterWorkspace(competitorSuggester), project.getTopPagesWorkspace());
        // Each workspace gets a filter, so the test can show that opening removes it.
        workspaces.forEach(workspace -> workspace.getFilter().add("volume > 100"));

        // The workspace objects made through the earlier opening are the ones whose filters this
        // opening clears.
        open();

        workspaces.forEach(workspace -> assertTrue(workspace.getFilter().isEmpty()));
    }

    @Test
    void openingStoredKeywordsFillsTheMissingPartsAndMovesTheLegacyWorkspacesList() {
        // A keywords record stored under id 2 that holds only the legacy workspaces list.
        Keywords stored = new Keywords(database, 2, 0);
        RecordBeanField<?, WorkspacesList> legacyField = field(Keywords.class, "WORKSPACES_LIST_FIELD");
        // The list has no owner, because the test only checks that the same object is moved.
        WorkspacesList legacy = new WorkspacesList(null);
        stored.set(legacyField, legacy);

        Keywords keywords = new Keywords(database, 2, 0);
        keywords.recordLoaded();

        // Opening moves the legacy list object itself into the workspaces part and then clears the
        // legacy field.
        assertSame(legacy, keywords.getWorkspaces().getList());
        assertNull(keywords.get(legacyField));
        // The other parts a stored keywords record lacks are filled on opening, with
        // compare-against set to the previous measurement.
        assertEquals(CompareAgainst.PREVIOUS_MEASUREMENT, keywords.getCompareAgainst());
        assertNotNull(keywords.getKeywordHistoryList());
        assertNotNull(keywords.getKeywordListWorkspace());
        assertNotNull(keywords.getSearchEnginePageTrafficMap());
    }
}
