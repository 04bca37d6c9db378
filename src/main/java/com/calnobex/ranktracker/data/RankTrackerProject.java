package com.calnobex.ranktracker.data;

import com.calnobex.commons.application.data.DataGroupSettingsMap;
import com.calnobex.commons.application.data.UnicodeURLList;
import com.calnobex.commons.application.data.WebProject;
import com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity;
import com.calnobex.commons.application.modules.factors.data.CommonDomainStrengthSettings;
import com.calnobex.commons.application.modules.googlepagespeed.PageSpeedSettingsRecordBean;
import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMap;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMapModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.application.modules.io.searchengine.data.ProjectKeywordCollectorsSettings;
import com.calnobex.commons.application.modules.io.searchengine.data.RegionSearchEngineList;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineList;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.CompetitionQueryTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.CompetitionTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.KeywordCollectorTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.PopularityHistoryMapField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.RegionSearchEngineListField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.SearchEngineTypeValueField;
import com.calnobex.commons.application.modules.report.data.ReportProjectData;
import com.calnobex.commons.application.modules.report.data.fields.ReportProjectDataField;
import com.calnobex.commons.collectors.keyword.api.KeywordCollectorType;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.ColorValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.DoubleValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.util.WorkspaceCreator;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.searchengine.api.data.CompetitionQueryType;
import com.calnobex.commons.storage.bean.commons.field.BinaryFileValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.storage.bean.competitorresearch.CompetitorResearchSettingsBean;
import com.calnobex.commons.suggesters.competitor.api.CompetitorSuggesterType;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;
import com.calnobex.commons.util.StringURLUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.fields.CompareAgainstValueField;
import com.calnobex.ranktracker.data.fields.KeywordsField;
import com.calnobex.ranktracker.data.fields.LexicalSimilarityValueField;
import com.calnobex.ranktracker.data.util.CompareAgainst;
import com.calnobex.ranktracker.data.util.KeywordDataGroup;
import com.calnobex.ranktracker.data.util.KeywordDataGroupPredefinedSettingsFactory;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class RankTrackerProject extends WebProject
{
	public static final StringValueField<RankTrackerProject> PROPERTY_SHORT_NAME;
	public static final ColorValueField<RankTrackerProject> PROPERTY_PROJECT_COLOR;
	public static final CompareAgainstValueField<RankTrackerProject> REPORT_COMPARE_AGAINST_FIELD;
	public static final BooleanValueField<RankTrackerProject> SHOW_SEARCH_ENGINE_UPDATE_EVENTS;
	public static final ModifiableField<RankTrackerProject, OrganicVisitsMap> TRAFFIC_SOURCE_SESSIONS_MAP;
	public static final DateValueField<RankTrackerProject> LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE;

	private static final URLValueField<RankTrackerProject> PROJECT_URL_FIELD;
	private static final KeywordsField<RankTrackerProject> KEYWORDS_FIELD;
	private static final ModifiableField<RankTrackerProject, RankTrackerGUISettings> GUI_SETTINGS_FIELD;
	private static final ModifiableField<RankTrackerProject, ProjectKeywordCollectorsSettings> PROJECT_KEYWORD_COLLECTORS_SETTINGS_FIELD;
	private static final DateValueField<RankTrackerProject> LAST_SITE_SESSIONS_CHECK_DATE_FIELD;
	private static final ReportProjectDataField<RankTrackerProject> REPORT_PROJECT_DATA_FIELD;
	private static final SearchEngineTypeValueField<RankTrackerProject> POPULARITY_ANALYZER_TYPE_FIELD;
	private static final CompetitionTypeValueField<RankTrackerProject> COMPETITION_TYPE_FIELD;
	private static final CompetitionQueryTypeValueField<RankTrackerProject> COMPETITION_QUERY_TYPE_FIELD;
	private static final ModifiableField<RankTrackerProject, CompetitorsList> COMPETITORS_LIST_FIELD;
	private static final BooleanValueField<RankTrackerProject> COMPETITORS_VISIBLE_FIELD;
	private static final DoubleValueField<RankTrackerProject> KEYWORD_HEIGHT_FIELD;
	private static final RegionSearchEngineListField<RankTrackerProject> REGIONAL_SEARCH_ENGINE_LIST_FIELD;
	private static final ModifiableField<RankTrackerProject, SessionsList> TOTAL_SITE_SESSIONS_FIELD;
	private static final ModifiableField<RankTrackerProject, PageSessionsMap> PAGE_SESSIONS_MAP_FIELD;
	private static final ModifiableField<RankTrackerProject, UseSearchEngineFactorList> DOMAIN_SEARCH_ENGINE_FACTOR_LIST_FIELD;
	private static final PopularityHistoryMapField<RankTrackerProject> DOMAIN_POPULARITY_HISTORY_MAP_FIELD;
	private static final GASocialVisitsMapModifiableField<RankTrackerProject> GA_SOCIAL_VISITS_MAP_FIELD;
	private static final ModifiableField<RankTrackerProject, UnicodeURLList> ALTERNATE_URLS_FIELD;
	private static final ModifiableField<RankTrackerProject, DataGroupSettingsMap> DATA_GROUP_SETTINGS_FIELD;
	private static final LexicalSimilarityValueField<RankTrackerProject> LEXICAL_SIMILARITY_FIELD;
	private static final ModifiableField<RankTrackerProject, KeywordResearchSettings> KEYWORD_RESEARCH_SETTINGS_FIELD;
	private static final ModifiableField<RankTrackerProject, KeywordListSettings> KEYWORD_LIST_SETTINGS_FIELD;
	private static final ModifiableField<RankTrackerProject, KeywordResearchWorkspaces> KEYWORD_SUGGESTER_WORKSPACES_FIELD;
	private static final ModifiableField<RankTrackerProject, CompetitorResearchWorkspaces> COMPETITOR_SUGGESTER_WORKSPACES_FIELD;
	private static final ModifiableField<RankTrackerProject, CompetitorResearchSettingsBean> COMPETITOR_RESEARCH_SETTINGS_FIELD;
	private static final ModifiableField<RankTrackerProject, Workspace> TOP_PAGES_WORKSPACE_FIELD;
	private static final BooleanValueField<RankTrackerProject> ADD_KEYWORD_BUTTON_PRESSED_FIELD;
	private static final ModifiableField<RankTrackerProject, PageSpeedSettingsRecordBean> PAGE_SPEED_SETTINGS_FIELD;

	@Deprecated
	private static final ModifiableField<RankTrackerProject, KeywordResearchWorkspacesMap> KEYWORD_RESEARCH_WORKSPACES_MAP_FIELD;

	@Deprecated
	private static final StringValueField<RankTrackerProject> LEGACY_STRING_FIELD;

	@Deprecated
	private static final BinaryFileValueField<RankTrackerProject> LEGACY_BINARY_FILE_FIELD;

	private static final String[] STRINGS;
	@Deprecated
	private static final ModifiableField<RankTrackerProject, PageVisitsList> LEGACY_PAGE_VISITS_FIELD;
	@Deprecated
	private static final BooleanValueField<RankTrackerProject> LEGACY_BOOLEAN_FIELD;
	@Deprecated
	private static final DoubleValueField<RankTrackerProject> LEGACY_DOUBLE_FIELD;
	@Deprecated
	private static final TypeValueField<RankTrackerProject, KeywordCollectorType> LEGACY_KEYWORD_COLLECTOR_TYPE_FIELD;
	@Deprecated
	public static final ColorValueField<RankTrackerProject> PROPERTY_LANDING_PAGES_COLOR;
	@Deprecated
	private static final BooleanValueField<RankTrackerProject> SHOW_COMPETITORS_FIELD;

	public RankTrackerProject(Database database, long id, int revisionId)
	{
		super(database, id, revisionId);
	}

	public RankTrackerProject()
	{
		this(UseSearchEngineList.DefaultEngines.MAJOR_ENGINES);
	}

	private RankTrackerProject(UseSearchEngineList.DefaultEngines engines)
	{
		super(engines);

		this.set(KEYWORDS_FIELD, new Keywords(this));
		this.set(GUI_SETTINGS_FIELD, new RankTrackerGUISettings(this));
		this.set(REPORT_PROJECT_DATA_FIELD, new ReportProjectData(this));
		this.set(POPULARITY_ANALYZER_TYPE_FIELD, SearchEngineList.GOOGLE);
		this.set(PROJECT_KEYWORD_COLLECTORS_SETTINGS_FIELD, new ProjectKeywordCollectorsSettings(this));
		this.set(COMPETITORS_LIST_FIELD, new CompetitorsList(this));
		this.set(PROPERTY_PROJECT_COLOR, ColorUtil.PREDEFINED_COLORS[0]);
		this.set(COMPETITION_QUERY_TYPE_FIELD, CompetitionQueryType.DEFAULT);
		this.set(REGIONAL_SEARCH_ENGINE_LIST_FIELD, new RegionSearchEngineList(this));
		this.set(TOTAL_SITE_SESSIONS_FIELD, new SessionsList(this));
		this.set(COMPETITION_TYPE_FIELD, CompetitionType.GOOGLE_ADS);
		this.set(REPORT_COMPARE_AGAINST_FIELD, CompareAgainst.PREVIOUS_MEASUREMENT);
		this.set(DOMAIN_SEARCH_ENGINE_FACTOR_LIST_FIELD, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
		this.set(DOMAIN_POPULARITY_HISTORY_MAP_FIELD, new PopularityHistoryMap(this));
		this.set(GA_SOCIAL_VISITS_MAP_FIELD, new GASocialVisitsMap(this));
		this.set(ALTERNATE_URLS_FIELD, new UnicodeURLList(this));
		this.set(COMPETITORS_VISIBLE_FIELD, true);
		this.set(TRAFFIC_SOURCE_SESSIONS_MAP, new OrganicVisitsMap(this));
		this.set(DATA_GROUP_SETTINGS_FIELD, new DataGroupSettingsMap(this));
		this.set(PAGE_SESSIONS_MAP_FIELD, new PageSessionsMap(this));
		this.set(LEXICAL_SIMILARITY_FIELD, LexicalSimilarity.LOW);
		this.set(KEYWORD_SUGGESTER_WORKSPACES_FIELD, new KeywordResearchWorkspaces(this));
		this.set(KEYWORD_RESEARCH_SETTINGS_FIELD, new KeywordResearchSettings(this));
		this.set(COMPETITOR_SUGGESTER_WORKSPACES_FIELD, new CompetitorResearchWorkspaces(this));
		this.set(KEYWORD_LIST_SETTINGS_FIELD, new KeywordListSettings(this));
		this.set(COMPETITOR_RESEARCH_SETTINGS_FIELD, new CompetitorResearchSettingsBean(this));
		this.set(ADD_KEYWORD_BUTTON_PRESSED_FIELD, false);
		this.set(PAGE_SPEED_SETTINGS_FIELD, new PageSpeedSettingsRecordBean(this));
	}

	@Override
	public void recordLoaded()
	{
		super.recordLoaded();


		if(this.get(GUI_SETTINGS_FIELD) == null)
			this.set(GUI_SETTINGS_FIELD, new RankTrackerGUISettings(this));

		if(this.get(REPORT_PROJECT_DATA_FIELD) == null)
		{
			this.set(REPORT_PROJECT_DATA_FIELD, new ReportProjectData(this));
		}

		if(	this.get(POPULARITY_ANALYZER_TYPE_FIELD) == null )
		{
			this.set(POPULARITY_ANALYZER_TYPE_FIELD, SearchEngineList.GOOGLE );
		}

		if(this.get(PROJECT_KEYWORD_COLLECTORS_SETTINGS_FIELD) == null)
		{
			this.set(PROJECT_KEYWORD_COLLECTORS_SETTINGS_FIELD, new ProjectKeywordCollectorsSettings(this));
		}

		//fix of changed collectors
		if(this.get(LEGACY_KEYWORD_COLLECTOR_TYPE_FIELD) != null)
		{
			this.set(LEGACY_KEYWORD_COLLECTOR_TYPE_FIELD, null);
		}

		SearchEngineType popularity = this.get(POPULARITY_ANALYZER_TYPE_FIELD);

		if(popularity.getType().equals(STRINGS[18]))
		{
			this.set(POPULARITY_ANALYZER_TYPE_FIELD, SearchEngineList.GOOGLE);
		}

		if(this.get(COMPETITORS_LIST_FIELD) == null)
			this.set(COMPETITORS_LIST_FIELD, new CompetitorsList(this));

		if( this.get(PROPERTY_PROJECT_COLOR) == null )
		{
			this.set(PROPERTY_PROJECT_COLOR, ColorUtil.PREDEFINED_COLORS[0]);
		}

		if(this.get(PROPERTY_LANDING_PAGES_COLOR) != null)
		{
			this.set(PROPERTY_LANDING_PAGES_COLOR, null);
		}

		if(this.get(PROPERTY_SHORT_NAME) == null)
		{
			this.set(PROPERTY_SHORT_NAME, StringURLUtil.getShortName(this.getProjectUrl().toUnicodeString()));
		}

		if(this.get(COMPETITION_QUERY_TYPE_FIELD) == null)
			this.set(COMPETITION_QUERY_TYPE_FIELD, CompetitionQueryType.DEFAULT);

		if(this.get(TOTAL_SITE_SESSIONS_FIELD) == null)
		{
			this.set(TOTAL_SITE_SESSIONS_FIELD, new SessionsList(this));
		}

		if(this.get(COMPETITION_TYPE_FIELD) == null)
		{
			this.set(COMPETITION_TYPE_FIELD, CompetitionType.GOOGLE_ADS);
		}

		this.initRegionalSearchEngineList();

		if (this.getReportCompareAgainst() == null)
		{
			this.setReportCompareAgainst(this.getKeywords().getCompareAgainst());
		}

		if(this.get(DOMAIN_SEARCH_ENGINE_FACTOR_LIST_FIELD) == null )
		{
			this.set(DOMAIN_SEARCH_ENGINE_FACTOR_LIST_FIELD, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
		}

		if(this.get(DOMAIN_POPULARITY_HISTORY_MAP_FIELD) == null)
		{
			this.set(DOMAIN_POPULARITY_HISTORY_MAP_FIELD, new PopularityHistoryMap(this));
		}

		if(this.get(GA_SOCIAL_VISITS_MAP_FIELD) == null)
		{
			this.set(GA_SOCIAL_VISITS_MAP_FIELD, new GASocialVisitsMap(this));
		}

		if(!this.get(COMPETITORS_VISIBLE_FIELD))
		{
			boolean competitorsVisible = this.get(SHOW_COMPETITORS_FIELD);
			for (Competitor competitor : this.getCompetitorsList())
			{
				competitor.setVisible(competitorsVisible);
			}
			this.set(COMPETITORS_VISIBLE_FIELD, true);
		}

		if(this.get(LEGACY_BINARY_FILE_FIELD) != null)
		{
			this.set(LEGACY_BINARY_FILE_FIELD, null);
		}

		if(this.get(LEGACY_STRING_FIELD) != null)
		{
			this.set(LEGACY_STRING_FIELD, null);
		}

		if(this.get(ALTERNATE_URLS_FIELD) == null)
		{
			this.set(ALTERNATE_URLS_FIELD, new UnicodeURLList(this));
		}

		if(this.get(TRAFFIC_SOURCE_SESSIONS_MAP) == null)
		{
			this.set(TRAFFIC_SOURCE_SESSIONS_MAP, new OrganicVisitsMap(this));
		}

		if(this.get(DATA_GROUP_SETTINGS_FIELD) == null)
		{
			this.set(DATA_GROUP_SETTINGS_FIELD, new DataGroupSettingsMap(this));
		}

		UseSearchEngineList usel = this.getUseSearchEngineList();
		if(usel.isEmpty())
		{
			usel.addAll(SearchEngineList.MAJOR);
		}

		KeywordDataGroupPredefinedSettingsFactory predefinedSettingsFactory = new KeywordDataGroupPredefinedSettingsFactory(this.getUseSearchEngineList().getList());
		this.initDataGroupSettings(predefinedSettingsFactory);

		if(this.get(PAGE_SESSIONS_MAP_FIELD) == null)
		{
			PageSessionsMap pageSessionsMap = new PageSessionsMap(this);
			if (this.get(LEGACY_PAGE_VISITS_FIELD) != null)
			{
				for (PageVisits pageVisits : this.get(LEGACY_PAGE_VISITS_FIELD))
				{
					pageSessionsMap.add(pageVisits.getPageUrl(), pageVisits.getVisitNumber(), pageVisits.getBounceRate());
				}
			}
			this.set(PAGE_SESSIONS_MAP_FIELD, pageSessionsMap);
			this.set(LEGACY_PAGE_VISITS_FIELD, null);
		}

		if(this.get(LEXICAL_SIMILARITY_FIELD) == null)
		{
			this.set(LEXICAL_SIMILARITY_FIELD, LexicalSimilarity.LOW);
		}

		if(this.get(KEYWORD_RESEARCH_SETTINGS_FIELD) == null)
		{
			this.set(KEYWORD_RESEARCH_SETTINGS_FIELD, new KeywordResearchSettings(this));
		}

		if(this.get(COMPETITOR_RESEARCH_SETTINGS_FIELD) == null)
		{
			this.set(COMPETITOR_RESEARCH_SETTINGS_FIELD, new CompetitorResearchSettingsBean(this));
		}
		if(this.get(KEYWORD_LIST_SETTINGS_FIELD) == null)
		{
			this.set(KEYWORD_LIST_SETTINGS_FIELD, new KeywordListSettings(this));
		}


		KeywordResearchWorkspaces keywordWorkspaces = this.get(KEYWORD_SUGGESTER_WORKSPACES_FIELD);
		if(keywordWorkspaces == null)
		{
			this.set(KEYWORD_SUGGESTER_WORKSPACES_FIELD, new KeywordResearchWorkspaces(this));

		}else
		{
			keywordWorkspaces.getMap().entrySet().forEach(item -> item.getValue().getFilter().clear());
		}

		CompetitorResearchWorkspaces competitorWorkspaces = this.getCompetitorResearchWorkspaces();
		if(competitorWorkspaces == null)
		{
			set(COMPETITOR_SUGGESTER_WORKSPACES_FIELD, new CompetitorResearchWorkspaces(this));

		}else
		{
			competitorWorkspaces.getMap().entrySet().forEach(item -> item.getValue().getFilter().clear());
		}

		Workspace topPagesWorkspace = this.getTopPagesWorkspace();
		if(topPagesWorkspace != null)
		{
			topPagesWorkspace.getFilter().clear();
		}

		if(this.get(ADD_KEYWORD_BUTTON_PRESSED_FIELD) == null)
		{
			set(ADD_KEYWORD_BUTTON_PRESSED_FIELD, true);
		}

		if(this.get(PAGE_SPEED_SETTINGS_FIELD) == null)
		{
			set(PAGE_SPEED_SETTINGS_FIELD, new PageSpeedSettingsRecordBean(this));
		}
	}

	public void initDataGroupSettings(KeywordDataGroupPredefinedSettingsFactory predefinedSettingsFactory)
	{
		initDataGroupSettings(get(DATA_GROUP_SETTINGS_FIELD), predefinedSettingsFactory, KeywordDataGroup.values());
	}

	private void initRegionalSearchEngineList()
	{
		RegionSearchEngineList regionSearchEngineList = this.get(REGIONAL_SEARCH_ENGINE_LIST_FIELD);
		if (regionSearchEngineList == null)
		{
			regionSearchEngineList = new RegionSearchEngineList(this);
			this.set(REGIONAL_SEARCH_ENGINE_LIST_FIELD, regionSearchEngineList);
		}

		UseSearchEngineList usel = this.getUseSearchEngineList();
		if(usel != null)
		{
			//add elements from the Use engine list into regions if they (elements) are custom
			Iterator<SearchEngineType> engine = usel.iterator();
			while(engine.hasNext())
			{
				SearchEngineType currentEngine = engine.next();
				if(currentEngine.isCustom())
				{
					if(!regionSearchEngineList.contains(currentEngine))
					{
						regionSearchEngineList.add(currentEngine);
					}
				}
			}
		}
	}

	public UnicodeURL getProjectUrl()
	{
		return this.get(PROJECT_URL_FIELD);
	}

	public void setProjectUrl(UnicodeURL projectUrl)
	{
		this.set(PROJECT_URL_FIELD, projectUrl);
		this.set(PROPERTY_SHORT_NAME, StringURLUtil.getShortName(projectUrl.toUnicodeString()));
	}

	public Keywords getKeywords()
	{
		return this.get(KEYWORDS_FIELD);
	}

	public ReportProjectData getReportProjectData()
	{
		return this.get(REPORT_PROJECT_DATA_FIELD);
	}

	@Deprecated
	public boolean isIgnoreWWW()
	{
		return this.getKeywords().getKeywordTrackingSettings().isWwwAndNotWwwTheSame();
	}

	public SearchEngineType getPopularityAnalyzerType()
	{
		return this.get(POPULARITY_ANALYZER_TYPE_FIELD);		
	}

	public void setPopularityAnalyzerType(SearchEngineType popularitySearchEngineType)
	{
		this.set(POPULARITY_ANALYZER_TYPE_FIELD, popularitySearchEngineType);
	}

	public LexicalSimilarity getLexicalSimilarity()
	{
		return this.get(LEXICAL_SIMILARITY_FIELD);
	}

	public void setLexicalSimilarity(LexicalSimilarity lexicalSimilarity)
	{
		this.set(LEXICAL_SIMILARITY_FIELD, lexicalSimilarity);
	}

	public @NotNull ProjectKeywordCollectorsSettings getProjectKeywordCollectorSettings()
	{
		return this.get(PROJECT_KEYWORD_COLLECTORS_SETTINGS_FIELD);
	}


	public CompetitorsList getCompetitorsList()
	{
		return this.get(COMPETITORS_LIST_FIELD);
	}
	
	public void setShowCompetitors(boolean showCompetitors)
	{
		this.set(SHOW_COMPETITORS_FIELD, showCompetitors);
	}
	
	public Color getProjectColor()
	{
		return this.get(PROPERTY_PROJECT_COLOR);
	}
	
	public void setProjectColor(Color projectColor)
	{
		this.set(PROPERTY_PROJECT_COLOR, projectColor);
	}

	public String getShortName()
	{
		return this.get(PROPERTY_SHORT_NAME);
	}

	public void setShortName(String shortName)
	{
		this.set(PROPERTY_SHORT_NAME, shortName);
	}

	public CompetitionQueryType getCompetitionQueryType()
	{
		return this.get(COMPETITION_QUERY_TYPE_FIELD);
	}

	public void setCompetitionQueryType(CompetitionQueryType competitionQueryType)
	{
		this.set(COMPETITION_QUERY_TYPE_FIELD, competitionQueryType);
	}

	public CompetitionType getCompetitionType()
	{
		return this.get(COMPETITION_TYPE_FIELD);	
	}

	public void setCompetitionType(CompetitionType competitionType)
	{
		this.set(COMPETITION_TYPE_FIELD, competitionType);
	}

	public RegionSearchEngineList getRegionalSearchEngineList()
	{
		return this.get(REGIONAL_SEARCH_ENGINE_LIST_FIELD);
	}

	public double getKeywordHeight()
	{
		return this.get(KEYWORD_HEIGHT_FIELD);
	}

	public void setKeywordHeight(double keywordHeight)
	{
		this.set(KEYWORD_HEIGHT_FIELD, keywordHeight);
	}

	public SessionsList getTotalSiteSessions()
	{
		return this.get(TOTAL_SITE_SESSIONS_FIELD);
	}

	public Date getLastSiteSessionsCheckDate()
	{
		return this.get(LAST_SITE_SESSIONS_CHECK_DATE_FIELD);
	}

	public void setLastSiteSessionsCheckDate(Date lastSiteVisitsDate)
	{
		this.set(LAST_SITE_SESSIONS_CHECK_DATE_FIELD, lastSiteVisitsDate);
	}

	public PageSessionsMap getPageSessionsMap()
	{
		return this.get(PAGE_SESSIONS_MAP_FIELD);
	}

	public CompareAgainst getReportCompareAgainst()
	{
		return this.get(REPORT_COMPARE_AGAINST_FIELD);
	}

	public void setReportCompareAgainst(CompareAgainst reportCompareAgainst)
	{
		this.set(REPORT_COMPARE_AGAINST_FIELD, reportCompareAgainst);
	}

	public UseSearchEngineFactorList getDomainSearchEngineFactorList()
	{
		return this.get(DOMAIN_SEARCH_ENGINE_FACTOR_LIST_FIELD);
	}

	public PopularityHistoryMap getDomainPopularityHistoryMap()
	{
		return this.get(DOMAIN_POPULARITY_HISTORY_MAP_FIELD);
	}

	public GASocialVisitsMap getGaSocialVisitsMap()
	{
		return get(GA_SOCIAL_VISITS_MAP_FIELD);
	}

	public DataGroupSettingsMap getDataGroupSettingsMap() {
		return get(DATA_GROUP_SETTINGS_FIELD);
	}
	
	public boolean isShowSearchEngineUpdateEvents()
	{
		return this.get(SHOW_SEARCH_ENGINE_UPDATE_EVENTS);
	}

	public boolean isAddKeywordButtonPressed()
	{
		return this.get(ADD_KEYWORD_BUTTON_PRESSED_FIELD);
	}

	public boolean setAddKeywordButtonPressed(boolean addKeywordPressed)
	{
		return this.set(ADD_KEYWORD_BUTTON_PRESSED_FIELD, addKeywordPressed);
	}

	public UnicodeURLList getAlternateUrls()
	{
		return this.get(ALTERNATE_URLS_FIELD);
	}


	public OrganicVisitsMap getTrafficSourceSessionsMap()
	{
		return this.get(TRAFFIC_SOURCE_SESSIONS_MAP);
	}

	public Date getLastTrafficSourceSessionsDate()
	{
		return this.get(LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE);
	}

	public void setLastTrafficSourceSessionsCheckDate(Date date)
	{
		this.set(LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE, date);
	}

	public int getSearchLimit()
	{
		return getKeywords().getKeywordTrackingSettings().getKeywordsSearchLimits().getPositionsLimit();
	}

	public KeywordResearchWorkspacesMap getKeywordResearchWorkspacesMap()
	{
		return this.get(KEYWORD_RESEARCH_WORKSPACES_MAP_FIELD);
	}

	public Workspace getSuggestersWorkspace(KeywordSuggestorType type)
	{
		KeywordResearchWorkspaces workspaces = this.get(KEYWORD_SUGGESTER_WORKSPACES_FIELD);
		return workspaces.get(type);
	}

	public void setSuggestersWorkspace(KeywordSuggestorType type, WorkspaceCreator workspaceCreator)
	{
		Workspace workspace = workspaceCreator.createWorkspace(this);
		KeywordResearchWorkspaces workspaces = this.get(KEYWORD_SUGGESTER_WORKSPACES_FIELD);
		workspaces.put(type, workspace);
	}

	public void setCompetitorSuggesterWorkspace(CompetitorSuggesterType type, WorkspaceCreator workspaceCreator)
	{
		Workspace workspace = workspaceCreator.createWorkspace(this);
		CompetitorResearchWorkspaces workspaces = this.get(COMPETITOR_SUGGESTER_WORKSPACES_FIELD);
		workspaces.put(type, workspace);
	}

	public CompetitorResearchWorkspaces getCompetitorResearchWorkspaces()
	{
		return this.get(COMPETITOR_SUGGESTER_WORKSPACES_FIELD);
	}

	public Workspace getCompetitorSuggesterWorkspace(CompetitorSuggesterType type)
	{
		CompetitorResearchWorkspaces workspaces = this.get(COMPETITOR_SUGGESTER_WORKSPACES_FIELD);
		return workspaces.get(type);
	}

	public void setTopPagesWorkspace(WorkspaceCreator workspaceCreator)
	{
		Workspace workspace = workspaceCreator.createWorkspace(this);
		this.set(TOP_PAGES_WORKSPACE_FIELD, workspace);
	}

	public Workspace getTopPagesWorkspace()
	{
		return this.get(TOP_PAGES_WORKSPACE_FIELD);
	}

	public CompetitorResearchSettingsBean getCompetitorResearchSettings()
	{
		return this.get(COMPETITOR_RESEARCH_SETTINGS_FIELD);
	}

	public KeywordResearchSettings getKeywordResearchSettings()
	{
		return this.get(KEYWORD_RESEARCH_SETTINGS_FIELD);
	}

	public KeywordListSettings getKeywordListSettings()
	{
		return this.get(KEYWORD_LIST_SETTINGS_FIELD);
	}

	public KeywordHistoryList getKeywordList() {
		return getKeywords().getKeywordHistoryList();
	}

	public PageSpeedSettingsRecordBean getPageSpeedSettings()
	{
		return get(PAGE_SPEED_SETTINGS_FIELD);
	}

	static
	{
		String[] strings = new String[37];
		int count = decodeStrings("\u2590\u25c8\u25fa\u25fe\u25ba\u25a3\u25b2\u25f7\u25c2\u25aa\u259f\u25ef\u2590\u25c6\u25a2\u25a4\u25ef\u25e1\u25a1\u000c\u25f3\u25d1\u25f8\u25d9\u25ef\u25e8\u25d9\u258e\u25e5\u2592\u25ff\u259b\u000c\u25e2\u25cc\u25eb\u258e\u25c3\u25b1\u258d\u25c0\u25be\u2597\u25c6\u25b0\u0014\u25c1\u25c3\u25e2\u25b1\u2590\u25bb\u25d1\u2590\u25fb\u25da\u258a\u25c8\u25c4\u25f1\u25ff\u25af\u25e4\u25d7\u2594\u25a9\u0016\u25a6\u2598\u25f3\u25a5\u259d\u25ad\u25be\u25fc\u25ae\u2599\u25ac\u25c4\u25ed\u25d4\u25e1\u2589\u25ce\u258f\u25ef\u2588\u25ad\u25d2\u0015\u25fd\u25a5\u25ac\u25ff\u2592\u25a6\u25ea\u259e\u25f7\u25db\u25b5\u2598\u2598\u25d0\u25ff\u25fd\u25de\u25be\u25ea\u25a9\u25bb\u0011\u25a1\u25fd\u25df\u25ad\u258a\u25b2\u258f\u25a0\u25f8\u25c9\u25a6\u25af\u25a2\u258c\u25b8\u258a\u258f\u0016\u258d\u25a2\u25a0\u25af\u259f\u2593\u25ea\u2594\u25ab\u25d0\u25ed\u25e1\u25fd\u25d5\u25bc\u25e5\u2585\u25ed\u259d\u25a9\u2584\u25fa\u0018\u25d0\u25e5\u2598\u2592\u25c7\u2585\u25f8\u25ec\u25d1\u25f1\u25a3\u259a\u2593\u25be\u25d4\u25dd\u25fc\u2595\u25f0\u25a3\u25d7\u259e\u25ff\u258c\u0017\u25b9\u25d2\u2593\u259c\u259e\u25d9\u25f0\u25b2\u2580\u259d\u2599\u25ef\u25fe\u25ed\u25f9\u25bc\u2599\u25f1\u2583\u25ad\u25a3\u2597\u2595\u000c\u25fa\u259f\u258b\u2585\u258f\u259f\u25ee\u2589\u25f3\u258b\u258c\u25d6\u000b\u2590\u25e6\u259c\u2597\u25fd\u25db\u25e6\u258a\u25d6\u25c5\u259e\u0016\u25ea\u258b\u25ec\u25ae\u25e1\u25f1\u25df\u259f\u25d5\u258d\u25bd\u25a0\u25fe\u2586\u25e9\u25c8\u25a7\u258a\u2596\u25eb\u25a8\u25c5\u0017\u2597\u25bc\u25f5\u2590\u25f1\u2591\u25e8\u25bd\u25f6\u2589\u25b0\u25ec\u25d1\u25d4\u25a4\u258c\u2596\u25ae\u25b6\u2591\u25c6\u25ca\u25ad\u0016\u25f2\u25fb\u25be\u25c8\u25b1\u259f\u259b\u25f5\u25a1\u25a5\u259d\u25ba\u25e9\u2595\u25bb\u25a6\u25a4\u25d3\u259a\u25b5\u2580\u25fa\u0013\u25e8\u25fb\u25b3\u25dc\u25e2\u2589\u25a8\u2580\u25a1\u2596\u25d8\u2583\u2593\u25d6\u25ca\u25cd\u259c\u2598\u25c8\u000f\u25c3\u25d6\u25fb\u2583\u2583\u2584\u25b0\u258f\u259e\u25c6\u2599\u2584\u25a8\u25e7\u2581\u0015\u25d0\u259d\u258f\u25e5\u25cc\u25c0\u25e0\u25f1\u25ff\u25ae\u2583\u25b4\u25a6\u25f1\u2595\u25ed\u25c9\u2591\u25e4\u25c3\u25a4\u000c\u25bf\u25e1\u25d1\u25ed\u25b7\u25ce\u25ef\u25e0\u25ba\u25b3\u25da\u25fa", '\u0013', strings, 0);
		decodeStrings("\u25b8\u25b8\u25ee\u2590\u25a4\u25ef\u25bf\u25c4\u25fd\u25f3\u2596\u25b9\u25e9\u25ad\u25a2\u000c\u25a2\u258b\u25fc\u2587\u25b9\u2598\u25b1\u25b7\u25cb\u25a0\u25c7\u25b8\u0012\u25bc\u2589\u2592\u25e8\u25a6\u25bb\u25fb\u25a3\u2585\u25fa\u25e6\u25fb\u25ec\u25fa\u25db\u259c\u2591\u25e9\u0016\u259d\u25c8\u258b\u2595\u25dc\u25f4\u25e4\u25de\u25c5\u25e3\u25b3\u259c\u25c8\u25d5\u25a7\u25ac\u2588\u25ea\u25e6\u25da\u25c2\u25f6\u0012\u25bb\u25b7\u25e9\u25ef\u25d3\u259f\u25a6\u25a5\u25f9\u25a5\u25b1\u25cb\u25d5\u25f7\u25ba\u25c2\u25f9\u25df\u0014\u25ef\u2591\u2593\u25d6\u25e5\u25f6\u25e4\u25ec\u25a5\u25dc\u25f5\u25ac\u25a5\u2581\u25e2\u2587\u2595\u25b0\u25e4\u25d7\u000c\u25df\u25eb\u25cc\u2597\u25cc\u2587\u25a5\u25da\u25b6\u25ad\u25cb\u2581\u000b\u25f5\u2587\u25fd\u259d\u2596\u25cd\u25ff\u2591\u25bb\u25c3\u25d5\u000f\u2583\u25eb\u25eb\u25e7\u25bb\u25a8\u25aa\u25a2\u25fe\u258e\u25c7\u259c\u25b4\u25f5\u25ff\u0017\u25fe\u2584\u25dd\u25b5\u25f7\u25de\u25b2\u2597\u25a9\u25e9\u25e2\u25e5\u25f8\u2588\u25b9\u25ff\u25a4\u25ad\u2589\u259c\u25dc\u25d6\u2587\u000e\u25d6\u25d8\u25a4\u2597\u25c8\u258a\u25b0\u25be\u25ff\u259c\u25f1\u25e6\u25fe\u25c3\u000b\u25a0\u25aa\u25b3\u2597\u25f7\u2586\u25f8\u25a7\u25e6\u25e2\u25f8\u0010\u258e\u25bf\u25db\u25c5\u25d9\u2583\u25b3\u25b1\u25ff\u25d0\u25f9\u25ab\u25c9\u2597\u2598\u25e1\u0011\u2590\u25cb\u25ba\u25e1\u25a9\u25e2\u2592\u25ee\u25fa\u25e6\u25f6\u25b0\u25b4\u25fd\u25df\u25da\u25c8\u000b\u25f6\u25cd\u25e5\u25c8\u25d9\u25e7\u25dc\u2580\u25d3\u25d8\u25be\u000c\u25fc\u25e2\u258b\u258b\u25c9\u25a3\u25b3\u25c7\u258e\u2580\u25a7\u25ae\u000c\u25f7\u25d5\u25be\u25e1\u2589\u25c3\u25e7\u258e\u25ef\u25ed\u258b\u2597\u000b\u2587\u25ab\u25c7\u25bc\u258c\u2588\u258f\u2592\u25e5\u258c\u25eb", '\u000f', strings, count);
		STRINGS = strings;

		PROPERTY_PROJECT_COLOR = new ColorValueField<>(STRINGS[28], RankTrackerProject.class);
		PROPERTY_SHORT_NAME = new StringValueField<>(STRINGS[26], RankTrackerProject.class);
		REPORT_COMPARE_AGAINST_FIELD = new CompareAgainstValueField<>(RankTrackerProject.class);
		SHOW_SEARCH_ENGINE_UPDATE_EVENTS = new BooleanValueField(STRINGS[1], RankTrackerProject.class, true);
		TRAFFIC_SOURCE_SESSIONS_MAP = new ModifiableField(STRINGS[33], RankTrackerProject.class, OrganicVisitsMap.class);
		LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE = new DateValueField<>(STRINGS[10], RankTrackerProject.class);
		PROJECT_URL_FIELD = new URLValueField<>(STRINGS[7], RankTrackerProject.class);
		KEYWORDS_FIELD = new KeywordsField<>(RankTrackerProject.class);
		GUI_SETTINGS_FIELD = new ModifiableField(STRINGS[6], RankTrackerProject.class, RankTrackerGUISettings.class);
		PROJECT_KEYWORD_COLLECTORS_SETTINGS_FIELD = new ModifiableField(STRINGS[4], RankTrackerProject.class, ProjectKeywordCollectorsSettings.class);
		LAST_SITE_SESSIONS_CHECK_DATE_FIELD = new DateValueField<>(STRINGS[16], RankTrackerProject.class);
		REPORT_PROJECT_DATA_FIELD = new ReportProjectDataField<>(RankTrackerProject.class);
		POPULARITY_ANALYZER_TYPE_FIELD = new SearchEngineTypeValueField<>(STRINGS[34], RankTrackerProject.class);
		COMPETITION_TYPE_FIELD = new CompetitionTypeValueField<>(STRINGS[15], RankTrackerProject.class);
		COMPETITION_QUERY_TYPE_FIELD = new CompetitionQueryTypeValueField<>(STRINGS[22], RankTrackerProject.class);
		COMPETITORS_LIST_FIELD = new ModifiableField(STRINGS[5], RankTrackerProject.class, CompetitorsList.class);
		COMPETITORS_VISIBLE_FIELD = new BooleanValueField<>(STRINGS[23], RankTrackerProject.class);
		KEYWORD_HEIGHT_FIELD = new DoubleValueField(STRINGS[31], RankTrackerProject.class, 0.6);
		REGIONAL_SEARCH_ENGINE_LIST_FIELD = new RegionSearchEngineListField<>(RankTrackerProject.class);
		TOTAL_SITE_SESSIONS_FIELD = new ModifiableField(STRINGS[24], RankTrackerProject.class, SessionsList.class);
		PAGE_SESSIONS_MAP_FIELD = new ModifiableField(STRINGS[2], RankTrackerProject.class, PageSessionsMap.class);
		DOMAIN_SEARCH_ENGINE_FACTOR_LIST_FIELD = new ModifiableField(STRINGS[14], RankTrackerProject.class, UseSearchEngineFactorList.class);
		DOMAIN_POPULARITY_HISTORY_MAP_FIELD = new PopularityHistoryMapField<>(RankTrackerProject.class);
		GA_SOCIAL_VISITS_MAP_FIELD = new GASocialVisitsMapModifiableField<>(RankTrackerProject.class);
		ALTERNATE_URLS_FIELD = new ModifiableField(STRINGS[9], RankTrackerProject.class, UnicodeURLList.class);
		DATA_GROUP_SETTINGS_FIELD = new ModifiableField(STRINGS[3], RankTrackerProject.class, DataGroupSettingsMap.class);
		LEXICAL_SIMILARITY_FIELD = new LexicalSimilarityValueField<>(RankTrackerProject.class);
		KEYWORD_RESEARCH_SETTINGS_FIELD = new ModifiableField(STRINGS[19], RankTrackerProject.class, KeywordResearchSettings.class);
		KEYWORD_LIST_SETTINGS_FIELD = new ModifiableField(STRINGS[0], RankTrackerProject.class, KeywordListSettings.class);
		KEYWORD_SUGGESTER_WORKSPACES_FIELD = new ModifiableField(STRINGS[21], RankTrackerProject.class, KeywordResearchWorkspaces.class);
		COMPETITOR_SUGGESTER_WORKSPACES_FIELD = new ModifiableField(STRINGS[13], RankTrackerProject.class, CompetitorResearchWorkspaces.class);
		COMPETITOR_RESEARCH_SETTINGS_FIELD = new ModifiableField(STRINGS[11], RankTrackerProject.class, CompetitorResearchSettingsBean.class);
		TOP_PAGES_WORKSPACE_FIELD = new ModifiableField(STRINGS[25], RankTrackerProject.class, Workspace.class);
		ADD_KEYWORD_BUTTON_PRESSED_FIELD = new BooleanValueField(STRINGS[36], RankTrackerProject.class, null);
		PAGE_SPEED_SETTINGS_FIELD = new ModifiableField<>(STRINGS[30], RankTrackerProject.class, PageSpeedSettingsRecordBean.class);
		KEYWORD_RESEARCH_WORKSPACES_MAP_FIELD = new ModifiableField<>(STRINGS[20], RankTrackerProject.class, KeywordResearchWorkspacesMap.class);
		LEGACY_STRING_FIELD = new StringValueField<>(STRINGS[27], RankTrackerProject.class);
		LEGACY_BINARY_FILE_FIELD = new BinaryFileValueField<>(STRINGS[29], RankTrackerProject.class);
		LEGACY_PAGE_VISITS_FIELD = new ModifiableField(STRINGS[32], RankTrackerProject.class, PageVisitsList.class);
		LEGACY_BOOLEAN_FIELD = new BooleanValueField<>(STRINGS[12], RankTrackerProject.class);
		LEGACY_DOUBLE_FIELD = new DoubleValueField(STRINGS[17], RankTrackerProject.class, 0.2);
		LEGACY_KEYWORD_COLLECTOR_TYPE_FIELD = new KeywordCollectorTypeValueField<>(RankTrackerProject.class);
		PROPERTY_LANDING_PAGES_COLOR = new ColorValueField<>(STRINGS[8], RankTrackerProject.class);
		SHOW_COMPETITORS_FIELD = new BooleanValueField<>(STRINGS[35], RankTrackerProject.class);
	}

	// Splits a packed literal into strings (each one after the first is preceded by its length char)
	// and unmasks every string; returns the next free index in the target array
	private static int decodeStrings(String packed, char firstLength, String[] target, int index)
	{
		int length = firstLength;
		int position = 0;
		while (true)
		{
			char[] chars = packed.substring(position, position + length).toCharArray();
			for (int k = 0; k < chars.length; k++)
			{
				chars[k] = (char) (chars[k] ^ maskFor(k));
			}
			target[index++] = new String(chars).intern();
			position += length;
			if (position >= packed.length())
			{
				return index;
			}
			length = packed.charAt(position);
			position++;
		}
	}

	private static int maskFor(int position)
	{
		switch (position % 7)
		{
			case 0:
				return 87;
			case 1:
				return 25;
			case 2:
				return 32;
			case 3:
				return 11;
			case 4:
				return 9;
			case 5:
				return 111;
			default:
				return 105;
		}
	}
}
