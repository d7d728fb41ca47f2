package com.obdezo.gc1112.free.core.model.dagger;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.core.error.ErrorDialogInjector;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.FavFollowDialogFragment;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.FavFollowDialogFragmentInjector;
import com.obdezo.gc1112.free.connect.ConnectFragmentInjector;
import com.obdezo.gc1112.free.connect.ConnectRogersFragment;
import com.obdezo.gc1112.free.connect.ConnectUsFragment;
import com.obdezo.gc1112.free.connect.ConnectUsFragmentInjector;
import com.obdezo.gc1112.free.gameCenter.GameCenterFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterFragmentInjector;
import com.obdezo.gc1112.free.gameCenter.dagger.GameCenterActivityPresenterFactory;
import com.obdezo.gc1112.free.gameCenter.dagger.GameCenterPresenterFactory;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterActivityPresenter;
import com.obdezo.gc1112.free.gameCenter.presenters.GameCenterPresenter;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.location.LocationHelper;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.login.LoginFragmentInjector;
import com.obdezo.gc1112.free.login.LoginPresenter;
import com.obdezo.gc1112.free.login.LoginPresenterFactory;
import com.obdezo.gc1112.free.login.LoginRogersFragment;
import com.obdezo.gc1112.free.login.LoginUSFragment;
import com.obdezo.gc1112.free.nav.NavFragmentInjector;
import com.obdezo.gc1112.free.news.dagger.modules.IsCaFactory;
import com.obdezo.gc1112.free.news.presenter.NewsListPresenter;
import com.obdezo.gc1112.free.news.presenter.NewsListPresenterFactory;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsArticleFragmentInjector;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.fragments.NewsListFragmentInjector;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsArticleWrapper;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsArticleWrapperFactoryImpl;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsBodyContentWrapper;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsBodyContentWrapperFactoryImpl;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsBodyListWrapper;
import com.obdezo.gc1112.free.news.viewcontrollers.wrappers.NewsBodyListWrapperFactoryImpl;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragmentInjector;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.club.interactors.ClubInteractor;
import com.obdezo.core.club.interactors.ClubInteractorFactory;
import com.obdezo.core.dagger.CoreModuleFactory;
import com.obdezo.core.dagger.MarketFactory;
import com.obdezo.core.purchase.dagger.module.PurchaseManagerFactory;
import com.obdezo.core.purchase.manager.PurchaseManager;
import com.obdezo.core.utils.DisplayUtils;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.club.interactors.ClubPushInteractor;
import com.obdezo.gc1112.free.club.interactors.ClubPushInteractorFactory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtilFactory;

import javax.inject.Provider;
import unnamed.AppStartModuleFactory;
import unnamed.LocationRequestDialogFragmentInjector;
import unnamed.LocationProvider;
import unnamed.ClubCarouselPresenter;
import unnamed.TeamColorProvider;
import unnamed.hn3;
import unnamed.CategoryNames;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsTracker3;
import unnamed.AnalyticsTrackerFactory;
import unnamed.KeysInteractor;
import unnamed.PurchaseFlow;
import unnamed.LatestFragmentInjector;
import unnamed.AnalyticsTracker3Factory;
import unnamed.PurchaseFlowFactory;
import unnamed.DataRequest;
import unnamed.DataRequestFactory;
import unnamed.AnalyticsTracker4;
import unnamed.EditorialNavigator;
import unnamed.HomeLandingPresenter;
import unnamed.TosApiClient;
import unnamed.TosApiClientFactory;
import unnamed.NewsDetailInteractor;
import unnamed.NewsDetailInteractorFactory;
import unnamed.se1;
import unnamed.Market;
import unnamed.tn0;
import unnamed.AccessPolicy;
import unnamed.NewsRecyclerViewAdapter;
import unnamed.NewsRecyclerViewAdapterFactory;
import unnamed.LoginHelper;
import unnamed.ImageLoader;
import unnamed.LoginHelperFactory;
import unnamed.AppStartNavigatorFactory;
import unnamed.AppNavigator;
import unnamed.ConnectTracker;
import unnamed.ConnectTrackerFactory;

/**
 * Holds one subcomponent per fragment or dialog type. Each one keeps a reference to the
 * application component and reads shared bindings through its static accessors. Bindings that
 * exist only for that screen live in its own provider fields.
 */
public final class DaggerApplicationComponent {

    private static final class NewsListFragmentSubcomponentImpl implements FragmentBindingModule_NewsListFragment.NewsListFragmentSubcomponent {
        private Provider<NewsListFragment> newsListFragmentProvider;

        private Provider<NewsDetailInteractor> getNewsDetailInteractorProvider;

        private Provider<Boolean> isCaProvider;

        private Provider<NewsArticleWrapper.Factory> newsArticleWrapperImplProvider;

        private Provider<ClubInteractor> clubInteractorProvider;

        private Provider<NewsBodyContentWrapper.Factory> newsBodyContentWrapperImplProvider;

        private Provider<NewsBodyListWrapper.Factory> newsBodyListWrapperImplProvider;

        private Provider<NewsListPresenter> newsListPresenterProvider;

        private Provider<NewsRecyclerViewAdapter> newsRecyclerViewAdapterProvider;

        private final ApplicationComponentImpl appComponent;

        /**
         * The fragment passed in here is the one that inject() receives later. It is wrapped into
         * a provider during initialize, so the presenter graph can depend on that fragment.
         */
        private NewsListFragmentSubcomponentImpl(ApplicationComponentImpl appComponent, NewsListFragment fragment) {

            this.appComponent = appComponent;
            // initialize must run before inject(). Until then the provider fields are null, and
            // injectNewsListFragment would throw a NullPointerException on them.
            initialize(fragment);

        }

        /**
         * The unchecked warning comes from the raw (Provider) cast on newsListFragmentProvider,
         * which widens it to the type the presenter factory expects.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final NewsListFragment newsListFragmentParam) {

            // This must be assigned before the next line. Java passes the field's current value,
            // so reordering would hand a null provider to NewsDetailInteractorFactory.
            this.isCaProvider = tn0.b(IsCaFactory.create());
            this.getNewsDetailInteractorProvider = tn0.b(NewsDetailInteractorFactory.create(ApplicationComponentImpl.getApplicationContextProvider(appComponent), isCaProvider, ApplicationComponentImpl.getStringProvider(appComponent), ApplicationComponentImpl.getUserProvider(appComponent)));
            // The fragment provider is built before line 139 reads it. Moving it after the
            // presenter line would give the presenter factory a null view provider.
            this.newsListFragmentProvider = se1.a(newsListFragmentParam);
            this.newsArticleWrapperImplProvider = NewsArticleWrapperFactoryImpl.create(ApplicationComponentImpl.getAnalyticsProvider(appComponent));
            this.newsBodyContentWrapperImplProvider = NewsBodyContentWrapperFactoryImpl.create(ApplicationComponentImpl.getAnalyticsProvider(appComponent));
            this.newsBodyListWrapperImplProvider = NewsBodyListWrapperFactoryImpl.create(ApplicationComponentImpl.getAnalyticsProvider(appComponent));
            this.clubInteractorProvider = hn3.a(ClubInteractorFactory.create(ApplicationComponentImpl.getApplicationContextProvider(appComponent), ApplicationComponentImpl.getStringProvider(appComponent), ApplicationComponentImpl.getItemParserProvider(appComponent), ApplicationComponentImpl.getApplicationConfigProvider(appComponent)));
            // This is the last node the presenter depends on, so every provider it reads (lines
            // 132–138) must already be assigned at this point.
            this.newsListPresenterProvider = tn0.b(NewsListPresenterFactory.create(getNewsDetailInteractorProvider, (Provider) newsListFragmentProvider, ApplicationComponentImpl.getClubListManagerProvider(appComponent), ApplicationComponentImpl.getApplicationConfigProvider(appComponent), newsArticleWrapperImplProvider, newsBodyContentWrapperImplProvider, newsBodyListWrapperImplProvider, ApplicationComponentImpl.getStringProvider(appComponent), clubInteractorProvider, ApplicationComponentImpl.getConfigManagerProvider(appComponent)));
            // The adapter depends only on application-level providers, so it can sit anywhere in
            // this method.
            this.newsRecyclerViewAdapterProvider = tn0.b(NewsRecyclerViewAdapterFactory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));

        }

        @Override
        public void inject(NewsListFragment fragment) {
            injectNewsListFragment(fragment);
        }

        /**
         * Base-class fields are set first, then NavFragment fields, then NewsList-specific ones.
         * This mirrors the fragment's class hierarchy.
         */
        private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            NavFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            NavFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(appComponent).get());
            NavFragmentInjector.injectImageLoader(instance, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(appComponent).get());
            // get() is called on each inject, so whatever the presenter provider returns at this
            // moment is what the fragment keeps.
            NewsListFragmentInjector.injectPresenter(instance, newsListPresenterProvider.get());
            NewsListFragmentInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.getEditorialNavigatorProvider(appComponent).get());
            NewsListFragmentInjector.injectUser(instance, (User) ApplicationComponentImpl.getUserProvider(appComponent).get());
            NewsListFragmentInjector.injectNewsRecyclerViewAdapter(instance, newsRecyclerViewAdapterProvider.get());
            return instance;
        }
    }

    private static final class NewsArticleSubcomponentImpl implements FragmentBindingModule_NewsArticleFragment.NewsArticleFragmentSubcomponent {
        private final NewsArticleSubcomponentImpl newsArticleSubcomponentImpl = this;

        private Provider<DataRequest> getArticleDataRequestProvider;

        private Provider<NewsRecyclerViewAdapter> newsRecyclerViewAdapterProvider;

        private final ApplicationComponentImpl appComponent;

        private NewsArticleSubcomponentImpl(ApplicationComponentImpl appComponent, NewsArticleFragment fragment) {

            this.appComponent = appComponent;
            // Both provider fields below are read in injectNewsArticleFragment, so initialize has
            // to come first.
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final NewsArticleFragment newsArticleFragmentParam) {


            // The adapter and data request take no screen-local inputs, so their relative order
            // here does not matter.
            this.newsRecyclerViewAdapterProvider = tn0.b(NewsRecyclerViewAdapterFactory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));
            this.getArticleDataRequestProvider = hn3.a(DataRequestFactory.create());

        }

        @Override
        public void inject(NewsArticleFragment fragment) {
            injectNewsArticleFragment(fragment);
        }

        private NewsArticleFragment injectNewsArticleFragment(NewsArticleFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            NewsArticleFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(appComponent).get());
            NewsArticleFragmentInjector.injectTeamColorProvider(instance, (TeamColorProvider) ApplicationComponentImpl.getTeamColorProvider(appComponent).get());
            NewsArticleFragmentInjector.injectEditorialNavigator(instance, (EditorialNavigator) ApplicationComponentImpl.getEditorialNavigatorProvider(appComponent).get());
            NewsArticleFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            NewsArticleFragmentInjector.injectNewsRecyclerViewAdapter(instance, newsRecyclerViewAdapterProvider.get());
            // The provider itself is handed over, not a value from get(). The fragment decides
            // when, and how often, to obtain video intents.
            NewsArticleFragmentInjector.injectVideoIntents(instance, ApplicationComponentImpl.getVideoIntentsProvider(appComponent));
            NewsArticleFragmentInjector.injectDataRequest(instance, getArticleDataRequestProvider.get());
            return instance;
        }
    }

    private static final class LoginUSSubcomponentImpl implements FragmentBindingModule_LoginUSFragment.LoginUSFragmentSubcomponent {
        private final LoginUSSubcomponentImpl loginUSSubcomponentImpl = this;

        private Provider<PurchaseFlow> gWPurchaseFlowProvider;

        private Provider<LoginUSFragment> loginUSFragmentProvider;

        private Provider<LoginPresenter> loginPresenterProvider;

        private Provider<TosApiClient> bindGWPurchaseSessionManagerProvider;

        private Provider<ClubPushInteractor> bindGWClubInteractorProvider;

        private Provider<LoginHelper> loginHelperProvider;

        private Provider<PushNotificationUtil> pushNotificationUtilProvider;

        private Provider<Market> marketProvider;

        private Provider<AppStartNavigator> getAppStartNavigatorProvider;

        private Provider<PurchaseManager> bindGWPurchaseManagerProvider;

        private Provider<AnalyticsTracker> getAnalyticsTrackerProvider;

        private final ApplicationComponentImpl appComponent;

        private LoginUSSubcomponentImpl(ApplicationComponentImpl appComponent, LoginUSFragment fragment) {

            this.appComponent = appComponent;
            // This must run before inject(). Every LoginPresenter dependency is stored in fields
            // that are null until then.
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginUSFragment loginUSFragmentParam) {

            // The fragment provider must exist before line 252 passes it to LoginPresenterFactory
            // as the view.
            this.loginUSFragmentProvider = se1.a(loginUSFragmentParam);
            this.bindGWPurchaseSessionManagerProvider = tn0.b(TosApiClientFactory.create(ApplicationComponentImpl.getSessionManagerProvider(appComponent), ApplicationComponentImpl.getConfigManagerProvider(appComponent)));
            // The push utility is assigned before line 247, because the club push interactor
            // factory receives this field.
            this.pushNotificationUtilProvider = tn0.b(PushNotificationUtilFactory.create(ApplicationComponentImpl.getPushNotificationHelperProvider(appComponent), ApplicationComponentImpl.getUserProvider(appComponent)));
            this.bindGWClubInteractorProvider = tn0.b(ClubPushInteractorFactory.create(ApplicationComponentImpl.getServiceProvider(appComponent), pushNotificationUtilProvider, ApplicationComponentImpl.getPushNotificationHelperProvider(appComponent)));
            // The purchase manager and market (lines 248–249) must both be set before line 250
            // builds the purchase flow from them.
            this.bindGWPurchaseManagerProvider = tn0.b(PurchaseManagerFactory.create(ApplicationComponentImpl.getGoogleBillingProvider(appComponent), ApplicationComponentImpl.getServiceProvider(appComponent), ApplicationComponentImpl.getUserProvider(appComponent), ApplicationComponentImpl.getSessionManagerProvider(appComponent), ApplicationComponentImpl.getStringProvider(appComponent), ApplicationComponentImpl.getEntitlementApiProvider(appComponent), CoreModuleFactory.create(), ApplicationComponentImpl.getAccessRulesProvider(appComponent)));
            this.marketProvider = tn0.b(MarketFactory.create());
            // The result is used as-is, without a tn0.b or hn3.a wrapper, unlike its neighbours.
            // It is then passed into the presenter at line 252.
            this.gWPurchaseFlowProvider = PurchaseFlowFactory.create(bindGWPurchaseManagerProvider, marketProvider);
            this.loginHelperProvider = hn3.a(LoginHelperFactory.create(ApplicationComponentImpl.getServiceProvider(appComponent)));
            // This depends on the fields assigned in lines 244–251, so it has to stay after all of
            // them. The raw (Provider) casts adapt the fragment and club-interactor providers to
            // the factory's parameter types, which is why unchecked warnings are suppressed.
            this.loginPresenterProvider = tn0.b(LoginPresenterFactory.create((Provider) loginUSFragmentProvider, ApplicationComponentImpl.getUserProvider(appComponent), ApplicationComponentImpl.getSessionManagerProvider(appComponent), ApplicationComponentImpl.getClubListManagerProvider(appComponent), ApplicationComponentImpl.getAccessRulesProvider(appComponent), ApplicationComponentImpl.getStringProvider(appComponent), bindGWPurchaseSessionManagerProvider, (Provider) bindGWClubInteractorProvider, gWPurchaseFlowProvider, loginHelperProvider));
            // The analytics tracker and app-start navigator depend only on application-level
            // providers, so they can be built after the presenter.
            this.getAnalyticsTrackerProvider = tn0.b(AnalyticsTrackerFactory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));
            this.getAppStartNavigatorProvider = hn3.a(AppStartNavigatorFactory.create(ApplicationComponentImpl.getUserProvider(appComponent), AppStartModuleFactory.create(), ApplicationComponentImpl.getSharedPreferencesProvider(appComponent), ApplicationComponentImpl.getNavigationProvider(appComponent), ApplicationComponentImpl.getAnalyticsTracker4Provider(appComponent), ApplicationComponentImpl.getConfigManagerProvider(appComponent)));

        }

        @Override
        public void inject(LoginUSFragment fragment) {
            injectLoginUSFragment(fragment);
        }

        /**
         * Base fields are injected first, then the login-specific ones. Each get() here runs at
         * injection time, not during initialize.
         */
        private LoginUSFragment injectLoginUSFragment(LoginUSFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            LoginFragmentInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
            LoginFragmentInjector.injectAnalyticsTracker(instance, getAnalyticsTrackerProvider.get());
            LoginFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            LoginFragmentInjector.injectAnalyticsTracker4(instance, (AnalyticsTracker4) ApplicationComponentImpl.getAnalyticsTracker4Provider(appComponent).get());
            LoginFragmentInjector.injectAppStartNavigator(instance, getAppStartNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * The wiring matches LoginUSSubcomponentImpl step for step; only the fragment type differs. A
     * change to one login flow's graph usually needs the same change here.
     */
    private static final class LoginRogersSubcomponentImpl implements FragmentBindingModule_LoginRogersFragment.LoginRogersFragmentSubcomponent {
        private final LoginRogersSubcomponentImpl loginRogersSubcomponentImpl = this;

        private Provider<PurchaseFlow> rVPurchaseFlowProvider;

        private Provider<Market> marketProvider;

        private Provider<LoginRogersFragment> loginRogersFragmentProvider;

        private Provider<LoginPresenter> loginPresenterProvider;

        private Provider<TosApiClient> bindRVPurchaseSessionManagerProvider;

        private Provider<ClubPushInteractor> bindRVClubInteractorProvider;

        private Provider<PushNotificationUtil> pushNotificationUtilProvider;

        private Provider<LoginHelper> loginHelperProvider;

        private Provider<PurchaseManager> bindRVPurchaseManagerProvider;

        private Provider<AnalyticsTracker> getAnalyticsTrackerProvider;

        private Provider<AppStartNavigator> getAppStartNavigatorProvider;

        private final ApplicationComponentImpl appComponent;

        private LoginRogersSubcomponentImpl(ApplicationComponentImpl appComponent, LoginRogersFragment fragment) {

            this.appComponent = appComponent;
            // As in the US variant, initialize fills fields that injectLoginRogersFragment reads,
            // so it must precede any inject() call.
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginRogersFragment loginRogersFragmentParam) {

            // This must be assigned before line 320 uses it as the presenter's view provider.
            this.loginRogersFragmentProvider = se1.a(loginRogersFragmentParam);
            this.bindRVPurchaseSessionManagerProvider = tn0.b(TosApiClientFactory.create(ApplicationComponentImpl.getSessionManagerProvider(appComponent), ApplicationComponentImpl.getConfigManagerProvider(appComponent)));
            // This must come before line 315, which passes this field into
            // ClubPushInteractorFactory.
            this.pushNotificationUtilProvider = tn0.b(PushNotificationUtilFactory.create(ApplicationComponentImpl.getPushNotificationHelperProvider(appComponent), ApplicationComponentImpl.getUserProvider(appComponent)));
            this.bindRVClubInteractorProvider = tn0.b(ClubPushInteractorFactory.create(ApplicationComponentImpl.getServiceProvider(appComponent), pushNotificationUtilProvider, ApplicationComponentImpl.getPushNotificationHelperProvider(appComponent)));
            // The purchase manager (316) and market (317) must be set before line 318 combines
            // them into the purchase flow.
            this.bindRVPurchaseManagerProvider = tn0.b(PurchaseManagerFactory.create(ApplicationComponentImpl.getGoogleBillingProvider(appComponent), ApplicationComponentImpl.getServiceProvider(appComponent), ApplicationComponentImpl.getUserProvider(appComponent), ApplicationComponentImpl.getSessionManagerProvider(appComponent), ApplicationComponentImpl.getStringProvider(appComponent), ApplicationComponentImpl.getEntitlementApiProvider(appComponent), CoreModuleFactory.create(), ApplicationComponentImpl.getAccessRulesProvider(appComponent)));
            this.marketProvider = tn0.b(MarketFactory.create());
            this.rVPurchaseFlowProvider = PurchaseFlowFactory.create(bindRVPurchaseManagerProvider, marketProvider);
            this.loginHelperProvider = hn3.a(LoginHelperFactory.create(ApplicationComponentImpl.getServiceProvider(appComponent)));
            // This reads every field set in lines 312–319, so it must stay last among them.
            this.loginPresenterProvider = tn0.b(LoginPresenterFactory.create((Provider) loginRogersFragmentProvider, ApplicationComponentImpl.getUserProvider(appComponent), ApplicationComponentImpl.getSessionManagerProvider(appComponent), ApplicationComponentImpl.getClubListManagerProvider(appComponent), ApplicationComponentImpl.getAccessRulesProvider(appComponent), ApplicationComponentImpl.getStringProvider(appComponent), bindRVPurchaseSessionManagerProvider, (Provider) bindRVClubInteractorProvider, rVPurchaseFlowProvider, loginHelperProvider));
            this.getAnalyticsTrackerProvider = tn0.b(AnalyticsTrackerFactory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));
            this.getAppStartNavigatorProvider = hn3.a(AppStartNavigatorFactory.create(ApplicationComponentImpl.getUserProvider(appComponent), AppStartModuleFactory.create(), ApplicationComponentImpl.getSharedPreferencesProvider(appComponent), ApplicationComponentImpl.getNavigationProvider(appComponent), ApplicationComponentImpl.getAnalyticsTracker4Provider(appComponent), ApplicationComponentImpl.getConfigManagerProvider(appComponent)));

        }

        @Override
        public void inject(LoginRogersFragment fragment) {
            injectLoginRogersFragment(fragment);
        }

        private LoginRogersFragment injectLoginRogersFragment(LoginRogersFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            LoginFragmentInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
            LoginFragmentInjector.injectAnalyticsTracker(instance, getAnalyticsTrackerProvider.get());
            LoginFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            LoginFragmentInjector.injectAnalyticsTracker4(instance, (AnalyticsTracker4) ApplicationComponentImpl.getAnalyticsTracker4Provider(appComponent).get());
            LoginFragmentInjector.injectAppStartNavigator(instance, getAppStartNavigatorProvider.get());
            return instance;
        }
    }

    /**
     * This component has no screen-local bindings, so it has no initialize step. The fragment
     * argument to the constructor is not used.
     */
    private static final class LocationRequestDialogSubcomponentImpl implements FragmentBindingModule_LocationRequestDialogFragment.LocationRequestDialogFragmentSubcomponent {
        private final LocationRequestDialogSubcomponentImpl locationRequestDialogSubcomponentImpl = this;

        private final ApplicationComponentImpl appComponent;

        private LocationRequestDialogSubcomponentImpl(ApplicationComponentImpl appComponentParam, LocationRequestDialogFragment fragment) {

            appComponent = appComponentParam;

        }

        @Override
        public void inject(LocationRequestDialogFragment fragment) {
            injectLocationRequestDialogFragment(fragment);
        }

        /**
         * Every value comes straight from the application component at injection time. Unlike the
         * other fragments, this dialog gets no BaseFragmentInjector fields.
         */
        private LocationRequestDialogFragment injectLocationRequestDialogFragment(LocationRequestDialogFragment instance) {
            LocationRequestDialogFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            LocationRequestDialogFragmentInjector.injectLocationHelper(instance, (LocationHelper) ApplicationComponentImpl.getLocationHelperProvider(appComponent).get());
            LocationRequestDialogFragmentInjector.injectConfigManager(instance, (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(appComponent).get());
            LocationRequestDialogFragmentInjector.injectLocationProvider(instance, (LocationProvider) ApplicationComponentImpl.getLocationProvider(appComponent).get());
            return instance;
        }
    }

    private static final class LatestFragmentSubcomponentImpl implements FragmentBindingModule_LatestFragment.LatestFragmentSubcomponent {
        private final LatestFragmentSubcomponentImpl latestFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl appComponent;

        /**
         * Nothing is prepared ahead. The presenter is built on demand in getHomeLandingPresenter.
         */
        private LatestFragmentSubcomponentImpl(ApplicationComponentImpl appComponent, LatestFragment fragment) {

            this.appComponent = appComponent;

        }

        @Override
        public void inject(LatestFragment fragment) {
            injectLatestFragment(fragment);
        }

        /**
         * A new HomeLandingPresenter is constructed on every call, so each injection gets its own
         * instance.
         */
        private HomeLandingPresenter getHomeLandingPresenter() {
            return new HomeLandingPresenter((AccessPolicy) ApplicationComponentImpl.getAccessRulesProvider(appComponent).get(), (ConfigManager) ApplicationComponentImpl.getConfigManagerProvider(appComponent).get());
        }

        private LatestFragment injectLatestFragment(LatestFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            NavFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            NavFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(appComponent).get());
            NavFragmentInjector.injectImageLoader(instance, (ImageLoader) ApplicationComponentImpl.getImageLoaderProvider(appComponent).get());
            // This runs after the Base and Nav injections; the presenter is created only at this
            // point.
            LatestFragmentInjector.injectHomeLandingPresenter(instance, getHomeLandingPresenter());
            return instance;
        }
    }

    private static final class GameCenterFragmentSubcomponentImpl implements FragmentBindingModule_GameCenterFragment.GameCenterFragmentSubcomponent {
        private final GameCenterFragmentSubcomponentImpl gameCenterFragmentSubcomponentImpl = this;

        private Provider<GameCenterFragment> getGameCenterFragmentProvider;

        private Provider<GameCenterActivityPresenter> getLongProvider;

        private Provider<GameCenterPresenter> getMediumProvider;

        private final ApplicationComponentImpl appComponent;

        private GameCenterFragmentSubcomponentImpl(ApplicationComponentImpl appComponent, GameCenterFragment fragment) {

            this.appComponent = appComponent;
            // The fragment provider and both presenter providers are null until this runs.
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final GameCenterFragment gameCenterFragmentParam) {

            // The fragment provider is created first because both presenter factories below
            // receive it.
            this.getGameCenterFragmentProvider = se1.a(gameCenterFragmentParam);
            // The activity presenter must be assigned before line 422, which passes
            // getLongProvider into GameCenterPresenterFactory.
            this.getLongProvider = tn0.b(GameCenterActivityPresenterFactory.create(getGameCenterFragmentProvider));
            // getGameCenterFragmentProvider is passed twice: once typed and once through a raw
            // (Provider) cast for a parameter of a different type. That cast is why unchecked
            // warnings are suppressed.
            this.getMediumProvider = tn0.b(GameCenterPresenterFactory.create(getGameCenterFragmentProvider, ApplicationComponentImpl.getStringProvider(appComponent), ApplicationComponentImpl.getGameCenterDataProvider(appComponent), (Provider) getGameCenterFragmentProvider, getLongProvider, ApplicationComponentImpl.getMapActivityFactoryProvider(appComponent)));

        }

        @Override
        public void inject(GameCenterFragment fragment) {
            injectGameCenterFragment(fragment);
        }

        private GameCenterFragment injectGameCenterFragment(GameCenterFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            // Only the presenter from getMediumProvider is injected. The activity presenter
            // reaches the fragment only through that presenter.
            GameCenterFragmentInjector.injectPresenter(instance, getMediumProvider.get());
            GameCenterFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            return instance;
        }
    }

    private static final class ForgotPasswordSubcomponentImpl implements FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
        private final ForgotPasswordSubcomponentImpl forgotPasswordSubcomponentImpl = this;

        private final ApplicationComponentImpl appComponent;

        /**
         * There is no screen-local state, so the fragment argument is not used.
         */
        private ForgotPasswordSubcomponentImpl(ApplicationComponentImpl appComponent, ForgotPasswordFragment fragment) {

            this.appComponent = appComponent;

        }

        @Override
        public void inject(ForgotPasswordFragment fragment) {
            injectForgotPasswordFragment(fragment);
        }

        private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            ForgotPasswordFragmentInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            ForgotPasswordFragmentInjector.injectUser(instance, (User) ApplicationComponentImpl.getUserProvider(appComponent).get());
            return instance;
        }
    }

    private static final class FavFollowDialogSubcomponentImpl implements FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent {
        private final FavFollowDialogSubcomponentImpl favFollowDialogSubcomponentImpl = this;

        private Provider<AnalyticsTracker3> favFollowTrackerProvider;

        private final ApplicationComponentImpl appComponent;

        private FavFollowDialogSubcomponentImpl(ApplicationComponentImpl appComponentParam, FavFollowDialogFragment fragment) {

            appComponent = appComponentParam;
            // The tracker provider is null until this runs, and line 493 reads it.
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final FavFollowDialogFragment favFollowDialogFragmentParam) {

            this.favFollowTrackerProvider = tn0.b(AnalyticsTracker3Factory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));

        }

        @Override
        public void inject(FavFollowDialogFragment fragment) {
            injectFavFollowDialogFragment(fragment);
        }

        /**
         * This dialog receives no BaseFragmentInjector fields; only the club list and tracker are
         * set.
         */
        private FavFollowDialogFragment injectFavFollowDialogFragment(FavFollowDialogFragment instance) {
            FavFollowDialogFragmentInjector.injectClubListManager(instance, (ClubListManager) ApplicationComponentImpl.getClubListManagerProvider(appComponent).get());
            FavFollowDialogFragmentInjector.injectTracker(instance, favFollowTrackerProvider.get());
            return instance;
        }
    }

    private static final class ErrorDialogSubcomponentImpl implements FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent {
        private final ErrorDialogSubcomponentImpl errorDialogSubcomponentImpl = this;

        private final ApplicationComponentImpl appComponent;

        /**
         * The dialog argument is not used. Only strings are injected, read from the application
         * component at inject time.
         */
        private ErrorDialogSubcomponentImpl(ApplicationComponentImpl appComponent, ErrorDialog dialog) {

            this.appComponent = appComponent;

        }

        @Override
        public void inject(ErrorDialog dialog) {
            injectErrorDialog(dialog);
        }

        private ErrorDialog injectErrorDialog(ErrorDialog instance) {
            ErrorDialogInjector.injectStrings(instance, (StringProvider) ApplicationComponentImpl.getStringProvider(appComponent).get());
            return instance;
        }
    }

    private static final class ConnectUsSubcomponentImpl implements FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent {
        private final ConnectUsSubcomponentImpl connectUsSubcomponentImpl = this;

        private Provider<ConnectTracker> connectTrackerProvider;

        private Provider<AppStartNavigator> getAppStartNavigatorProvider;

        private final ApplicationComponentImpl appComponent;

        private ConnectUsSubcomponentImpl(ApplicationComponentImpl appComponent, ConnectUsFragment fragment) {

            this.appComponent = appComponent;
            // Both providers read during injection are assigned here, so this must precede
            // inject().
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ConnectUsFragment connectUsFragmentParam) {

            this.getAppStartNavigatorProvider = hn3.a(AppStartNavigatorFactory.create(ApplicationComponentImpl.getUserProvider(appComponent), AppStartModuleFactory.create(), ApplicationComponentImpl.getSharedPreferencesProvider(appComponent), ApplicationComponentImpl.getNavigationProvider(appComponent), ApplicationComponentImpl.getAnalyticsTracker4Provider(appComponent), ApplicationComponentImpl.getConfigManagerProvider(appComponent)));
            this.connectTrackerProvider = tn0.b(ConnectTrackerFactory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));

        }

        @Override
        public void inject(ConnectUsFragment fragment) {
            injectConnectUsFragment(fragment);
        }

        private ConnectUsFragment injectConnectUsFragment(ConnectUsFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            // The ConnectFragmentInjector fields are set before the ConnectUsFragmentInjector one,
            // which follows the class hierarchy.
            ConnectFragmentInjector.injectAppStartNavigator(instance, getAppStartNavigatorProvider.get());
            ConnectFragmentInjector.injectConnectTracker(instance, connectTrackerProvider.get());
            // The tracker is injected twice, once through each injector, with a separate get()
            // call each time. Both calls must stay if both fields are read.
            ConnectUsFragmentInjector.injectConnectTracker(instance, connectTrackerProvider.get());
            return instance;
        }
    }

    private static final class ConnectRogersSubcomponentImpl implements FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent {
        private final ConnectRogersSubcomponentImpl connectRogersSubcomponentImpl = this;

        private Provider<ConnectTracker> getConnectTrackerProvider;

        private Provider<AppStartNavigator> getAppStartNavigatorProvider;

        private final ApplicationComponentImpl appComponent;

        private ConnectRogersSubcomponentImpl(ApplicationComponentImpl appComponent, ConnectRogersFragment fragment) {

            this.appComponent = appComponent;
            // The two providers injected below are null until this runs.
            initialize(fragment);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ConnectRogersFragment connectRogersFragmentParam) {

            this.getAppStartNavigatorProvider = hn3.a(AppStartNavigatorFactory.create(ApplicationComponentImpl.getUserProvider(appComponent), AppStartModuleFactory.create(), ApplicationComponentImpl.getSharedPreferencesProvider(appComponent), ApplicationComponentImpl.getNavigationProvider(appComponent), ApplicationComponentImpl.getAnalyticsTracker4Provider(appComponent), ApplicationComponentImpl.getConfigManagerProvider(appComponent)));
            this.getConnectTrackerProvider = tn0.b(ConnectTrackerFactory.create(ApplicationComponentImpl.getCurrentActivityProvider(appComponent), ApplicationComponentImpl.getAppNavigatorProvider(appComponent)));

        }

        @Override
        public void inject(ConnectRogersFragment fragment) {
            injectConnectRogersFragment(fragment);
        }

        private ConnectRogersFragment injectConnectRogersFragment(ConnectRogersFragment instance) {
            BaseFragmentInjector.injectAppNavigator(instance, (AppNavigator) ApplicationComponentImpl.getAppNavigatorProvider(appComponent).get());
            BaseFragmentInjector.injectKeysInteractor(instance, (KeysInteractor) ApplicationComponentImpl.getKeysInteractorProvider(appComponent).get());
            ConnectFragmentInjector.injectAppStartNavigator(instance, getAppStartNavigatorProvider.get());
            // Unlike ConnectUsSubcomponentImpl, only the ConnectFragmentInjector tracker field is
            // set here.
            ConnectFragmentInjector.injectConnectTracker(instance, getConnectTrackerProvider.get());
            return instance;
        }
    }

    private static final class ClubStatsCarouselFragmentSubcomponentImpl implements FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent {
        private final ClubStatsCarouselFragmentSubcomponentImpl clubStatsCarouselFragmentSubcomponentImpl = this;

        private Provider<ClubInteractor> getClubInteractorProvider;

        private Provider<CategoryNames> categoryNamesProvider;

        private Provider<AnalyticsTracker3> clubProvider;

        private Provider<DisplayUtils> displayUtilsProvider;

        private Provider<DataRequest> clubDataRequestProvider;

        private Provider<ClubCarouselPresenter> clubCarouselPresenterProvider;

        private final ApplicationComponentImpl appComponent;

        /**
         * The constructor stores the application component before initialize. The provider fields
         * declared above are left to initialize.
         */
        private ClubStatsCarouselFragmentSubcomponentImpl(ApplicationComponentImpl appComponent, ClubStatsCarouselFragment fragment) {

            this.appComponent = appComponent;
            initialize(fragment);

        }
    }
}
