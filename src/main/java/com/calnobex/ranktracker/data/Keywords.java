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

    public void setKeywordListWorkspace(WorkspaceCreator workspace) {
        Workspace ws = workspace.createWorkspace(this);
        set(KEYWORD_LIST_WORKSPACE_FIELD, ws);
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
        String encoded = "";
        int length = "".length();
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
            encoded = "";
            length = "".length();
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
