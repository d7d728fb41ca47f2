package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.preference.PreferenceManager;
import com.obdezo.core.dagger.ProvideMarketFactory;
import com.obdezo.core.dagger.ProvideStoreConfigFactory;
import com.obdezo.core.purchase.dagger.module.ProvidePurchaseManagerFactory;
import com.obdezo.core.purchase.manager.PurchaseManager;
import com.obdezo.gc1112.free.club.interactors.ClubInteractor;
import com.obdezo.gc1112.free.club.interactors.ClubInteractor_Factory;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseFragmentInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragmentInjector;
import com.obdezo.gc1112.free.nav.NavFragmentInjector;
import com.obdezo.gc1112.free.onboarding.dagger.modules.ProvideContextFactory;
import com.obdezo.gc1112.free.onboarding.dagger.modules.ProvidePreferenceManagerFactory;
import com.obdezo.gc1112.free.onboarding.dagger.modules.ProvidePushPrefsFlagFactory;
import com.obdezo.gc1112.free.onboarding.interactors.OnboardingInteractor;
import com.obdezo.gc1112.free.onboarding.interactors.OnboardingInteractor_Factory;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator;
import com.obdezo.gc1112.free.onboarding.model.PushNotificationPreferenceCreator_Factory;
import com.obdezo.gc1112.free.onboarding.presenters.SettingsPushNotificationPresenter;
import com.obdezo.gc1112.free.onboarding.presenters.SettingsPushNotificationPresenter_Factory;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.NotificationPrefsFragmentInjector;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragmentInjector;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager_Factory;
import com.obdezo.gc1112.free.pushnotification.dagger.module.ProvidePushFlagFactory;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil;
import com.obdezo.gc1112.free.pushnotification.util.PushNotificationUtil_Factory;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleFragmentInjector;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragment;
import com.obdezo.gc1112.free.schedule.viewcontrollers.fragments.ScheduleListChildFragmentInjector;
import com.obdezo.gc1112.free.scores.adapters.ScoreboardAdapter;
import com.obdezo.gc1112.free.scores.adapters.ScoreboardAdapter_Factory;
import com.obdezo.gc1112.free.scores.dagger.module.ProvideScoreboardDateFactory;
import com.obdezo.gc1112.free.scores.dagger.module.ProvideScoreboardFlagFactory;
import com.obdezo.gc1112.free.scores.dagger.module.ProvideScoreboardPositionFactory;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel_Factory_Factory;
import com.obdezo.gc1112.free.scores.presenter.ScoreboardListPresenter;
import com.obdezo.gc1112.free.scores.presenter.ScoreboardListPresenter_Factory;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderFactory;
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolderFactory_Factory;
import com.obdezo.gc1112.free.scores.viewholders.ViewHolderOptions_Factory;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardDatePickerFragmentInjector;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragmentInjector;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragmentInjector;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletListFragment;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardWebViewFragment;
import com.obdezo.gc1112.free.settings.interactors.SettingsInteractor;
import com.obdezo.gc1112.free.settings.interactors.SettingsInteractor_Factory;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragmentInjector;

import javax.inject.Provider;

import org.joda.time.LocalDate;
import unnamed.BillingHelper;
import unnamed.BillingHelper_Factory;
import unnamed.CastHandler;
import unnamed.CastHandler_Factory;
import unnamed.ClubManager;
import unnamed.ClubManager_Factory;
import unnamed.Market;
import unnamed.NotificationData;
import unnamed.NotificationData_Factory;
import unnamed.PaywallIntentFactory;
import unnamed.RefreshInterval_Factory;
import unnamed.ScoreboardAnalytics;
import unnamed.ScoreboardAnalytics_Factory;
import unnamed.ScoreboardDataSource;
import unnamed.ScoreboardDataSource_Factory;
import unnamed.ScoreboardLoader;
import unnamed.ScoreboardLoader_Factory;
import unnamed.SettingsAnalytics;
import unnamed.SettingsAnalytics_Factory;
import unnamed.SettingsPresenter;
import unnamed.SettingsPresenter_Factory;
import unnamed.TosApiClient;
import unnamed.TosApiClient_Factory;
import unnamed.hn3;
import unnamed.se1;
import unnamed.tn0;

/**
 * Holds one subcomponent class per fragment type. Each one takes the shared
 * ApplicationComponentImpl and, where it needs them, builds per-fragment provider graphs. It then
 * writes the resolved values into a fragment instance through the matching *Injector static
 * helpers.
 */
public final class DaggerApplicationComponent {

    /**
     * Provider graph for one SettingsPushNotificationPrefsFragment. The fragment passed to the
     * constructor seeds fragmentProvider. Context, PreferenceManager and the push-prefs flag are
     * derived from that fragment, so one instance of this class serves only that one fragment.
     */
    private static final class SettingsPushNotificationPrefsFragmentSubcomponentImpl
            implements FragmentBindingModule_SettingsPushNotificationPrefsFragment.SettingsPushNotificationPrefsFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private Provider<SettingsPushNotificationPrefsFragment> fragmentProvider;

        private Provider<Context> contextProvider;

        private Provider<PreferenceManager> preferenceManagerProvider;

        private Provider<PushNotificationUtil> channelUtilProvider;

        private Provider<ClubInteractor> clubInteractorProvider;

        private Provider<Boolean> enabledFlagProvider;

        private Provider<NotificationChannelManager> channelProvider;

        private Provider<NotificationData> notificationDataProvider;

        private Provider<PushNotificationPreferenceCreator> preferenceCreatorProvider;

        private Provider<OnboardingInteractor> onboardingInteractorProvider;

        private Provider<Boolean> secondEnabledProvider;

        private Provider<SettingsPushNotificationPresenter> presenterProvider;

        /**
         * The component field must be set before initialize runs, because every factory call in
         * initialize reads it through the ApplicationComponentImpl accessors.
         */
        private SettingsPushNotificationPrefsFragmentSubcomponentImpl(
                ApplicationComponentImpl applicationComponentImpl, SettingsPushNotificationPrefsFragment
                settingsPushNotificationPrefsFragmentParam) {
            this.component = applicationComponentImpl;
            initialize(settingsPushNotificationPrefsFragmentParam);
        }

        /**
         * Assignment order is a dependency order. Each create call receives the current value of
         * the provider fields it names, and an unassigned field is still null. contextProvider,
         * preferenceManagerProvider, channelUtilProvider, clubInteractorProvider,
         * enabledFlagProvider, channelProvider and notificationDataProvider must all exist before
         * preferenceCreatorProvider. That one must exist before onboardingInteractorProvider,
         * which must exist before presenterProvider.
         */
        private void initialize(final SettingsPushNotificationPrefsFragment settingsPushNotificationPrefsFragmentParam) {
            this.fragmentProvider = se1.a(settingsPushNotificationPrefsFragmentParam);
            this.contextProvider = tn0.b(ProvideContextFactory.create(fragmentProvider));
            this.preferenceManagerProvider = tn0.b(ProvidePreferenceManagerFactory.create(fragmentProvider));
            // channelUtilProvider is built here rather than taken from the component, and it is
            // passed into ClubInteractor on the next line. Moving it below that line would hand a
            // null provider to ClubInteractor_Factory.
            this.channelUtilProvider = tn0.b(PushNotificationUtil_Factory.create(ApplicationComponentImpl.getApplicationContext(component), ApplicationComponentImpl.getUser(component)));
            this.clubInteractorProvider = tn0.b(ClubInteractor_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), channelUtilProvider, ApplicationComponentImpl.getApplicationContext(component)));
            // This flag comes from a factory with no inputs. The second flag,
            // secondEnabledProvider, is derived from the fragment. They are separate Boolean
            // providers, and only the first one reaches PushNotificationPreferenceCreator.
            this.enabledFlagProvider = tn0.b(ProvidePushFlagFactory.create());
            // channelProvider and notificationDataProvider are wrapped with hn3.a, while the
            // neighbouring providers use tn0.b. Changing the wrapper changes how these two are
            // handed out, so keep them as they are unless that is intended.
            this.channelProvider = hn3.a(NotificationChannelManager_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getTimeFormatter(component)));
            this.notificationDataProvider = hn3.a(NotificationData_Factory.create());
            this.preferenceCreatorProvider = tn0.b(
                    PushNotificationPreferenceCreator_Factory.create(contextProvider, preferenceManagerProvider,
                            ApplicationComponentImpl.getApplicationContext(component),
                            ApplicationComponentImpl.getClubListManager(component), ApplicationComponentImpl.getUser(component),
                            enabledFlagProvider, ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getAppNavigator(component),
                            channelProvider, notificationDataProvider, ApplicationComponentImpl.getDeviceInfo(component)));
            this.onboardingInteractorProvider = tn0.b(OnboardingInteractor_Factory.create(contextProvider, preferenceManagerProvider,
                    ApplicationComponentImpl.getApplicationContext(component), ApplicationComponentImpl.getClubListManager(component),
                    ApplicationComponentImpl.getPushRegistrar(component), clubInteractorProvider, preferenceCreatorProvider));
            // The presenter receives this fragment-derived flag, not enabledFlagProvider.
            this.secondEnabledProvider = tn0.b(ProvidePushPrefsFlagFactory.create(fragmentProvider));
            this.presenterProvider = tn0.b(SettingsPushNotificationPresenter_Factory.create(onboardingInteractorProvider, fragmentProvider, secondEnabledProvider));
        }

        @Override
        public void inject(SettingsPushNotificationPrefsFragment settingsPushNotificationPrefsFragmentParam) {
            injectSettingsPushNotificationPrefsFragment(settingsPushNotificationPrefsFragmentParam);
        }

        /**
         * The paywall factory is created with new on every injection instead of coming from the
         * graph. The presenter is fetched through tn0.a rather than get(). Both run on each inject
         * call.
         */
        private SettingsPushNotificationPrefsFragment injectSettingsPushNotificationPrefsFragment(
                SettingsPushNotificationPrefsFragment instance) {
            NotificationPrefsFragmentInjector.injectPaywallIntentFactory(instance, new PaywallIntentFactory());
            SettingsPushNotificationPrefsFragmentInjector.injectPresenter(instance, tn0.a(presenterProvider));
            return instance;
        }
    }

    /**
     * Provider graph for one SettingsFragment. The fragment instance feeds both SettingsInteractor
     * and SettingsPresenter.
     */
    private static final class SettingsFragmentSubcomponent
            implements FragmentBindingModule_SettingsFragment.SettingsFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final SettingsFragmentSubcomponent selfFactory = this;

        private Provider<SettingsFragment> fragmentProvider;

        /**
         * Despite its name, this field provides TosApiClient. It is built from the account and
         * config managers and shared by ClubManager and SettingsInteractor.
         */
        private Provider<TosApiClient> viewModelProvider;

        private Provider<ClubManager> clubManagerProvider;

        private Provider<SettingsInteractor> settingsInteractorProvider;

        private Provider<PurchaseManager> purchaseManagerProvider;

        /**
         * Despite its name, this field provides Market, from ProvideMarketFactory.
         */
        private Provider<Market> sessionProvider;

        private Provider<BillingHelper> billingProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private Provider<SettingsAnalytics> analyticsProvider;

        private SettingsFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl, SettingsFragment settingsFragmentParam) {
            this.component = applicationComponentImpl;
            initialize(settingsFragmentParam);
        }

        /**
         * Order follows dependencies. viewModelProvider must precede clubManagerProvider and
         * settingsInteractorProvider. purchaseManagerProvider and sessionProvider must precede
         * billingProvider, and billingProvider must precede settingsPresenterProvider. A field
         * read before its assignment is passed as null.
         */
        private void initialize(final SettingsFragment settingsFragmentParam) {
            this.fragmentProvider = se1.a(settingsFragmentParam);
            this.viewModelProvider = tn0.b(TosApiClient_Factory.create(ApplicationComponentImpl.getAccountManager(component), ApplicationComponentImpl.getConfigManager(component)));
            this.clubManagerProvider = tn0.b(ClubManager_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getApplicationContext(component), viewModelProvider, ApplicationComponentImpl.getAccountManager(component)));
            this.settingsInteractorProvider = tn0.b(SettingsInteractor_Factory.create(fragmentProvider, ApplicationComponentImpl.getAccountManager(component), ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getConfigManager(component), viewModelProvider, ApplicationComponentImpl.getFeatureFlags(component), ApplicationComponentImpl.getEntitlementStore(component), clubManagerProvider, ApplicationComponentImpl.getDeviceType(component), ApplicationComponentImpl.getAnalyticsTracker(component)));
            // The store config is created inline with ProvideStoreConfigFactory.create(), so it is
            // not kept in a field of this subcomponent.
            this.purchaseManagerProvider = tn0.b(ProvidePurchaseManagerFactory.create(ApplicationComponentImpl.getBillingClient(component), ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getAccountManager(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getSettingsStore(component), ProvideStoreConfigFactory.create(), ApplicationComponentImpl.getEntitlementStore(component)));
            this.sessionProvider = tn0.b(ProvideMarketFactory.create());
            // billingProvider is the only provider in this graph not wrapped with tn0.b, so the
            // presenter factory receives BillingHelper_Factory directly.
            this.billingProvider = BillingHelper_Factory.create(purchaseManagerProvider, sessionProvider);
            this.settingsPresenterProvider = tn0.b(SettingsPresenter_Factory.create(fragmentProvider, ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getStringProvider(component), settingsInteractorProvider, billingProvider));
            this.analyticsProvider = tn0.b(SettingsAnalytics_Factory.create(ApplicationComponentImpl.getTrackingConfig(component), ApplicationComponentImpl.getScreenTracker(component)));
        }

        @Override
        public void inject(SettingsFragment settingsFragmentParam) {
            injectSettingsFragment(settingsFragmentParam);
        }

        /**
         * Presenter and analytics are resolved here with get(), once per inject call.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragmentInjector.injectPresenter(instance, settingsPresenterProvider.get());
            SettingsFragmentInjector.injectAnalytics(instance, analyticsProvider.get());
            return instance;
        }
    }

    /**
     * Provider graph for ScoreboardWebViewFragment. It builds no providers of its own and ignores
     * the fragment passed to the constructor. Every injected value comes straight from the
     * component.
     */
    private static final class ScoreboardWebViewFragmentSubcomponent
            implements FragmentBindingModule_ScoreboardWebViewFragment.ScoreboardWebViewFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScoreboardWebViewFragmentSubcomponent selfFactory = this;

        private ScoreboardWebViewFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl, final ScoreboardWebViewFragment
                scoreboardWebViewFragmentParam) {
            this.component = applicationComponentImpl;

        }

        @Override
        public void inject(ScoreboardWebViewFragment scoreboardWebViewFragmentParam) {
            injectScoreboardWebViewFragment(scoreboardWebViewFragmentParam);
        }

        /**
         * The fragment receives values through BaseFragmentInjector, NavFragmentInjector and
         * WebViewFragmentInjector in turn. The string provider is written twice, once through the
         * nav helper and once through the web-view helper, each with its own get() call.
         */
        private ScoreboardWebViewFragment injectScoreboardWebViewFragment(ScoreboardWebViewFragment instance) {
            BaseFragmentInjector.injectScreenTracker(instance, ApplicationComponentImpl.getScreenTracker(component).get());
            BaseFragmentInjector.injectKeysInteractor(instance, ApplicationComponentImpl.getKeysInteractor(component).get());
            NavFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            NavFragmentInjector.injectClubListManager(instance, ApplicationComponentImpl.getClubListManager(component).get());
            NavFragmentInjector.injectAppNavigator(instance, ApplicationComponentImpl.getAppNavigator(component).get());
            WebViewFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            return instance;
        }
    }

    /**
     * Provider graph for ScoreboardPagerFragment. The only local provider is the scoreboard
     * analytics. The constructor's fragment is not used to build anything.
     */
    private static final class ScoreboardPagerFragmentSubcomponent
            implements FragmentBindingModule_ScoreboardPagerFragment.ScoreboardPagerFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScoreboardPagerFragmentSubcomponent selfFactory = this;

        /**
         * Despite its name, this field provides ScoreboardAnalytics, not a presenter.
         */
        private Provider<ScoreboardAnalytics> presenterProvider;

        private ScoreboardPagerFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl, ScoreboardPagerFragment scoreboardPagerFragmentParam) {
            this.component = applicationComponentImpl;
            initialize(scoreboardPagerFragmentParam);
        }

        /**
         * initialize must run before injection. injectScoreboardPagerFragment calls
         * presenterProvider.get(), which would throw NullPointerException if the field were still
         * unset.
         */
        private void initialize(final ScoreboardPagerFragment scoreboardPagerFragmentParam) {
            this.presenterProvider = tn0.b(ScoreboardAnalytics_Factory.create(ApplicationComponentImpl.getTrackingConfig(component), ApplicationComponentImpl.getScreenTracker(component)));
        }

        @Override
        public void inject(ScoreboardPagerFragment scoreboardPagerFragmentParam) {
            injectScoreboardPagerFragment(scoreboardPagerFragmentParam);
        }

        /**
         * Base and nav fields are written first, then the pager-specific ones. Each component
         * value is resolved with its own get() at this point, not when the subcomponent is built.
         */
        private ScoreboardPagerFragment injectScoreboardPagerFragment(ScoreboardPagerFragment instance) {
            BaseFragmentInjector.injectScreenTracker(instance, ApplicationComponentImpl.getScreenTracker(component).get());
            BaseFragmentInjector.injectKeysInteractor(instance, ApplicationComponentImpl.getKeysInteractor(component).get());
            NavFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            NavFragmentInjector.injectClubListManager(instance, ApplicationComponentImpl.getClubListManager(component).get());
            NavFragmentInjector.injectAppNavigator(instance, ApplicationComponentImpl.getAppNavigator(component).get());
            ScoreboardPagerFragmentInjector.injectConfigManager(instance, ApplicationComponentImpl.getConfigManager(component).get());
            ScoreboardPagerFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            ScoreboardPagerFragmentInjector.injectDeviceType(instance, ApplicationComponentImpl.getDeviceType(component).get());
            ScoreboardPagerFragmentInjector.injectUser(instance, ApplicationComponentImpl.getUser(component).get());
            ScoreboardPagerFragmentInjector.injectScoreboardAnalytics(instance, presenterProvider.get());
            ScoreboardPagerFragmentInjector.injectFeatureFlags(instance, ApplicationComponentImpl.getFeatureFlags(component).get());
            ScoreboardPagerFragmentInjector.injectDateProvider(instance, ApplicationComponentImpl.getDateProvider(component).get());
            return instance;
        }
    }

    /**
     * Provider graph for ScoreboardTabletListFragment. It wires the same graph as
     * ScoreboardListFragmentSubcomponent, keyed to the tablet fragment type. A change to one of
     * the two usually has to be mirrored in the other.
     */
    private static final class ScoreboardTabletListFragmentSubcomponent
            implements FragmentBindingModule_ScoreboardTabletListFragment.ScoreboardTabletListFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScoreboardTabletListFragmentSubcomponent selfFactory = this;

        private Provider<ScoreboardTabletListFragment> fragmentProvider;

        /**
         * The position, date and flag providers are all derived from the fragment instance.
         * Different fragments of this type can therefore give the presenter different values.
         */
        private Provider<Integer> integerProvider;

        private Provider<LocalDate> localDateProvider;

        /**
         * Despite its name, this field provides ScoreboardAnalytics. The same wrapped provider
         * goes to the adapter, the view-holder factory and the presenter, and is injected into the
         * fragment.
         */
        private Provider<ScoreboardAnalytics> repositoryProvider;

        private Provider<Boolean> booleanFlagProvider;

        private Provider<ScoreboardViewModel.Factory> viewModelFactoryProvider;

        private Provider<ScoreboardDataSource> dataSourceProvider;

        private Provider<ScoreboardLoader> loaderProvider;

        private Provider<ScoreboardAdapter> scoreboardAdapterProvider;

        private Provider<ScoreboardViewHolderFactory> viewHolderFactoryProvider;

        private Provider<ScoreboardListPresenter> presenterProvider;

        private Provider<CastHandler> helperProvider;

        private ScoreboardTabletListFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl,
                ScoreboardTabletListFragment scoreboardTabletListFragmentParam) {
            this.component = applicationComponentImpl;
            initialize(scoreboardTabletListFragmentParam);
        }

        /**
         * Assignment order is load-bearing. dataSourceProvider feeds loaderProvider, and
         * loaderProvider feeds the adapter. The adapter and repositoryProvider feed the
         * view-holder factory. The fragment-derived providers, viewModelFactoryProvider and
         * viewHolderFactoryProvider all feed the presenter. Moving any line above a provider it
         * names passes null into the factory.
         */
        private void initialize(final ScoreboardTabletListFragment scoreboardTabletListFragmentParam) {
            this.fragmentProvider = se1.a(scoreboardTabletListFragmentParam);
            this.integerProvider = tn0.b(ProvideScoreboardPositionFactory.create(fragmentProvider));
            this.localDateProvider = tn0.b(ProvideScoreboardDateFactory.create(fragmentProvider));
            this.repositoryProvider = tn0.b(ScoreboardAnalytics_Factory.create(ApplicationComponentImpl.getTrackingConfig(component), ApplicationComponentImpl.getScreenTracker(component)));
            this.booleanFlagProvider = tn0.b(ProvideScoreboardFlagFactory.create(fragmentProvider));
            // viewModelFactoryProvider is left unwrapped, and the presenter receives
            // ScoreboardViewModel_Factory_Factory as is.
            this.viewModelFactoryProvider = ScoreboardViewModel_Factory_Factory.create(ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getEventTracker(component));
            this.dataSourceProvider = tn0.b(ScoreboardDataSource_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getScoreboardApi(component)));
            this.loaderProvider = tn0.b(ScoreboardLoader_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getConfigManager(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getDeviceType(component), ApplicationComponentImpl.getClubListManager(component), dataSourceProvider));
            // The adapter uses hn3.a, unlike the tn0.b used for the view-holder factory that
            // consumes it.
            this.scoreboardAdapterProvider = hn3.a(ScoreboardAdapter_Factory.create(ApplicationComponentImpl.getCategoryNames(component), ApplicationComponentImpl.getStringProvider(component), repositoryProvider, ApplicationComponentImpl.getImageLoader(component), ApplicationComponentImpl.getDeviceType(component), loaderProvider, ApplicationComponentImpl.getTimeFormatter(component), ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getScoreboardHelper(component)));
            this.viewHolderFactoryProvider = tn0.b(ScoreboardViewHolderFactory_Factory.create(scoreboardAdapterProvider, repositoryProvider, ViewHolderOptions_Factory.create(), ApplicationComponentImpl.getTeamColorProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getFeatureFlags(component), ApplicationComponentImpl.getAppNavigator(component), ApplicationComponentImpl.getEventTracker(component), ApplicationComponentImpl.getPlaybackLauncher(component), ApplicationComponentImpl.getGameRepository(component), ApplicationComponentImpl.getDeviceType(component), ApplicationComponentImpl.getUser(component)));
            // The presenter takes twenty-one inputs, and their order matches
            // ScoreboardListPresenter_Factory.create. Several share a type, such as the component
            // providers and the Boolean or Integer ones, so a swapped argument may still compile.
            this.presenterProvider = tn0.b(ScoreboardListPresenter_Factory.create(ApplicationComponentImpl.getConfigManager(component), ApplicationComponentImpl.getGameRepository(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getScheduleRepository(component), ApplicationComponentImpl.getClockManagerProvider(component), ApplicationComponentImpl.getAppNavigator(component), ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getDeviceType(component), fragmentProvider, integerProvider, localDateProvider, repositoryProvider, booleanFlagProvider, ApplicationComponentImpl.getEventTracker(component), ApplicationComponentImpl.getRefreshScheduler(component), ApplicationComponentImpl.getConnectivityMonitor(component), RefreshInterval_Factory.create(), viewModelFactoryProvider, viewHolderFactoryProvider, ApplicationComponentImpl.getScoreboardHelper(component), ApplicationComponentImpl.getFeatureFlags(component)));
            // The cast handler is independent of the rest of the graph and is only read during
            // injection.
            this.helperProvider = hn3.a(CastHandler_Factory.create(ApplicationComponentImpl.getAnalyticsTracker(component)));
        }

        @Override
        public void inject(ScoreboardTabletListFragment scoreboardTabletListFragmentParam) {
            injectScoreboardTabletListFragment(scoreboardTabletListFragmentParam);
        }

        /**
         * Injection writes base fields, then list fields. The presenter and cast handler come from
         * this subcomponent, and the rest come from the component.
         */
        private ScoreboardTabletListFragment injectScoreboardTabletListFragment(
                ScoreboardTabletListFragment instance) {
            BaseFragmentInjector.injectScreenTracker(instance, ApplicationComponentImpl.getScreenTracker(component).get());
            BaseFragmentInjector.injectKeysInteractor(instance, ApplicationComponentImpl.getKeysInteractor(component).get());
            ScoreboardListFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            ScoreboardListFragmentInjector.injectEditorialNavigator(instance, ApplicationComponentImpl.getEditorialNavigator(component).get());
            ScoreboardListFragmentInjector.injectPresenter(instance, presenterProvider.get());
            ScoreboardListFragmentInjector.injectScoreboardAnalytics(instance, repositoryProvider.get());
            // The video intents value is passed without calling get(), unlike every other
            // component value in this method.
            ScoreboardListFragmentInjector.injectVideoIntents(instance, ApplicationComponentImpl.getVideoIntents(component));
            ScoreboardListFragmentInjector.injectEntitlementStore(instance, ApplicationComponentImpl.getEntitlementStore(component).get());
            ScoreboardListFragmentInjector.injectUser(instance, ApplicationComponentImpl.getUser(component).get());
            ScoreboardListFragmentInjector.injectAnalyticsTracker(instance, ApplicationComponentImpl.getAnalyticsTracker(component).get());
            ScoreboardListFragmentInjector.injectCastHandler(instance, helperProvider.get());
            return instance;
        }
    }

    /**
     * Provider graph for ScoreboardListFragment. It is identical in shape to the tablet variant,
     * with its fragment-derived providers seeded from this fragment instance.
     */
    private static final class ScoreboardListFragmentSubcomponent
            implements FragmentBindingModule_ScoreboardListFragment.ScoreboardListFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScoreboardListFragmentSubcomponent selfFactory = this;

        private Provider<ScoreboardListFragment> fragmentProvider;

        private Provider<Integer> integerProvider;

        private Provider<LocalDate> localDateProvider;

        /**
         * Despite its name, this field provides ScoreboardAnalytics. The adapter, view-holder
         * factory and presenter share this one wrapped provider, and it is also injected into the
         * fragment.
         */
        private Provider<ScoreboardAnalytics> repositoryProvider;

        private Provider<Boolean> booleanFlagProvider;

        private Provider<ScoreboardViewModel.Factory> viewModelFactoryProvider;

        private Provider<ScoreboardDataSource> dataSourceProvider;

        private Provider<ScoreboardLoader> loaderProvider;

        private Provider<ScoreboardAdapter> scoreboardAdapterProvider;

        private Provider<ScoreboardViewHolderFactory> viewHolderFactoryProvider;

        private Provider<ScoreboardListPresenter> presenterProvider;

        private Provider<CastHandler> helperProvider;

        private ScoreboardListFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl, ScoreboardListFragment scoreboardListFragmentParam) {
            this.component = applicationComponentImpl;
            initialize(scoreboardListFragmentParam);
        }

        /**
         * The same dependency order applies as in the tablet subcomponent. Each field must be
         * assigned before any later create call that names it.
         */
        private void initialize(final ScoreboardListFragment scoreboardListFragmentParam) {
            this.fragmentProvider = se1.a(scoreboardListFragmentParam);
            this.integerProvider = tn0.b(ProvideScoreboardPositionFactory.create(fragmentProvider));
            this.localDateProvider = tn0.b(ProvideScoreboardDateFactory.create(fragmentProvider));
            this.repositoryProvider = tn0.b(ScoreboardAnalytics_Factory.create(ApplicationComponentImpl.getTrackingConfig(component), ApplicationComponentImpl.getScreenTracker(component)));
            this.booleanFlagProvider = tn0.b(ProvideScoreboardFlagFactory.create(fragmentProvider));
            this.viewModelFactoryProvider = ScoreboardViewModel_Factory_Factory.create(ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getEventTracker(component));
            this.dataSourceProvider = tn0.b(ScoreboardDataSource_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getScoreboardApi(component)));
            this.loaderProvider = tn0.b(ScoreboardLoader_Factory.create(ApplicationComponentImpl.getPreferenceStore(component), ApplicationComponentImpl.getConfigManager(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getDeviceType(component), ApplicationComponentImpl.getClubListManager(component), dataSourceProvider));
            this.scoreboardAdapterProvider = hn3.a(ScoreboardAdapter_Factory.create(ApplicationComponentImpl.getCategoryNames(component), ApplicationComponentImpl.getStringProvider(component), repositoryProvider, ApplicationComponentImpl.getImageLoader(component), ApplicationComponentImpl.getDeviceType(component), loaderProvider, ApplicationComponentImpl.getTimeFormatter(component), ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getScoreboardHelper(component)));
            this.viewHolderFactoryProvider = tn0.b(ScoreboardViewHolderFactory_Factory.create(scoreboardAdapterProvider, repositoryProvider, ViewHolderOptions_Factory.create(), ApplicationComponentImpl.getTeamColorProvider(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getFeatureFlags(component), ApplicationComponentImpl.getAppNavigator(component), ApplicationComponentImpl.getEventTracker(component), ApplicationComponentImpl.getPlaybackLauncher(component), ApplicationComponentImpl.getGameRepository(component), ApplicationComponentImpl.getDeviceType(component), ApplicationComponentImpl.getUser(component)));
            // The argument order must match ScoreboardListPresenter_Factory.create exactly.
            // Several arguments share a type, so a swap can compile and still wire the wrong
            // value.
            this.presenterProvider = tn0.b(ScoreboardListPresenter_Factory.create(ApplicationComponentImpl.getConfigManager(component), ApplicationComponentImpl.getGameRepository(component), ApplicationComponentImpl.getStringProvider(component), ApplicationComponentImpl.getScheduleRepository(component), ApplicationComponentImpl.getClockManagerProvider(component), ApplicationComponentImpl.getAppNavigator(component), ApplicationComponentImpl.getUser(component), ApplicationComponentImpl.getDeviceType(component), fragmentProvider, integerProvider, localDateProvider, repositoryProvider, booleanFlagProvider, ApplicationComponentImpl.getEventTracker(component), ApplicationComponentImpl.getRefreshScheduler(component), ApplicationComponentImpl.getConnectivityMonitor(component), RefreshInterval_Factory.create(), viewModelFactoryProvider, viewHolderFactoryProvider, ApplicationComponentImpl.getScoreboardHelper(component), ApplicationComponentImpl.getFeatureFlags(component)));
            this.helperProvider = hn3.a(CastHandler_Factory.create(ApplicationComponentImpl.getAnalyticsTracker(component)));
        }

        @Override
        public void inject(ScoreboardListFragment scoreboardListFragmentParam) {
            injectScoreboardListFragment(scoreboardListFragmentParam);
        }

        /**
         * injectScoreboardListFragment relies on initialize having set presenterProvider,
         * repositoryProvider and helperProvider, since all three are read with get().
         */
        private ScoreboardListFragment injectScoreboardListFragment(ScoreboardListFragment instance) {
            BaseFragmentInjector.injectScreenTracker(instance, ApplicationComponentImpl.getScreenTracker(component).get());
            BaseFragmentInjector.injectKeysInteractor(instance, ApplicationComponentImpl.getKeysInteractor(component).get());
            ScoreboardListFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            ScoreboardListFragmentInjector.injectEditorialNavigator(instance, ApplicationComponentImpl.getEditorialNavigator(component).get());
            ScoreboardListFragmentInjector.injectPresenter(instance, presenterProvider.get());
            ScoreboardListFragmentInjector.injectScoreboardAnalytics(instance, repositoryProvider.get());
            ScoreboardListFragmentInjector.injectVideoIntents(instance, ApplicationComponentImpl.getVideoIntents(component));
            ScoreboardListFragmentInjector.injectEntitlementStore(instance, ApplicationComponentImpl.getEntitlementStore(component).get());
            ScoreboardListFragmentInjector.injectUser(instance, ApplicationComponentImpl.getUser(component).get());
            ScoreboardListFragmentInjector.injectAnalyticsTracker(instance, ApplicationComponentImpl.getAnalyticsTracker(component).get());
            ScoreboardListFragmentInjector.injectCastHandler(instance, helperProvider.get());
            return instance;
        }
    }

    /**
     * Provider graph for ScoreboardDatePickerFragment. It has no local providers and does not use
     * the fragment passed to the constructor. It only writes the config manager and date provider
     * from the component.
     */
    private static final class ScoreboardDatePickerFragmentSubcomponent
            implements FragmentBindingModule_ScoreboardDatePickerFragment.ScoreboardDatePickerFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScoreboardDatePickerFragmentSubcomponent selfFactory = this;

        private ScoreboardDatePickerFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl,
                final ScoreboardDatePickerFragment scoreboardDatePickerFragmentParam) {
            this.component = applicationComponentImpl;

        }

        @Override
        public void inject(ScoreboardDatePickerFragment scoreboardDatePickerFragmentParam) {
            injectScoreboardDatePickerFragment(scoreboardDatePickerFragmentParam);
        }

        private ScoreboardDatePickerFragment injectScoreboardDatePickerFragment(
                ScoreboardDatePickerFragment instance) {
            ScoreboardDatePickerFragmentInjector.injectConfigManager(instance, ApplicationComponentImpl.getConfigManager(component).get());
            ScoreboardDatePickerFragmentInjector.injectDateProvider(instance, ApplicationComponentImpl.getDateProvider(component).get());
            return instance;
        }
    }

    /**
     * Provider graph for ScheduleListChildFragment. There is no per-fragment graph, and all values
     * are resolved from the component on each inject call.
     */
    private static final class ScheduleListChildFragmentSubcomponent
            implements FragmentBindingModule_ScheduleListChildFragment.ScheduleListChildFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScheduleListChildFragmentSubcomponent selfFactory = this;

        private ScheduleListChildFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl, final ScheduleListChildFragment scheduleListChildFragmentParam) {
            this.component = applicationComponentImpl;

        }

        @Override
        public void inject(ScheduleListChildFragment scheduleListChildFragmentParam) {
            injectScheduleListChildFragment(scheduleListChildFragmentParam);
        }

        private ScheduleListChildFragment injectScheduleListChildFragment(ScheduleListChildFragment instance) {
            BaseFragmentInjector.injectScreenTracker(instance, ApplicationComponentImpl.getScreenTracker(component).get());
            BaseFragmentInjector.injectKeysInteractor(instance, ApplicationComponentImpl.getKeysInteractor(component).get());
            ScheduleListChildFragmentInjector.injectStringProvider(instance, ApplicationComponentImpl.getStringProvider(component).get());
            ScheduleListChildFragmentInjector.injectScheduleRepository(instance, ApplicationComponentImpl.getScheduleRepository(component).get());
            ScheduleListChildFragmentInjector.injectConfigManager(instance, ApplicationComponentImpl.getConfigManager(component).get());
            return instance;
        }
    }

    /**
     * Provider graph for ScheduleFragment. There is no per-fragment graph, and all values are
     * resolved from the component on each inject call.
     */
    private static final class ScheduleFragmentSubcomponent
            implements FragmentBindingModule_ScheduleFragment.ScheduleFragmentSubcomponent {
        private final ApplicationComponentImpl component;

        private final ScheduleFragmentSubcomponent selfFactory = this;

        private ScheduleFragmentSubcomponent(
                ApplicationComponentImpl applicationComponentImpl, final ScheduleFragment scheduleFragmentParam) {
            this.component = applicationComponentImpl;

        }

        @Override
        public void inject(ScheduleFragment scheduleFragmentParam) {
            injectScheduleFragment(scheduleFragmentParam);
        }

        /**
         * Base fields are written before the schedule-specific config manager, time formatter and
         * date provider.
         */
        private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
            BaseFragmentInjector.injectScreenTracker(instance, ApplicationComponentImpl.getScreenTracker(component).get());
            BaseFragmentInjector.injectKeysInteractor(instance, ApplicationComponentImpl.getKeysInteractor(component).get());
            ScheduleFragmentInjector.injectConfigManager(instance, ApplicationComponentImpl.getConfigManager(component).get());
            ScheduleFragmentInjector.injectTimeFormatter(instance, ApplicationComponentImpl.getTimeFormatter(component).get());
            ScheduleFragmentInjector.injectDateProvider(instance, ApplicationComponentImpl.getDateProvider(component).get());
            return instance;
        }
    }

}
