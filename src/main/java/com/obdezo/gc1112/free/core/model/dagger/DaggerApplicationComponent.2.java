package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.content.ContentManager;
import com.obdezo.core.content.ContentRepository;
import com.obdezo.core.media.mediaflow.MediaFlowManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.core.utils.CommonUtils;
import com.obdezo.core.utils.DeepLinkUtils;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.interactor.CoreInteractor;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderPlayerView;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderPlayerView_MembersInjector;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderView;
import com.obdezo.gc1112.free.gameCenter.views.goaltender.GoaltenderView_MembersInjector;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory;
import com.obdezo.gc1112.free.web.model.WebIntegrationModelFactory_MembersInjector;
import com.torreria.PIContext;

import javax.inject.Provider;
import unnamed.AdManager;
import unnamed.AppDataSource;
import unnamed.AppHelper;
import unnamed.AppResource;
import unnamed.AppService;
import unnamed.CloseSignalSource;
import unnamed.DataBaseConfig;
import unnamed.EditorialNavigator;
import unnamed.ImageLoader;
import unnamed.LiveStatusTracker;
import unnamed.PaywallFactory;
import unnamed.PushSyncHelper;
import unnamed.TeamColorProvider;

public final class DaggerApplicationComponent {

    /**
     * The concrete graph behind ApplicationComponent. It holds one Provider per binding, plus one
     * Factory provider per activity or fragment subcomponent. It fills every field in the
     * constructor, and the inject methods only read them afterwards.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * A final reference to this instance. Providers and subcomponent factories can reach the
         * parent graph through it without taking a separate constructor argument.
         */
        private final ApplicationComponentImpl self = this;
        private final NHLApplication application;

        /**
         * Shared by all three inject methods below. Goaltender views and the web model factory all
         * take their strings from this one provider.
         */
        private Provider<StringProvider> stringsConfig;

        private Provider<ImageLoader> imageLoader;
        private Provider<User> user;
        private Provider<ConfigManager> configManager;
        private Provider<TeamColorProvider> clubPreferences;
        private Provider<LandingPageManager> landingPageManager;
        private Provider<ClubListManager> clubListManager;
        private Provider<CloseSignalSource> closeSignalSource;
        private Provider<DeepLinkUtils> deepLinkUtils;
        private Provider<EditorialNavigator> editorialNavigator;
        private Provider<AppService> appService;
        private Provider<AppDataSource> appDataSource;
        private Provider<AppHelper> appHelper;
        private Provider<AppResource> appResource;
        private Provider<PIContext> piContext;
        private Provider<PushSyncHelper> pushSyncHelper;
        private Provider<CoreInteractor> coreInteractor;
        private Provider<AdManager> adManager;
        private Provider<PaywallFactory> paywallFactory;
        private Provider<DataBaseConfig> dataBaseConfig;
        private Provider<LiveStatusTracker> liveStatusTracker;
        private Provider<ContentRepository> contentRepository;
        private Provider<ContentManager> contentManager;
        private Provider<CommonUtils> commonUtils;
        private Provider<TrackingManager> trackingManager;
        private Provider<MediaFlowManager> mediaFlowManager;
        /**
         * Factory providers for the activity subcomponents, each keyed to a binding module entry.
         * They stay unresolved until a matching activity or fragment requests injection.
         */
        private Provider<ActivityBindingModule_GameCenterActivity.GameCenterActivitySubcomponent.Factory> gameCenterActivityFactory;

        /**
         * Every fragment factory provider follows the same pattern. To add a fragment, declare a
         * field here and assign it in an initialize step; without the assignment, the field stays
         * null.
         */
        private Provider<FragmentBindingModule_WchMoreFragment.WchMoreFragmentSubcomponent.Factory> registerWchMoreFragmentWchMoreFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent.Factory> registerClubArenaFragmentClubArenaFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.Factory> registerStatsFiltersTeamsFragmentStatsFiltersTeamsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent.Factory> registerClubPageDialogFragmentClubPageDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.Factory> registerStatsMainFragmentStatsMainFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent.Factory> registerClubPageFragmentClubPageFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.Factory> registerStatsPlayersCategoryFragmentStatsPlayersCategoryFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent.Factory> registerClubPageNewsMediaFragmentClubPageNewsMediaFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.Factory> registerStatsPlayersFragmentStatsPlayersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent.Factory> registerClubPageVideoMediaFragmentClubPageVideoMediaFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.Factory> registerStatsSavedFiltersFragmentStatsSavedFiltersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent.Factory> registerClubScoreboardFragmentClubScoreboardFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.Factory> registerStatsTeamsCategoryFragmentStatsTeamsCategoryFragmentSubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivityFactory;

        private Provider<FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent.Factory> registerClubStatsCarouselFragmentClubStatsCarouselFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.Factory> registerStatsTeamsFragmentStatsTeamsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent.Factory> registerConnectRogersFragmentConnectRogersFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_RogersIapTOSAcceptanceFragment.RogersIapTOSAcceptanceFragmentSubcomponent.Factory> registerRogersIapTOSAcceptanceFragmentRogersIapTOSAcceptanceFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_RogersTOSAcceptanceFragment.RogersTOSAcceptanceFragmentSubcomponent.Factory> registerRogersTOSAcceptanceFragmentRogersTOSAcceptanceFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent.Factory> registerConnectUsFragmentConnectUsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_RegisterUSFragment.RegisterUSFragmentSubcomponent.Factory> registerRegisterUSFragmentRegisterUSFragmentSubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_DeepLinkRoutingActivity.DeepLinkRoutingActivitySubcomponent.Factory> deepLinkRoutingActivityFactory;

        private Provider<FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent.Factory> registerErrorDialogErrorDialogSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent.Factory> registerUiHintDialogFragmentUiHintDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent.Factory> registerFavFollowDialogFragmentFavFollowDialogFragmentSubcomponentFactoryProvider;

        private Provider<ActivityBindingModule_LoginUsSettingsActivity.LoginUsSettingsActivitySubcomponent.Factory> loginUsSettingsActivityFactory;

        private Provider<ActivityBindingModule_MapActivity.MapActivitySubcomponent.Factory> mapActivityFactory;

        private Provider<FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent.Factory> videoPlayerFragmentFactoryProvider;

        private Provider<FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent.Factory> videoPlayerSettingsDialogFragmentFactoryProvider;

        private Provider<FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent.Factory> videoBrowsingFragmentFactoryProvider;

        private Provider<ActivityBindingModule_MediaLoadingActivity.MediaLoadingActivitySubcomponent.Factory> mediaLoadingActivityFactory;

        private Provider<FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent.Factory> usTosFragmentFactoryProvider;

        private Provider<ActivityBindingModule_NewsArticleActivity.NewsArticleActivitySubcomponent.Factory> newsArticleActivityFactory;

        private Provider<ActivityBindingModule_NhlAudioActivity.AudioListActivitySubcomponent.Factory> audioListActivityFactory;

        private Provider<ActivityBindingModule_NavigationItemWebViewActivity.NavigationItemWebViewActivitySubcomponent.Factory> navigationItemWebViewActivityFactory;

        private Provider<ActivityBindingModule_NavViewActivity.NavViewActivitySubcomponent.Factory> navViewActivityFactory;

        private Provider<ActivityBindingModule_NhlSimpleAppBarActivity.NHLSimpleAppBarActivitySubcomponent.Factory> nhlSimpleAppBarActivityFactory;

        /**
         * Builds the graph once per application instance. The three initialize steps must run
         * here, before any inject method can be called. Each inject method reads provider fields
         * that these steps fill in, so calling one earlier would fail on a null provider.
         */
        private ApplicationComponentImpl(NHLApplication application) {
            this.application = application;
            // The initialize methods run in this order because a later step may hand a provider
            // created by an earlier step to the next factory. Reordering them could pass a null
            // provider into a factory.
            initialize(application);
            initialize1(application);
            initialize2(application);
        }

        /**
         * Member injection for a view whose instance is created outside the graph. The caller
         * passes an existing view, gets the same instance back, and can chain the call.
         */
        private GoaltenderPlayerView injectGoaltenderPlayerView(GoaltenderPlayerView view) {
            // get() is called at injection time, not when the graph is built. A scoped binding
            // returns its shared instance here, and an unscoped one returns a fresh instance for
            // each view.
            GoaltenderPlayerView_MembersInjector.injectStringsConfig(view, stringsConfig.get());
            GoaltenderPlayerView_MembersInjector.injectLoader(view, imageLoader.get());
            return view;
        }

        /**
         * Sets the user and override strings on a factory created outside the graph. The same
         * object is returned after both fields are set.
         */
        private WebIntegrationModelFactory injectWebIntegrationModelFactory(
                WebIntegrationModelFactory factory) {
            // The user is resolved at this moment. The factory keeps whatever instance the
            // provider returns now; it does not get a Provider, so it sees no later replacement.
            WebIntegrationModelFactory_MembersInjector.injectUser(factory, user.get());
            WebIntegrationModelFactory_MembersInjector.injectOverrideStrings(factory,
                    stringsConfig.get());
            return factory;
        }

        /**
         * Only the override strings are injected here. Unlike GoaltenderPlayerView, this view
         * takes no image loader.
         */
        private GoaltenderView injectGoaltenderView(GoaltenderView view) {
            GoaltenderView_MembersInjector.injectOverrideStrings(view, stringsConfig.get());
            return view;
        }
    }
}
