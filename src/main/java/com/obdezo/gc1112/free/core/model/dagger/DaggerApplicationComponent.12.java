package com.obdezo.gc1112.free.core.model.dagger;

import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.club.interactors.ClubInteractor_Factory;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.media.helpers.MediaUrlHelper;
import com.obdezo.core.media.loading.MediaLoader;
import com.obdezo.core.media.mediaflow.MediaFlowHelper;
import com.obdezo.core.media.video.tracking.VideoTracker;
import com.obdezo.core.mf.request.CalvetraMediaFramework;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.utils.NetworkHelper;
import com.obdezo.core.utils.NetworkHelper_Factory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.FreeBaseFragment_MembersInjector;
import com.obdezo.gc1112.free.media.video.presenter.VideoPlayerPresenter;
import com.obdezo.gc1112.free.media.video.viewcontrollers.FreeBaseVideoPlayerFragment_MembersInjector;
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;
import com.obdezo.gc1112.free.nav.FreeTabBaseFragment_MembersInjector;
import com.obdezo.gc1112.free.nav.UiHintDialogFragment;
import com.obdezo.gc1112.free.stats.interactors.SavedFiltersInteractor;
import com.obdezo.gc1112.free.stats.interactors.SavedFiltersInteractor_Factory;
import com.obdezo.gc1112.free.stats.interactors.StatsPlayersLoaderFactory;
import com.obdezo.gc1112.free.stats.interactors.StatsPlayersLoaderFactory_Factory;
import com.obdezo.gc1112.free.stats.interactors.TeamsInteractor;
import com.obdezo.gc1112.free.stats.interactors.TeamsInteractor_Factory;
import com.obdezo.gc1112.free.stats.presenters.SavedFiltersPresenter;
import com.obdezo.gc1112.free.stats.presenters.SavedFiltersPresenter_Factory;
import com.obdezo.gc1112.free.stats.presenters.StatsPresenter;
import com.obdezo.gc1112.free.stats.presenters.StatsPresenter_Factory;
import com.obdezo.gc1112.free.stats.presenters.TeamsPresenter;
import com.obdezo.gc1112.free.stats.presenters.TeamsPresenter_Factory;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsBaseFragment_MembersInjector;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersFragment_MembersInjector;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsSavedFiltersFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsSavedFiltersFragment_MembersInjector;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsCategoryFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsFragment;
import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsFragment_MembersInjector;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerCategoryWrapperFactory_Factory;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsPlayerWrapperFactory_Factory;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamCategoryWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamCategoryWrapperFactory_Factory;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamWrapper;
import com.obdezo.gc1112.free.stats.viewcontroller.wrappers.StatsTeamWrapperFactory_Factory;
import com.obdezo.gc1112.free.termsofservice.UsTOSFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment;
import com.obdezo.gc1112.free.video.viewcontrollers.VideoPlayerSettingsDialogFragment_MembersInjector;
import com.obdezo.gc1112.free.videobrowsing.interactors.BrowsingInteractor;
import com.obdezo.gc1112.free.videobrowsing.interactors.BrowsingInteractor_Factory;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoBrowsingInteractor;
import com.obdezo.gc1112.free.videobrowsing.interactors.VideoBrowsingInteractor_Factory;
import com.obdezo.gc1112.free.videobrowsing.presenters.TopicsPresenter;
import com.obdezo.gc1112.free.videobrowsing.presenters.TopicsPresenter_Factory;
import com.obdezo.gc1112.free.videobrowsing.presenters.VideoBrowsingPresenter;
import com.obdezo.gc1112.free.videobrowsing.presenters.VideoBrowsingPresenter_Factory;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.BaseVideoBrowsingFragment_MembersInjector;
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;

import javax.inject.Provider;
import unnamed.AccessPolicy;
import unnamed.ActivityContext;
import unnamed.AggregateEventReporter;
import unnamed.BindingFactory;
import unnamed.CachedProvider;
import unnamed.CastMediaInfoFactory;
import unnamed.CategoryNames;
import unnamed.CategoryNames_Factory;
import unnamed.ConfigProvider;
import unnamed.DeviceType;
import unnamed.EditorialNavigator;
import unnamed.ImageLoader;
import unnamed.InstanceBinding;
import unnamed.KeysInteractor;
import unnamed.PlaybackChecker;
import unnamed.PlaybackEvents;
import unnamed.ResourceManager;
import unnamed.ResourceManager_Factory;
import unnamed.ReusableProvider;
import unnamed.StatsPresenterWrapperSource;
import unnamed.StatsPresenterWrapperSource_Factory;
import unnamed.StatsTeamCategoryInteractor;
import unnamed.StatsTeamCategoryInteractor_Factory;
import unnamed.StatsTeamViewModel;
import unnamed.StatsTeamViewModel_Factory;
import unnamed.TopicsList;
import unnamed.TopicsList_Factory;
import unnamed.UiHintDialogFragment_MembersInjector;
import unnamed.UiHintImageLoader;
import unnamed.VideoHttpClient;
import unnamed.VideoHttpClient_Factory;

/**
 * Holds one nested implementation per fragment type. Each builds its own providers from the shared
 * ApplicationComponentImpl, so objects held by one fragment's providers are never shared with
 * another fragment's.
 */
public final class DaggerApplicationComponent {

    private static final class VideoPlayerFragmentSubcomponentImpl implements FragmentBindingModule_VideoPlayerFragment.VideoPlayerFragmentSubcomponent { 
        private Provider<VideoPlayerFragment> videoPlayerFragmentProvider;
        private Provider<PlaybackEvents> playbackEventsProvider;
        private Provider<CalvetraMediaFramework> calvetraMediaFrameworkProvider;
        private Provider<MediaFlowHelper> mediaFlowHelperProvider;
        private Provider<MediaUrlHelper> mediaUrlHelperProvider;
        private Provider<ConfigProvider> contextHelperProvider;
        private Provider<VideoTracker> videoTrackerProvider;
        private Provider<AggregateEventReporter> aggregateEventReportersProvider;
        private Provider<ResourceManager> resourceManagerProvider;
        private Provider<ExoPlaybackEngine.d> exoPlaybackEngineFactoryProvider;
        private Provider<VideoPlayerPresenter> videoPlayerPresenterProvider;
        private Provider<MediaLoader> mediaLoaderProvider;
        private Provider<PlaybackChecker> playbackCheckerProvider;
        private final ApplicationComponentImpl component;

        /**
         * Fills the fragment's fields from application-wide providers and from this subcomponent's
         * own providers. The fragment must already exist, because it is injected in place and
         * returned unchanged.
         */
        private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectPlayerPresenter(instance, videoPlayerPresenterProvider.get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectMediaLoader(instance, mediaLoaderProvider.get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectStringProvider(instance, (com.calvetra.config.strings.b) ApplicationComponentImpl.stringsProvider(component).get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.editorialNavigatorProvider(component).get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectMediaUrlHelper(instance, mediaUrlHelperProvider.get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectContextHelper(instance, contextHelperProvider.get());
            FreeBaseVideoPlayerFragment_MembersInjector.injectAccessPolicy(instance, (AccessPolicy) ApplicationComponentImpl.accessPolicyProvider(component).get());
            // The cast bridge comes straight from the component method rather than through a
            // provider, so it is fetched again on every injection.
            FreeBaseVideoPlayerFragment_MembersInjector.injectChromecastBridge(instance, component.provideChromecastBridge());
            // A new CastMediaInfoFactory is built for every injection.
            FreeBaseVideoPlayerFragment_MembersInjector.injectCastMediaInfoFactory(instance, createCastMediaInfoFactory());
            FreeBaseVideoPlayerFragment_MembersInjector.injectVideoTracker(instance, ApplicationComponentImpl.analyticsTracker(component));
            FreeBaseVideoPlayerFragment_MembersInjector.injectPlaybackChecker(instance, playbackCheckerProvider.get());
            return instance;
        }

        /**
         * Pairs the component's cast media info mapper with the strings provider's current value.
         * Nothing here caches the result, so each call builds a separate instance.
         */
        private CastMediaInfoFactory createCastMediaInfoFactory() {
            return new CastMediaInfoFactory(ApplicationComponentImpl.castMediaInfoMapper(component), ((com.calvetra.config.strings.b) ApplicationComponentImpl.stringsProvider(component).get()));
        }

        /**
         * Entry point for the video player fragment; it only delegates to the member-injection
         * method.
         */
        @Override    
        public void inject(VideoPlayerFragment fragment) {
          injectVideoPlayerFragment(fragment);
        }
    }

    /**
     * The dialog only needs the User, so this subcomponent builds no providers of its own.
     */
    private static final class VideoPlayerSettingsDialogFragmentSubcomponentImpl implements FragmentBindingModule_VideoPlayerSettingsDialogFragment.VideoPlayerSettingsDialogFragmentSubcomponent { 
        private final VideoPlayerSettingsDialogFragmentSubcomponentImpl self = this;
        private final ApplicationComponentImpl component;

        /**
         * The fragment argument is accepted but not kept, since no binding here depends on the
         * instance.
         */
        private VideoPlayerSettingsDialogFragmentSubcomponentImpl(ApplicationComponentImpl component, VideoPlayerSettingsDialogFragment videoPlayerSettingsDialogFragment) {
            this.component = component;
        }

        private VideoPlayerSettingsDialogFragment injectVideoPlayerSettingsDialogFragment(VideoPlayerSettingsDialogFragment instance) {
            VideoPlayerSettingsDialogFragment_MembersInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
            return instance;
        }

        @Override    
        public void inject(VideoPlayerSettingsDialogFragment fragment) {
          injectVideoPlayerSettingsDialogFragment(fragment);
        }
    }

    /**
     * Wires the video browsing screen. The presenters are bound to the fragment instance passed to
     * the constructor, so a new subcomponent is needed for each fragment instance.
     */
    private static final class VideoBrowsingFragmentSubcomponentImpl implements FragmentBindingModule_VideoBrowsingFragment.VideoBrowsingFragmentSubcomponent { 
        private final VideoBrowsingFragmentSubcomponentImpl self = this;
        private Provider<VideoHttpClient> provideOkHttpClientProvider;
        private Provider<VideoBrowsingInteractor> videoBrowsingInteractorProvider;
        private Provider<VideoBrowsingFragment> videoBrowsingFragmentProvider;
        private Provider<VideoBrowsingPresenter> videoBrowsingPresenterProvider;
        private Provider<ClubInteractor> clubInteractorProvider;
        private Provider<BrowsingInteractor> browsingInteractorProvider;
        private Provider<NetworkHelper> networkHelperProvider;
        private Provider<TopicsPresenter> topicsPresenterProvider;
        private Provider<TopicsList> topicsListProvider;
        private final ApplicationComponentImpl component;

        /**
         * initialize must run after component is assigned, because every provider built there
         * reads application providers through component.
         */
        private VideoBrowsingFragmentSubcomponentImpl(ApplicationComponentImpl component, VideoBrowsingFragment videoBrowsingFragment) {
            this.component = component;
            initialize(videoBrowsingFragment);
        }

        /**
         * The order matters: each provider is created before any provider that takes it as an
         * argument. The HTTP client comes before the browsing interactor, the club interactor
         * before the browsing interactor, and the network helper before the topics presenter.
         * Moving a line above one of its inputs would pass a null field into a factory.
         */
        private void initialize(final VideoBrowsingFragment videoBrowsingFragment) {
            this.provideOkHttpClientProvider = CachedProvider.of(VideoHttpClient_Factory.create());
            // This uses the HTTP client provider created on the previous line. That field is null
            // until that line runs.
            this.videoBrowsingInteractorProvider = ReusableProvider.of(VideoBrowsingInteractor_Factory.create(ApplicationComponentImpl.apiServiceProvider(component), ApplicationComponentImpl.stringsProvider(component), provideOkHttpClientProvider, ApplicationComponentImpl.userProvider(component)));
            // One object is stored in videoBrowsingFragmentProvider and also cast to
            // BindingFactory for the presenter. The browsing presenter and the topics presenter
            // therefore receive the same fragment binding.
            BindingFactory fragmentFactory = (BindingFactory) (this.videoBrowsingFragmentProvider = InstanceBinding.create(videoBrowsingFragment));
            this.videoBrowsingPresenterProvider = CachedProvider.of(VideoBrowsingPresenter_Factory.create(videoBrowsingInteractorProvider, fragmentFactory));
            // The club interactor is only used as an input to browsing interactor, so it has to be
            // created before it.
            this.clubInteractorProvider = ReusableProvider.of(ClubInteractor_Factory.create(ApplicationComponentImpl.apiServiceProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.clubRepositoryProvider(component), ApplicationComponentImpl.deviceTypeProvider(component)));
            this.browsingInteractorProvider = ReusableProvider.of(BrowsingInteractor_Factory.create(ApplicationComponentImpl.apiServiceProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.userProvider(component), clubInteractorProvider));
            this.networkHelperProvider = ReusableProvider.of(NetworkHelper_Factory.create(ApplicationComponentImpl.contextProvider(component)));
            // The topics presenter receives the raw fragment provider field, while the browsing
            // presenter receives the BindingFactory view of that same object.
            this.topicsPresenterProvider = CachedProvider.of(TopicsPresenter_Factory.create(browsingInteractorProvider, videoBrowsingFragmentProvider, ApplicationComponentImpl.stringsProvider(component), networkHelperProvider));
            this.topicsListProvider = CachedProvider.of(TopicsList_Factory.create(ApplicationComponentImpl.appResourcesProvider(component), ApplicationComponentImpl.activityContextProvider(component)));
        }

        /**
         * The base-class fields are filled before the browsing-specific ones. Calling get() on the
         * presenter providers here is the first point where the interactors and the HTTP client
         * are asked for.
         */
        private VideoBrowsingFragment injectVideoBrowsingFragment(VideoBrowsingFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            FreeTabBaseFragment_MembersInjector.injectStringProvider(instance, (com.calvetra.config.strings.b) ApplicationComponentImpl.stringsProvider(component).get());
            FreeTabBaseFragment_MembersInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
            FreeTabBaseFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) ApplicationComponentImpl.imageLoaderProvider(component).get());
            BaseVideoBrowsingFragment_MembersInjector.injectPresenter(instance, videoBrowsingPresenterProvider.get());
            BaseVideoBrowsingFragment_MembersInjector.injectCategoryPresenter(instance, topicsPresenterProvider.get());
            BaseVideoBrowsingFragment_MembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
            BaseVideoBrowsingFragment_MembersInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.editorialNavigatorProvider(component).get());
            BaseVideoBrowsingFragment_MembersInjector.injectUser(instance, (User) ApplicationComponentImpl.userProvider(component).get());
            BaseVideoBrowsingFragment_MembersInjector.injectCategoryList(instance, topicsListProvider.get());
            // The analytics tracker comes from a component method rather than a provider get().
            BaseVideoBrowsingFragment_MembersInjector.injectVideoTracker(instance, ApplicationComponentImpl.analyticsTracker(component));
            BaseVideoBrowsingFragment_MembersInjector.injectCompanionBridge(instance, (CompanionBridge) ApplicationComponentImpl.companionBridgeProvider(component).get());
            return instance;
        }

        @Override    
        public void inject(VideoBrowsingFragment fragment) {
          injectVideoBrowsingFragment(fragment);
        }
    }

    /**
     * The terms fragment only needs the two base-fragment fields, so this subcomponent holds no
     * providers.
     */
    private static final class UsTOSFragmentSubcomponentImpl implements FragmentBindingModule_UsTOSFragment.UsTOSFragmentSubcomponent { 
        private final UsTOSFragmentSubcomponentImpl self = this;
        private final ApplicationComponentImpl component;

        /**
         * The fragment argument is not stored, since no binding refers to it.
         */
        private UsTOSFragmentSubcomponentImpl(ApplicationComponentImpl component, UsTOSFragment usTOSFragment) {
            this.component = component;
        }

        private UsTOSFragment injectUsTOSFragment(UsTOSFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            return instance;
        }

        @Override    
        public void inject(UsTOSFragment fragment) {
          injectUsTOSFragment(fragment);
        }
    }

    /**
     * Only the config resource manager and the hint image loader are injected. The image loader is
     * typed as UiHintImageLoader, not the ImageLoader the other fragments receive.
     */
    private static final class UiHintDialogFragmentSubcomponentImpl implements FragmentBindingModule_UiHintDialogFragment.UiHintDialogFragmentSubcomponent { 
        private final UiHintDialogFragmentSubcomponentImpl self = this;
        private final ApplicationComponentImpl component;

        /**
         * The fragment argument is not stored, since no binding refers to it.
         */
        private UiHintDialogFragmentSubcomponentImpl(ApplicationComponentImpl component, UiHintDialogFragment uiHintDialogFragment) {
            this.component = component;
        }

        private UiHintDialogFragment injectUiHintDialogFragment(UiHintDialogFragment instance) {
            UiHintDialogFragment_MembersInjector.injectConfigResourceManager(instance, (ConfigResourceManager) ApplicationComponentImpl.configResourceManagerProvider(component).get());
            UiHintDialogFragment_MembersInjector.injectImageLoader(instance, (UiHintImageLoader) ApplicationComponentImpl.uiHintImageLoaderProvider(component).get());
            return instance;
        }

        @Override    
        public void inject(UiHintDialogFragment fragment) {
          injectUiHintDialogFragment(fragment);
        }
    }

    /**
     * Wires the team stats screen. The same CategoryNames provider feeds the view model, both
     * wrapper factories and the presenter, so all of them share whatever that provider holds
     * within one subcomponent.
     */
    private static final class StatsTeamsFragmentSubcomponentImpl implements FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent { 
        private final StatsTeamsFragmentSubcomponentImpl self = this;
        private Provider<StatsTeamCategoryInteractor> statsTeamCategoryInteractorImplProvider;
        private Provider<CategoryNames> statsTeamsPresenterDataImplProvider;
        private Provider<StatsTeamViewModel> statsTeamViewModelImplProvider;
        private Provider<StatsTeamsFragment> statsTeamsFragmentProvider;
        private Provider<TeamsInteractor> teamsInteractorImplProvider;
        private Provider<StatsPresenterWrapperSource> statsPresenterWrapperSourceImplProvider;
        private Provider<StatsTeamCategoryWrapper.Factory> create2Provider;
        private Provider<StatsTeamWrapper.Factory> factoryProvider;
        private Provider<ResourceManager> resourceManagerImplProvider;
        private Provider<TeamsPresenter> teamsPresenterImplProvider;
        private final ApplicationComponentImpl component;

        /**
         * initialize must run after component is assigned, because every factory call reads
         * application providers through it.
         */
        private StatsTeamsFragmentSubcomponentImpl(ApplicationComponentImpl component, StatsTeamsFragment statsTeamsFragment) {
            this.component = component;
            initialize(statsTeamsFragment);
        }

        /**
         * The steps are ordered by dependency. The category interactor comes before CategoryNames.
         * CategoryNames comes before the view model and the wrapper factories. The wrapper source
         * comes before both wrapper factories. The presenter comes last because it takes six of
         * the providers built above.
         */
        private void initialize(final StatsTeamsFragment statsTeamsFragment) {
            this.statsTeamCategoryInteractorImplProvider = CachedProvider.of(StatsTeamCategoryInteractor_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.statsServiceProvider(component)));
            this.statsTeamsPresenterDataImplProvider = CachedProvider.of(CategoryNames_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.deviceTypeProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), statsTeamCategoryInteractorImplProvider));
            this.statsTeamViewModelImplProvider = CachedProvider.of(StatsTeamViewModel_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.activityContextProvider(component), ApplicationComponentImpl.appResourcesProvider(component), statsTeamsPresenterDataImplProvider, ApplicationComponentImpl.clubListManagerProvider(component)));
            this.statsTeamsFragmentProvider = InstanceBinding.create(statsTeamsFragment);
            this.teamsInteractorImplProvider = CachedProvider.of(TeamsInteractor_Factory.create(ApplicationComponentImpl.apiServiceProvider(component), ApplicationComponentImpl.stringsProvider(component)));
            this.statsPresenterWrapperSourceImplProvider = ReusableProvider.of(StatsPresenterWrapperSource_Factory.create(ApplicationComponentImpl.configManagerProvider(component)));
            // This wrapper factory provider is stored without a CachedProvider or ReusableProvider
            // wrapper, unlike its inputs.
            this.create2Provider = StatsTeamCategoryWrapperFactory_Factory.create(statsTeamsPresenterDataImplProvider, statsPresenterWrapperSourceImplProvider);
            this.factoryProvider = StatsTeamWrapperFactory_Factory.create(ApplicationComponentImpl.imageLoaderProvider(component), statsPresenterWrapperSourceImplProvider);
            // This ResourceManager is created per subcomponent and is separate from any
            // ResourceManager held elsewhere in the component.
            this.resourceManagerImplProvider = ReusableProvider.of(ResourceManager_Factory.create());
            // The presenter is given the fragment binding created above, which ties it to the
            // fragment passed to the constructor.
            this.teamsPresenterImplProvider = CachedProvider.of(TeamsPresenter_Factory.create(statsTeamsFragmentProvider, teamsInteractorImplProvider, statsTeamsPresenterDataImplProvider, create2Provider, factoryProvider, resourceManagerImplProvider));
        }

        /**
         * The presenter data and view model injected here come from the same providers the
         * presenter was built from, so the fragment and the presenter see the same CategoryNames
         * provider.
         */
        private StatsTeamsFragment injectStatsTeamsFragment(StatsTeamsFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            StatsBaseFragment_MembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            StatsBaseFragment_MembersInjector.injectStringProvider(instance, (com.calvetra.config.strings.b) ApplicationComponentImpl.stringsProvider(component).get());
            StatsBaseFragment_MembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
            StatsBaseFragment_MembersInjector.injectPresenterData(instance, statsTeamsPresenterDataImplProvider.get());
            StatsBaseFragment_MembersInjector.injectViewModel(instance, statsTeamViewModelImplProvider.get());
            StatsTeamsFragment_MembersInjector.injectPresenter(instance, teamsPresenterImplProvider.get());
            return instance;
        }

        @Override    
        public void inject(StatsTeamsFragment fragment) {
          injectStatsTeamsFragment(fragment);
        }
    }

    /**
     * The category fragment has the same wiring as StatsTeamsFragmentSubcomponentImpl, except that
     * the presenter is bound to a StatsTeamsCategoryFragment. Changes to one usually need to be
     * mirrored in the other.
     */
    private static final class StatsTeamsCategoryFragmentSubcomponentImpl implements FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent { 
        private final StatsTeamsCategoryFragmentSubcomponentImpl self = this;
        private Provider<StatsTeamCategoryInteractor> statsTeamCategoryInteractorImplProvider;
        private Provider<CategoryNames> statsTeamsPresenterDataImplProvider;
        private Provider<StatsTeamViewModel> statsTeamViewModelImplProvider;
        private Provider<StatsTeamsCategoryFragment> statsTeamsCategoryFragmentProvider;
        private Provider<TeamsInteractor> teamsInteractorImplProvider;
        private Provider<StatsPresenterWrapperSource> statsPresenterWrapperSourceImplProvider;
        private Provider<StatsTeamCategoryWrapper.Factory> create2Provider;
        private Provider<StatsTeamWrapper.Factory> factoryProvider;
        private Provider<ResourceManager> resourceManagerImplProvider;
        private Provider<TeamsPresenter> teamsPresenterImplProvider;
        private final ApplicationComponentImpl component;

        private StatsTeamsCategoryFragmentSubcomponentImpl(ApplicationComponentImpl component, StatsTeamsCategoryFragment statsTeamsCategoryFragment) {
            this.component = component;
            initialize(statsTeamsCategoryFragment);
        }

        /**
         * The dependency order is the same as in the team stats initialize. Every provider is
         * created before any line that passes it on.
         */
        private void initialize(final StatsTeamsCategoryFragment statsTeamsCategoryFragment) {
            this.statsTeamCategoryInteractorImplProvider = CachedProvider.of(StatsTeamCategoryInteractor_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.statsServiceProvider(component)));
            this.statsTeamsPresenterDataImplProvider = CachedProvider.of(CategoryNames_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.deviceTypeProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), statsTeamCategoryInteractorImplProvider));
            this.statsTeamViewModelImplProvider = CachedProvider.of(StatsTeamViewModel_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.activityContextProvider(component), ApplicationComponentImpl.appResourcesProvider(component), statsTeamsPresenterDataImplProvider, ApplicationComponentImpl.clubListManagerProvider(component)));
            this.statsTeamsCategoryFragmentProvider = InstanceBinding.create(statsTeamsCategoryFragment);
            this.teamsInteractorImplProvider = CachedProvider.of(TeamsInteractor_Factory.create(ApplicationComponentImpl.apiServiceProvider(component), ApplicationComponentImpl.stringsProvider(component)));
            this.statsPresenterWrapperSourceImplProvider = ReusableProvider.of(StatsPresenterWrapperSource_Factory.create(ApplicationComponentImpl.configManagerProvider(component)));
            this.create2Provider = StatsTeamCategoryWrapperFactory_Factory.create(statsTeamsPresenterDataImplProvider, statsPresenterWrapperSourceImplProvider);
            this.factoryProvider = StatsTeamWrapperFactory_Factory.create(ApplicationComponentImpl.imageLoaderProvider(component), statsPresenterWrapperSourceImplProvider);
            this.resourceManagerImplProvider = ReusableProvider.of(ResourceManager_Factory.create());
            this.teamsPresenterImplProvider = CachedProvider.of(TeamsPresenter_Factory.create(statsTeamsCategoryFragmentProvider, teamsInteractorImplProvider, statsTeamsPresenterDataImplProvider, create2Provider, factoryProvider, resourceManagerImplProvider));
        }

        private StatsTeamsCategoryFragment injectStatsTeamsCategoryFragment(StatsTeamsCategoryFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            StatsBaseFragment_MembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            StatsBaseFragment_MembersInjector.injectStringProvider(instance, (com.calvetra.config.strings.b) ApplicationComponentImpl.stringsProvider(component).get());
            StatsBaseFragment_MembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
            StatsBaseFragment_MembersInjector.injectPresenterData(instance, statsTeamsPresenterDataImplProvider.get());
            StatsBaseFragment_MembersInjector.injectViewModel(instance, statsTeamViewModelImplProvider.get());
            // The presenter is set through StatsTeamsFragment_MembersInjector, so the category
            // fragment receives its presenter through that injector.
            StatsTeamsFragment_MembersInjector.injectPresenter(instance, teamsPresenterImplProvider.get());
            return instance;
        }

        @Override    
        public void inject(StatsTeamsCategoryFragment fragment) {
          injectStatsTeamsCategoryFragment(fragment);
        }
    }

    /**
     * Wires the saved filters screen. One category interactor provider feeds both
     * SavedFiltersInteractor and CategoryNames, so both are built from the same provider.
     */
    private static final class StatsSavedFiltersFragmentSubcomponentImpl implements FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent { 
        private final StatsSavedFiltersFragmentSubcomponentImpl self = this;
        private Provider<StatsSavedFiltersFragment> statsSavedFiltersFragmentProvider;
        private Provider<StatsTeamCategoryInteractor> statsTeamCategoryInteractorImplProvider;
        private Provider<SavedFiltersInteractor> savedFiltersInteractorImplProvider;
        private Provider<CategoryNames> statsTeamsPresenterDataImplProvider;
        private Provider<SavedFiltersPresenter> savedFiltersPresenterImplProvider;
        private Provider<StatsTeamViewModel> statsTeamViewModelImplProvider;
        private final ApplicationComponentImpl component;

        private StatsSavedFiltersFragmentSubcomponentImpl(ApplicationComponentImpl component, StatsSavedFiltersFragment statsSavedFiltersFragment) {
            this.component = component;
            initialize(statsSavedFiltersFragment);
        }

        /**
         * The fragment binding and the category interactor have to exist before the saved filters
         * interactor and the presenter. CategoryNames has to exist before the presenter and the
         * view model, so the view model is created last.
         */
        private void initialize(final StatsSavedFiltersFragment statsSavedFiltersFragment) {
            this.statsSavedFiltersFragmentProvider = InstanceBinding.create(statsSavedFiltersFragment);
            this.statsTeamCategoryInteractorImplProvider = CachedProvider.of(StatsTeamCategoryInteractor_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.statsServiceProvider(component)));
            this.savedFiltersInteractorImplProvider = CachedProvider.of(SavedFiltersInteractor_Factory.create(statsTeamCategoryInteractorImplProvider));
            this.statsTeamsPresenterDataImplProvider = CachedProvider.of(CategoryNames_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.deviceTypeProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), statsTeamCategoryInteractorImplProvider));
            this.savedFiltersPresenterImplProvider = CachedProvider.of(SavedFiltersPresenter_Factory.create(statsSavedFiltersFragmentProvider, savedFiltersInteractorImplProvider, statsTeamsPresenterDataImplProvider));
            this.statsTeamViewModelImplProvider = CachedProvider.of(StatsTeamViewModel_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.activityContextProvider(component), ApplicationComponentImpl.appResourcesProvider(component), statsTeamsPresenterDataImplProvider, ApplicationComponentImpl.clubListManagerProvider(component)));
        }

        private StatsSavedFiltersFragment injectStatsSavedFiltersFragment(StatsSavedFiltersFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            StatsSavedFiltersFragment_MembersInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.clubListManagerProvider(component).get());
            StatsSavedFiltersFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) ApplicationComponentImpl.imageLoaderProvider(component).get());
            StatsSavedFiltersFragment_MembersInjector.injectPresenter(instance, savedFiltersPresenterImplProvider.get());
            // The team search view model is built from the same CategoryNames provider as the
            // presenter.
            StatsSavedFiltersFragment_MembersInjector.injectTeamSearchViewModel(instance, statsTeamViewModelImplProvider.get());
            return instance;
        }

        @Override    
        public void inject(StatsSavedFiltersFragment fragment) {
          injectStatsSavedFiltersFragment(fragment);
        }
    }

    /**
     * Wires the player stats screen. CategoryNames is shared by the view model, the category
     * wrapper factory and the presenter within this subcomponent.
     */
    private static final class StatsPlayersFragmentSubcomponentImpl implements FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent { 
        private final StatsPlayersFragmentSubcomponentImpl self = this;
        private Provider<StatsTeamCategoryInteractor> statsTeamCategoryInteractorImplProvider;
        private Provider<CategoryNames> statsTeamsPresenterDataImplProvider;
        private Provider<StatsTeamViewModel> statsTeamViewModelImplProvider;
        private Provider<StatsPlayersFragment> statsPlayersFragmentProvider;
        private Provider<StatsPlayersLoaderFactory> statsPlayersLoaderFactoryImplProvider;
        private Provider<StatsPresenterWrapperSource> statsPresenterWrapperSourceImplProvider;
        private Provider<StatsPlayerWrapper.Factory> statsPlayerWrapperFactoryImplProvider;
        private Provider<StatsPlayerCategoryWrapper.Factory> statsPlayerCategoryWrapperFactoryImplProvider;
        private Provider<ResourceManager> resourceManagerImplProvider;
        private Provider<StatsPresenter> statsPlayersPresenterProvider;
        private final ApplicationComponentImpl component;

        private StatsPlayersFragmentSubcomponentImpl(ApplicationComponentImpl component, StatsPlayersFragment statsPlayersFragment) {
            this.component = component;
            initialize(statsPlayersFragment);
        }

        /**
         * The creation order follows dependencies. The wrapper source comes before both player
         * wrapper factories, and the presenter is created last because it consumes the fragment
         * binding, the loader factory, CategoryNames, both wrapper factories and the
         * ResourceManager.
         */
        private void initialize(final StatsPlayersFragment statsPlayersFragment) {
            this.statsTeamCategoryInteractorImplProvider = CachedProvider.of(StatsTeamCategoryInteractor_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.statsServiceProvider(component)));
            this.statsTeamsPresenterDataImplProvider = CachedProvider.of(CategoryNames_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.configManagerProvider(component), ApplicationComponentImpl.stringsProvider(component), ApplicationComponentImpl.deviceTypeProvider(component), ApplicationComponentImpl.clubListManagerProvider(component), statsTeamCategoryInteractorImplProvider));
            this.statsTeamViewModelImplProvider = CachedProvider.of(StatsTeamViewModel_Factory.create(ApplicationComponentImpl.contextProvider(component), ApplicationComponentImpl.activityContextProvider(component), ApplicationComponentImpl.appResourcesProvider(component), statsTeamsPresenterDataImplProvider, ApplicationComponentImpl.clubListManagerProvider(component)));
            this.statsPlayersFragmentProvider = InstanceBinding.create(statsPlayersFragment);
            this.statsPlayersLoaderFactoryImplProvider = CachedProvider.of(StatsPlayersLoaderFactory_Factory.create(ApplicationComponentImpl.apiServiceProvider(component)));
            this.statsPresenterWrapperSourceImplProvider = ReusableProvider.of(StatsPresenterWrapperSource_Factory.create(ApplicationComponentImpl.configManagerProvider(component)));
            // The wrapper factory providers are stored without a caching wrapper, unlike the
            // providers they are built from.
            this.statsPlayerWrapperFactoryImplProvider = StatsPlayerWrapperFactory_Factory.create(statsPresenterWrapperSourceImplProvider);
            this.statsPlayerCategoryWrapperFactoryImplProvider = StatsPlayerCategoryWrapperFactory_Factory.create(statsPresenterWrapperSourceImplProvider, statsTeamsPresenterDataImplProvider);
            this.resourceManagerImplProvider = ReusableProvider.of(ResourceManager_Factory.create());
            this.statsPlayersPresenterProvider = CachedProvider.of(StatsPresenter_Factory.create(statsPlayersFragmentProvider, statsPlayersLoaderFactoryImplProvider, statsTeamsPresenterDataImplProvider, statsPlayerWrapperFactoryImplProvider, statsPlayerCategoryWrapperFactoryImplProvider, resourceManagerImplProvider));
        }

        /**
         * Base fields are injected first, then the stats base fields, then the players presenter.
         * The presenter's get() pulls in the loader factory and the wrapper factories.
         */
        private StatsPlayersFragment injectStatsPlayersFragment(StatsPlayersFragment instance) {
            FreeBaseFragment_MembersInjector.injectActivityContext(instance, (ActivityContext) ApplicationComponentImpl.activityContextProvider(component).get());
            FreeBaseFragment_MembersInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.keysInteractorProvider(component).get());
            StatsBaseFragment_MembersInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.configManagerProvider(component).get());
            StatsBaseFragment_MembersInjector.injectStringProvider(instance, (com.calvetra.config.strings.b) ApplicationComponentImpl.stringsProvider(component).get());
            StatsBaseFragment_MembersInjector.injectDeviceType(instance, (DeviceType) ApplicationComponentImpl.deviceTypeProvider(component).get());
            StatsBaseFragment_MembersInjector.injectPresenterData(instance, statsTeamsPresenterDataImplProvider.get());
            StatsBaseFragment_MembersInjector.injectViewModel(instance, statsTeamViewModelImplProvider.get());
            StatsPlayersFragment_MembersInjector.injectStatsPlayersPresenter(instance, statsPlayersPresenterProvider.get());
            return instance;
        }
    }
}
