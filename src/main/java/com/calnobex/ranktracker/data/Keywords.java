package com.calnobex.ranktracker.data;

import com.calnobex.commons.application.data.fields.WorkspacesField;
import com.calnobex.commons.application.modules.export.data.fields.ExportTemplatesListField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.api.IWorkspace;
import com.calnobex.commons.data.table.fields.ActiveWorkspaceField;
import com.calnobex.commons.data.table.fields.WorkspacesListField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.model.Workspaces;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.data.table.util.WorkspaceCreator;
import com.calnobex.commons.searchengine.api.data.SearchResultType;
import com.calnobex.ranktracker.data.fields.CompareAgainstValueField;
import com.calnobex.ranktracker.data.fields.KeywordTrackingSettingsField;
import com.calnobex.ranktracker.data.util.CompareAgainst;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class Keywords extends RecordBean {
    public static final CompareAgainstValueField<Keywords> COMPARE_AGAINST_FIELD;
    private static final KeywordTrackingSettingsField<Keywords> KEYWORD_TRACKING_SETTINGS_FIELD;
    private static final ModifiableField<Keywords, KeywordsList> KEYWORDS_LIST_FIELD;
    private static final WorkspacesField<Keywords> WORKSPACES_FIELD;
    private static final BooleanValueField<Keywords> FIRST_FLAG_FIELD;
    private static final BooleanValueField<Keywords> SECOND_FLAG_FIELD;
    private static final ModifiableField<Keywords, KeywordHistoryList> KEYWORD_HISTORY_FIELD;
    private static final ModifiableField<Keywords, Workspace> KEYWORD_LIST_WORKSPACE_FIELD;
    private static final DateValueField<Keywords> LAST_ADDED_FOUND_KEYWORDS_DATE_FIELD;
    private static final ModifiableField<Keywords, SearchEnginePageTrafficMap> SEARCH_ENGINE_PAGE_TRAFFIC_FIELD;
    private final Map<KeywordResearchType,Map<String, FoundSuggestedKeyword>> foundSuggestedKeywordMap;
    @Deprecated
    private static final ModifiableField<Keywords, FoundKeywordsList> FOUND_KEYWORDS_FIELD;
    @Deprecated
    private static final ExportTemplatesListField<Keywords> EXPORT_TEMPLATES_FIELD;
    @Deprecated
    private static final ActiveWorkspaceField<Keywords> ACTIVE_WORKSPACE_FIELD;
    @Deprecated
    private static final WorkspacesListField<Keywords> WORKSPACES_LIST_FIELD;



    private Long rankedKeywordsCount; // no cached! set from outside
    private Long rankedKeywordsTraffic;// no cached! set from outside
    private Map<SearchResultType, Long> rankedKeywordsTypes;// no cached! set from outside
    private final SerpAnalysisData serpAnalysisData;

    public Keywords(Database database, long id, int flags) {
        super(database, id, flags);
        this.foundSuggestedKeywordMap = new ConcurrentHashMap<>();
        this.rankedKeywordsTypes = Collections.emptyMap();
        this.serpAnalysisData = new SerpAnalysisData();
    }

    public Keywords(Record record) {
        super(record);
        this.foundSuggestedKeywordMap = new ConcurrentHashMap<>();
        this.rankedKeywordsTypes = Collections.emptyMap();
        this.serpAnalysisData = new SerpAnalysisData();
        set(KEYWORDS_LIST_FIELD, new KeywordsList(this));
        set(KEYWORD_HISTORY_FIELD, new KeywordHistoryList(this));
        set(KEYWORD_TRACKING_SETTINGS_FIELD, new KeywordTrackingSettings(this));
        set(WORKSPACES_FIELD, new Workspaces(this, WorkspacesList::new));
        set(COMPARE_AGAINST_FIELD, CompareAgainst.PREVIOUS_MEASUREMENT);
        set(FIRST_FLAG_FIELD, true);
        set(SECOND_FLAG_FIELD, true);
        set(KEYWORD_LIST_WORKSPACE_FIELD, new Workspace(this, "", STRINGS[7], true, true));
        set(SEARCH_ENGINE_PAGE_TRAFFIC_FIELD, new SearchEnginePageTrafficMap(this));
    }

    @Override
    public void recordLoaded() {
        if(get(KEYWORD_HISTORY_FIELD) == null) {
            set(KEYWORD_HISTORY_FIELD, new KeywordHistoryList(this));
        }
        if(get(COMPARE_AGAINST_FIELD) == null) {
            set(COMPARE_AGAINST_FIELD, CompareAgainst.PREVIOUS_MEASUREMENT);
        }
        if (get(WORKSPACES_LIST_FIELD) != null) {
            set(WORKSPACES_FIELD, new Workspaces(this, workspaces -> get(WORKSPACES_LIST_FIELD)));
            set(WORKSPACES_LIST_FIELD, null);
        }
        if (get(KEYWORD_LIST_WORKSPACE_FIELD) == null) {
            set(KEYWORD_LIST_WORKSPACE_FIELD, new Workspace(this, "", STRINGS[8], true, true));
        }
        if (get(SEARCH_ENGINE_PAGE_TRAFFIC_FIELD) == null) {
            set(SEARCH_ENGINE_PAGE_TRAFFIC_FIELD, new SearchEnginePageTrafficMap(this));
        }
    }

    public KeywordsList getKeywordsList() {
        return get(KEYWORDS_LIST_FIELD);
    }

    public Workspaces getWorkspaces() {
        return get(WORKSPACES_FIELD);
    }

    public void setWorkspaces(Workspaces workspaces) {
        set(WORKSPACES_FIELD, workspaces);
    }

    public KeywordTrackingSettings getKeywordTrackingSettings() {
        return get(KEYWORD_TRACKING_SETTINGS_FIELD);
    }

    public void setCompareAgainst(CompareAgainst compareAgainst) {
        set(COMPARE_AGAINST_FIELD, compareAgainst);
    }

    public CompareAgainst getCompareAgainst() {
        return get(COMPARE_AGAINST_FIELD);
    }

    public KeywordHistoryList getKeywordHistoryList() {
        return get(KEYWORD_HISTORY_FIELD);
    }

    public void setKeywordListWorkspace(WorkspaceCreator workspaceCreator) {
        Workspace workspace = workspaceCreator.createWorkspace(this);
        set(KEYWORD_LIST_WORKSPACE_FIELD, workspace);
    }
    
    public IWorkspace getKeywordListWorkspace() {
        return get(KEYWORD_LIST_WORKSPACE_FIELD);
    }
    
    @Nullable
    public Date getLastAddedFoundKeywordsDate() {
        return get(LAST_ADDED_FOUND_KEYWORDS_DATE_FIELD);
    }
    
    public void setLastAddedFoundKeywordsDate(Date date){
        set(LAST_ADDED_FOUND_KEYWORDS_DATE_FIELD,date);
    }

    public Map<KeywordResearchType, Map<String, FoundSuggestedKeyword>> getFoundSuggestedKeywordMap() {
        return foundSuggestedKeywordMap;
    }

    public Long getRankedKeywordsCount() {
        return rankedKeywordsCount;
    }

    public void setRankedKeywordsCount(long rankedKeywordsCount) {
        this.rankedKeywordsCount = rankedKeywordsCount;
    }

    public Long getRankedKeywordsTraffic() {
        return rankedKeywordsTraffic;
    }

    public Keywords setRankedKeywordsTraffic(Long rankedKeywordsTraffic) {
        this.rankedKeywordsTraffic = rankedKeywordsTraffic;
        return this;
    }

    public Map<SearchResultType, Long> getRankedKeywordsTypes() {
        return rankedKeywordsTypes;
    }

    public void setRankedKeywordsTypes(Map<SearchResultType, Long> rankedKeywordsTypes) {
        this.rankedKeywordsTypes = rankedKeywordsTypes;
    }

    public SearchEnginePageTrafficMap getSearchEnginePageTrafficMap() {
        return get(SEARCH_ENGINE_PAGE_TRAFFIC_FIELD);
    }

    public SerpAnalysisData getSerpAnalysisData() {
        return serpAnalysisData;
    }

    private static final String[] STRINGS;

    static {
        // decodes the string table: two encoded parts, each a sequence of length-prefixed chunks
        String[] strings = new String[11];
        int count = 0;
        String encoded = "\u2588\u2586\u25bd\u25d5\u25a2\u25c6\u25bb\u25f1\u25bd\u25e9\u25a8\u259d\u25f3\u25ff\u25cd\u25e0\u25eb\u25ea\u000c\u25be\u25d0\u2582\u25e9\u25e4\u25ff\u25bd\u259b\u2582\u25d3\u25b2\u25e1\u0012\u25eb\u25d2\u25cc\u25bc\u25f2\u2596\u25df\u25a0\u25ad\u25ae\u25b5\u25d1\u25d9\u25e5\u2590\u25e9\u2590\u25e8\u000b\u25c3\u25fc\u258e\u25bb\u25fd\u25c8\u25b2\u25bd\u25c9\u25da\u25f8\u000f\u258f\u25ac\u2581\u25c8\u25df\u25dc\u25a5\u25a2\u25a5\u25cc\u25b9\u25c1\u25b0\u2599\u2589\u000e\u25e2\u25ed\u25a5\u25b1\u25ca\u25c3\u2594\u2580\u25c4\u25cc\u25a9\u2580\u25f4\u25c3";
        int length = "\u2588\u2586\u25bd\u25d5\u25a2\u25c6\u25bb\u25f1\u25bd\u25e9\u25a8\u259d\u25f3\u25ff\u25cd\u25e0\u25eb\u25ea\u000c\u25be\u25d0\u2582\u25e9\u25e4\u25ff\u25bd\u259b\u2582\u25d3\u25b2\u25e1\u0012\u25eb\u25d2\u25cc\u25bc\u25f2\u2596\u25df\u25a0\u25ad\u25ae\u25b5\u25d1\u25d9\u25e5\u2590\u25e9\u2590\u25e8\u000b\u25c3\u25fc\u258e\u25bb\u25fd\u25c8\u25b2\u25bd\u25c9\u25da\u25f8\u000f\u258f\u25ac\u2581\u25c8\u25df\u25dc\u25a5\u25a2\u25a5\u25cc\u25b9\u25c1\u25b0\u2599\u2589\u000e\u25e2\u25ed\u25a5\u25b1\u25ca\u25c3\u2594\u2580\u25c4\u25cc\u25a9\u2580\u25f4\u25c3".length();
        char chunkLength = '\u0012';
        int position = -1;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 63;
                        break;
                    case 1:
                        key = 97;
                        break;
                    case 2:
                        key = 77;
                        break;
                    case 3:
                        key = 93;
                        break;
                    case 4:
                        key = 109;
                        break;
                    case 5:
                        key = 14;
                        break;
                    default:
                        key = 24;
                        break;
                }
                chars[index] = (char) (chars[index] ^ key);
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            encoded = "\u25d4\u258a\u25f2\u25dc\u25b0\u25b5\u25da\u259a\u25fe\u25b3\u0017\u25a5\u258d\u25dc\u25e9\u25d0\u25b0\u25c6\u25db\u25a1\u25b6\u25e1\u2591\u25dd\u25ec\u25df\u2587\u25e2\u25d5\u25bf\u25d9\u25e5\u258e\u25d0\u0013\u25f2\u25e3\u25a5\u25fb\u25b4\u25bd\u25c4\u258f\u25e8\u25c2\u25a8\u25cb\u25bf\u25da\u25bf\u25a8\u25b7\u25c9\u25e9\u0017\u25d6\u25ba\u25a2\u25e7\u2594\u25bf\u2587\u25ae\u2580\u25f1\u25a1\u259a\u25c2\u258b\u25c2\u258d\u25ff\u25fa\u25c3\u25bc\u258d\u25f8\u25b1\u000e\u25db\u25f3\u25c8\u25ec\u2593\u25c9\u2594\u25c0\u25ec\u25dd\u25ca\u25b3\u25f6\u25f5";
            length = "\u25d4\u258a\u25f2\u25dc\u25b0\u25b5\u25da\u259a\u25fe\u25b3\u0017\u25a5\u258d\u25dc\u25e9\u25d0\u25b0\u25c6\u25db\u25a1\u25b6\u25e1\u2591\u25dd\u25ec\u25df\u2587\u25e2\u25d5\u25bf\u25d9\u25e5\u258e\u25d0\u0013\u25f2\u25e3\u25a5\u25fb\u25b4\u25bd\u25c4\u258f\u25e8\u25c2\u25a8\u25cb\u25bf\u25da\u25bf\u25a8\u25b7\u25c9\u25e9\u0017\u25d6\u25ba\u25a2\u25e7\u2594\u25bf\u2587\u25ae\u2580\u25f1\u25a1\u259a\u25c2\u258b\u25c2\u258d\u25ff\u25fa\u25c3\u25bc\u258d\u25f8\u25b1\u000e\u25db\u25f3\u25c8\u25ec\u2593\u25c9\u2594\u25c0\u25ec\u25dd\u25ca\u25b3\u25f6\u25f5".length();
            chunkLength = '\n';
            position = -1;
        }

        STRINGS = strings;
        COMPARE_AGAINST_FIELD = new CompareAgainstValueField(Keywords.class);
        KEYWORD_TRACKING_SETTINGS_FIELD = new KeywordTrackingSettingsField(Keywords.class);
        KEYWORDS_LIST_FIELD = new ModifiableField(STRINGS[3], Keywords.class, KeywordsList.class);
        WORKSPACES_FIELD = new WorkspacesField(STRINGS[9], Keywords.class);
        FIRST_FLAG_FIELD = new BooleanValueField(STRINGS[5], Keywords.class);
        SECOND_FLAG_FIELD = new BooleanValueField(STRINGS[6], Keywords.class);
        KEYWORD_HISTORY_FIELD = new ModifiableField(STRINGS[0], Keywords.class, KeywordHistoryList.class);
        KEYWORD_LIST_WORKSPACE_FIELD = new ModifiableField(STRINGS[10], Keywords.class, Workspace.class);
        LAST_ADDED_FOUND_KEYWORDS_DATE_FIELD = new DateValueField(STRINGS[4],Keywords.class);
        SEARCH_ENGINE_PAGE_TRAFFIC_FIELD = new ModifiableField(STRINGS[1], Keywords.class, SearchEnginePageTrafficMap.class);
        FOUND_KEYWORDS_FIELD = new ModifiableField(STRINGS[2], Keywords.class, FoundKeywordsList.class);
        EXPORT_TEMPLATES_FIELD = new ExportTemplatesListField(Keywords.class);
        ACTIVE_WORKSPACE_FIELD = new ActiveWorkspaceField(Keywords.class);
        WORKSPACES_LIST_FIELD = new WorkspacesListField(Keywords.class);
    }
}
