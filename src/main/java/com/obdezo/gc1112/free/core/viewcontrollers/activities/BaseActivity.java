/*
 * Base for the app's screens. On create it injects fields, picks the live-now banner presenter,
 * sets the theme and caps the font scale. Between onStart and onStop it keeps up to three RxJava
 * subscriptions: a Target request whose JSON reply can open a deep link, the schedule feed handed
 * to the banner, and companion state events. Companion pairing and Chromecast share the toolbar
 * menu: items cached in onPrepareOptionsMenu are shown or hidden by updateCompanionMenuState,
 * updateCompanionState and a cast connection subscription opened with the menu. Until the app
 * config has loaded, screens other than the splash screen hand over to it.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.adobe.mobile.Target;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.tracking.TrackingManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.splash.SplashActivity;
import com.obdezo.gc1112.free.companion.CompanionPairingBottomSheetDialogFragment;
import com.obdezo.gc1112.free.companion.CompanionPairingDialogFragment;
import com.obdezo.gc1112.free.core.model.AdobeDeepLinkResponse;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.DeepLinkRoutingActivity;
import com.obdezo.gc1112.free.livenow.presenters.BannerDismissListener;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;

import unnamed.AppSessionManager;
import unnamed.CastInitializer;
import unnamed.CloseSignalSource;
import unnamed.CompanionHost;
import unnamed.CompanionMenuHelper;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import io.reactivex.disposables.Disposable;
import dagger.android.HasAndroidInjector;
import unnamed.KeysInteractor;
import unnamed.LifecycleTracker;
import unnamed.Logger;
import io.reactivex.Single;
import unnamed.PairingController;
import unnamed.PairingListener;
import unnamed.ScheduleRepository;
import io.reactivex.SingleEmitter;
import unnamed.TargetParams;
import dagger.android.AndroidInjection;

public abstract class BaseActivity extends AppCompatActivity implements CompanionHost, HasAndroidInjector, PairingListener {
    /**
     * Intent extra keys written by the static put helpers and read back by isFromOnboarding,
     * isFromWidgetConfig and shouldFinishParent; a missing extra reads as false.
     */
    private static final String EXTRA_FROM_ONBOARDING = "extra_is_from_onboarding";
    private static final String EXTRA_FROM_WIDGET_CONFIG = "extra_is_from_widget_config";
    private static final String EXTRA_FINISH_PARENT = "extra_finish_parent";

    @Inject DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Injected banner presenter. getBannerDismissListener and the default
     * createLiveNowAppBannerPresenter return it, and onStop releases it.
     */
    @Inject BannerDismissListener livenowPresenter;
    /** The live-now banner's presenter this screen shows the banner through (null: no banner). */
    protected BannerDismissListener liveNowAppBannerPresenter;
    @Inject protected User user;
    @Inject ScheduleRepository contentRepository;
    @Inject TrackingManager trackingManager;
    @Inject protected LifecycleTracker lifecycleTracker;
    @Inject protected ConfigManager configManager;
    @Inject protected ConfigResourceManager configResourceManager;
    @Inject protected Platform deviceType;
    @Inject public ChromecastBridge chromecastBridge;
    @Inject protected CompanionBridge companionBridge;
    @Inject protected Lazy<AppSessionManager> sessionProvider;
    @Inject protected StringProvider stringsProvider;
    /** The screen's analytics tracker, made for the application's context when the screen injects. */
    protected AdobeTracker adobeTracker;

    /**
     * Receives each screen's simple class name in onCreate, with whether the screen is being
     * recreated from saved state.
     */
    @Inject KeysInteractor screenTracker;
    /**
     * Gets a close signal naming BaseActivity.class when the companion becomes ready in
     * updateCompanionState.
     */
    @Inject CloseSignalSource navigator;
    @Inject PairingController pairingController;

    /**
     * Subscriptions this screen owns. The first three open in onStart and are disposed in onStop;
     * the cast one follows the options menu and lives until onDestroy. Each dispose helper nulls
     * its field, so a repeated call does nothing.
     */
    private Disposable targetDisposable;
    private Disposable contentDisposable;
    private Disposable companionStateDisposable;
    private Disposable castConnectionDisposable;

    /**
     * Menu items cached by onPrepareOptionsMenu. They are null until a menu holding them has been
     * prepared, and the UI methods below do nothing while they are null.
     */
    private MenuItem chromecastMenuItem;
    private MenuItem companionMenuItem;
    private MenuItem audioEpgMenuItem;

    /**
     * Each put helper returns the same intent it was given, so calls can be chained.
     */
    public static Intent putFromOnboardingExtra(Intent intent, boolean fromOnboarding) {
        intent.putExtra(EXTRA_FROM_ONBOARDING, fromOnboarding);
        return intent;
    }

    public static Intent putFromWidgetConfigExtra(Intent intent, boolean fromWidgetConfig) {
        intent.putExtra(EXTRA_FROM_WIDGET_CONFIG, fromWidgetConfig);
        return intent;
    }

    /**
     * Whether the started screen, when it moves on, also ends the screen that opened it; read back
     * by shouldFinishParent.
     */
    public static Intent putFinishParentExtra(Intent intent, boolean finishParent) {
        intent.putExtra(EXTRA_FINISH_PARENT, finishParent);
        return intent;
    }

    /**
     * A screen started from outside an activity (a service, the application) needs a task of its
     * own.
     */
    public static void setLaunchedWithoutTask(Intent intent, boolean withoutTask) {
        // Passing false adds nothing and leaves a flag already set in place.
        if (withoutTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /**
     * True when a companion is paired and no cast session is connected; callers pass it to
     * updateCompanionMenuState as the companion item's visibility.
     */
    private boolean isCompanionDisconnected() {
        return companionBridge.isPaired() && !chromecastBridge.isConnected();
    }

    protected boolean isCastEnabled() {
        return true;
    }

    protected boolean isContentSubscriptionEnabled() {
        return true;
    }

    /**
     * Upper bound on the system font scale, applied in attachBaseContext. A system scale of 1.5 is
     * cut to 1.3, while 1.0 stays 1.0; a value of zero or less turns the cap off.
     */
    protected float getFontScale() {
        return 1.3f;
    }

    /**
     * Menu inflated by onCreateOptionsMenu. With 0 nothing is inflated, so the screen gets no cast
     * button and no cast subscription.
     */
    protected int getMenuResId() {
        return 0;
    }

    /**
     * When false, onPrepareOptionsMenu neither caches the menu items nor refreshes their state.
     */
    protected boolean hasCompanionMenu() {
        return true;
    }

    private void disposeTargetRequest() {
        if (targetDisposable != null) {
            targetDisposable.dispose();
            targetDisposable = null;
        }
    }

    private void disposeCastSubscription() {
        if (castConnectionDisposable != null) {
            castConnectionDisposable.dispose();
            castConnectionDisposable = null;
        }
    }

    private void disposeCompanionSubscription() {
        if (companionStateDisposable != null) {
            companionStateDisposable.dispose();
            companionStateDisposable = null;
        }
    }

    private void disposeContentSubscription() {
        if (contentDisposable != null) {
            contentDisposable.dispose();
            contentDisposable = null;
        }
    }

    private void bindButterKnife(boolean shouldBind) {
        if (shouldBind) {
            ButterKnife.bind(this);
        }
    }

    /**
     * An empty reply does nothing. Otherwise the reply is parsed, and only a response flagged as a
     * launch deep link records the app launch and routes its URL through DeepLinkRoutingActivity.
     * Any exception, such as from malformed JSON, is logged with the raw text and does not reach
     * the subscriber.
     */
    private void handleDeepLinkResponse(final String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                final AdobeDeepLinkResponse adobeDeepLinkResponse = GsonFactory.getInstance().fromJson(json, AdobeDeepLinkResponse.class);
                if (adobeDeepLinkResponse.isLaunchDeepLink()) {
                    trackAppLaunch();//Track the app launch event
                    DeepLinkRoutingActivity.launch(this, Uri.parse(adobeDeepLinkResponse.getDeepLinkUrl()));
                }
            }
        } catch (final Exception e) {
            Logger.logException(e, "Target.loadRequest callback json=%s", json);
        }
    }

    /**
     * A lost companion hides the companion item and brings back the cast button. A companion that
     * was ready gets the disconnect dialog; one that was not goes straight back to restartPairing.
     */
    private void handleCompanionDisconnect() {
        updateCompanionMenuState(false);
        setCastMenuVisible(true);
        if (companionBridge.isReady()) {
            showCompanionDisconnectDialog();
        } else {
            companionBridge.restartPairing();
        }
    }

    private void trackAppLaunch() {
        // The params returned by withAppLaunch, stamped with the current time, are written back to
        // the session with setTargetParams.
        final TargetParams mbox = sessionProvider.get().getTargetParams().withAppLaunch("13.8.1", DateTime.now());
        sessionProvider.get().setTargetParams(mbox);
    }

    private void onCastConnectedChange(final Boolean connected) throws Exception {
        // The companion item shows only while cast is disconnected and a companion is paired; a
        // cast connecting hides it.
        updateCompanionMenuState(!connected && companionBridge.isPaired());
    }

    private void onCompanionButtonClick(final View v) {
        showCompanionPairingUi();
    }

    /**
     * Runs on an io thread (see subscribeTargetLoad). It adds four entries to the tracking context
     * data, each under a key from string resources: the screen's simple class name, the session's
     * visitor id and checksum, and an onboarding marker. It then asks Target for the configured
     * mbox, and Target's callback emits the reply as the Single's value.
     */
    private void loadTargetRequest(final SingleEmitter<String> targetCallback) throws Exception {
        final Map<String, String> params = trackingManager.getContextData();

        params.put(stringsProvider.getString(R.string.phone_target_param_screen), this.getClass().getSimpleName());
        final TargetParams targetParams = sessionProvider.get().getTargetParams();
        params.put(stringsProvider.getString(R.string.phone_target_param_visitor_id), targetParams.getVisitorId());
        params.put(stringsProvider.getString(R.string.phone_target_param_checksum), targetParams.getChecksum());
        params.put(stringsProvider.getString(R.string.phone_target_param_onboarding), user.getOnBoardingComplete()
                ? stringsProvider.getString(R.string.phone_target_onboarding_complete) : stringsProvider.getString(R.string.phone_target_onboarding_incomplete));

        Target.loadRequest(Target.createRequest(stringsProvider.getString(R.string.phone_target_mbox), "", params), targetCallback::onSuccess);
    }

    /**
     * Disconnect dialog buttons. The positive button calls startPairing and the negative one calls
     * restartPairing; each then reports the choice to the pairing controller.
     */
    private void onDisconnectConfirmed(DialogInterface dialogInterface, final int which) {
        confirmDisconnect();
    }

    private void onDisconnectCancelled(DialogInterface dialogInterface, final int which) {
        cancelDisconnect();
    }

    /**
     * Unpair dialog buttons. The positive button unpairs by reporting not ready to
     * updateCompanionState; the negative one only tells the controller that the unpair was
     * cancelled.
     */
    private void onPairConfirmed(DialogInterface dialogInterface, final int which) {
        updateCompanionState(false);
    }

    private void onPairCancelled(DialogInterface dialogInterface, final int which) {
        unpairCompanion();
    }

    private void unpairCompanion() {
        pairingController.onUnpairCancelled();
    }

    private void confirmDisconnect() {
        companionBridge.startPairing();
        pairingController.onDisconnectConfirmed();
    }

    private void cancelDisconnect() {
        companionBridge.restartPairing();
        pairingController.onDisconnectCancelled();
    }

    /**
     * The audio EPG item follows the connected flag, but a loaded app config that disables audio
     * EPG always hides it. With no config yet, only the flag counts.
     */
    private void updateAudioMenuVisibility(final boolean connected) {
        if (audioEpgMenuItem != null) {
            if (configManager.getAppConfig() != null && !configManager.getAppConfig().isEnableAudioEpg()) {
                audioEpgMenuItem.setVisible(false);
                return;
            }
            audioEpgMenuItem.setVisible(connected);
        }
    }

    @Override
    public void updateCompanionState(boolean isReady) {
        if (companionMenuItem != null) {
            if (isReady) {
                sessionProvider.get().setCompanionReady(true);
                navigator.signalClose(BaseActivity.class);
                pairingController.onPaired();
                CompanionMenuHelper.showPaired(this);
            } else {
                CompanionMenuHelper.showUnpaired(this, this::onCompanionButtonClick);
                companionBridge.dismiss();
                pairingController.onUnpaired();
            }
        }

        companionBridge.setReady(isReady);
        setCastMenuVisible(!isReady);
        updateCompanionIcon();
    }

    /**
     * Any earlier request is disposed first. The instanceof test also skips subclasses of
     * SplashActivity, unlike the exact class checks in onCreate, onPause and onResume. The request
     * is built on an io thread and its reply is handled on the main thread; errors go to the log.
     */
    private void subscribeTargetLoad() {
        disposeTargetRequest();
        if (!(this instanceof SplashActivity)) {
            targetDisposable = Single.create(this::loadTargetRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleDeepLinkResponse, Logger::error);
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public void showCompanionDisconnectDialog() {
        new AlertDialog.Builder(this)
                .setTitle(stringsProvider.getString(R.string.companion_disconnect_title))
                .setMessage(stringsProvider.getString(R.string.companion_disconnect_message))
                .setPositiveButton(stringsProvider.getString(R.string.companion_disconnect_positive), this::onDisconnectConfirmed)
                .setNegativeButton(stringsProvider.getString(R.string.companion_disconnect_negative), this::onDisconnectCancelled)
                .create().show();
    }


    /**
     * When no companion is ready, this opens the pairing dialog with this screen as its
     * PairingListener, as a bottom sheet or a plain dialog depending on the session setting. When
     * one is ready, it asks whether to unpair.
     */
    public void showCompanionPairingUi() {
        if (!companionBridge.isReady()) {
            if (sessionProvider.get().useBottomSheetPairing()) {
                CompanionPairingBottomSheetDialogFragment companionPairingBottomSheetDialogFragment  = CompanionPairingBottomSheetDialogFragment.newInstance();
                companionPairingBottomSheetDialogFragment.setPairingListener(this);
                companionPairingBottomSheetDialogFragment.show(getSupportFragmentManager(), "companion_pairing_bottomsheet_dialog_fragment");
            } else {
                CompanionPairingDialogFragment companionPairingDialogFragment = CompanionPairingDialogFragment.newInstance();
                companionPairingDialogFragment.setPairingListener(this);
                companionPairingDialogFragment.show(getSupportFragmentManager(), "companion_pairing_dialog_fragment");
            }
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(stringsProvider.getString(R.string.companion_unpair_title))
                    .setMessage(stringsProvider.getString(R.string.companion_unpair_message))
                    .setPositiveButton(stringsProvider.getString(R.string.companion_unpair_positive), this::onPairConfirmed)
                    .setNegativeButton(stringsProvider.getString(R.string.companion_unpair_negative), this::onPairCancelled)
                    .create().show();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        Toast.makeText(this, text, duration).show();
    }

    public BannerDismissListener getBannerDismissListener() {
        return livenowPresenter;
    }

    /**
     * PAIRED refreshes the menu, DISCONNECT runs the disconnect handling, and other states are
     * ignored. The subscription from onStart delivers events on the main thread.
     */
    public void onCompanionStateChanged(CompanionBridge.CompanionState state) {
        if (state == CompanionBridge.CompanionState.PAIRED) {
            updateCompanionMenuState(isCompanionDisconnected());
        } else if (state == CompanionBridge.CompanionState.DISCONNECT) {
            handleCompanionDisconnect();
        }
    }

    private static class FontScaleContextWrapper extends ContextWrapper {

        public FontScaleContextWrapper(Context base) {
            super(base);
        }

        /**
         * Only on API levels above LOLLIPOP_MR1 does this copy the configuration, clamp its font
         * scale and build a context from it. Any exception is logged and the unchanged context is
         * wrapped, so the clamp is simply skipped.
         */
        public static ContextWrapper wrapWithFontScale(Context context, float fontScale) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

                    if (wm != null && metrics != null) {
                        // With a cap of 1.3, a system scale of 1.5 gives 1.3 and 1.0 stays 1.0; a
                        // cap of zero or less keeps the system scale.
                        configuration.fontScale = fontScale > 0 ? Math.min(fontScale, configuration.fontScale) : configuration.fontScale;
                        //noinspection ConstantConditions
                        wm.getDefaultDisplay().getMetrics(metrics);
                        // This keeps sp sizes in step with the clamped scale; for example 1.3 ×
                        // density 2.0 = 2.6.
                        metrics.scaledDensity = configuration.fontScale * metrics.density;
                        context = context.createConfigurationContext(configuration);
                    }

                } catch (Exception e) {
                    Logger.logException(e, "Font scale clamping has been disabled");
                }
            }
            return new FontScaleContextWrapper(context);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so getFontScale is called before injection; overrides must not
        // read injected fields.
        super.attachBaseContext(FontScaleContextWrapper.wrapWithFontScale(newBase, getFontScale()));
    }

    //-------------------------
    //   LIFECYCLE METHODS
    //-------------------------

    protected void onScheduleUpdated(final Schedule schedule) {
        // Called for each schedule the repository emits while the screen is started; with no
        // banner presenter, the schedule is dropped.
        if (liveNowAppBannerPresenter != null) {
            liveNowAppBannerPresenter.openSchedule(schedule, this);
        }
    }

    /** The screen's live-now banner presenter: the injected one; a screen without the banner returns null. */
    protected BannerDismissListener createLiveNowAppBannerPresenter() {
        return livenowPresenter;
    }

    protected void setupCastDelegate() {
        // Injection comes first because the tracker and everything in onCreate read the injected
        // fields.
        injectDaggerMembers();
        adobeTracker = new AdobeTracker(getApplicationContext());
    }

    /**
     * Fills this screen's injected fields; screens the application component names inject
     * through it (getInjectorComponent().inject(this)).
     */
    public void injectDaggerMembers() {
        AndroidInjection.inject(this);
    }

    /**
     * The share of the screen's width and height the window takes (1: all of it).
     */
    protected float getWidthRatio() {
        // A ratio below 1 sizes the window to that share in applyWindowRatio; 1 or more keeps it
        // full.
        return 1f;
    }

    protected float getHeightRatio() {
        return 1f;
    }

    /**
     * True while the screen must not be left with the back button.
     */
    protected boolean isBackBlocked() {
        return false;
    }

    public boolean isFromOnboarding() {
        return getIntent().getBooleanExtra(EXTRA_FROM_ONBOARDING, false);
    }

    public boolean isFromWidgetConfig() {
        return getIntent().getBooleanExtra(EXTRA_FROM_WIDGET_CONFIG, false);
    }

    public boolean shouldFinishParent() {
        return getIntent().getBooleanExtra(EXTRA_FINISH_PARENT, false);
    }

    /**
     * x and y are screen coordinates, and edges count as outside: a view at left 100 that is 200
     * wide takes x only strictly between 100 and 300.
     */
    protected boolean isTouchInsideView(View view, final float x, final float y) {
        int[] screenCoordinates = new int[2];
        view.getLocationOnScreen(screenCoordinates);
        int left = screenCoordinates[0];
        int top = screenCoordinates[1];
        return x > left && x < left + view.getWidth() && y > top && y < top + view.getHeight();
    }

    /**
     * The theme a screen asks for (0: the one the manifest gives it); set before any view is made.
     */
    protected int getThemeRes() {
        return 0;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Order matters. Injection and the banner presenter come before anything reads them, the
        // theme and cast setup come before super.onCreate, and the window is sized after it.
        setupCastDelegate();
        liveNowAppBannerPresenter = createLiveNowAppBannerPresenter();

        if (getThemeRes() != 0) {
            setTheme(getThemeRes());
        }

        boolean recreated = savedInstanceState != null;
        screenTracker.trackScreen(this.getClass().getSimpleName(), recreated);

        final Intent launchIntent = getIntent();

        if (isCastEnabled()) {
            CastInitializer.initialize(this);
        }

        super.onCreate(savedInstanceState);
        applyWindowRatio();

        // Exact class check: only SplashActivity itself stays when no app config has loaded. Any
        // other screen starts the splash screen and finishes. finish() does not return from
        // onCreate, so subclass code after super.onCreate still runs.
        if (getClass() != SplashActivity.class && configManager.getAppConfig() == null) {
            Logger.info("Application still loading in background, go to splash screen...");
            SplashActivity.start(this);
            finish();
        }
    }

    private void applyWindowRatio() {
        final float widthRatio = getWidthRatio();
        final float heightRatio = getHeightRatio();
        // Only a ratio below 1 sets a size, truncated to whole pixels (0.9 of 1080 px = 972); the
        // other side stays MATCH_PARENT. With both ratios at 1, the window is left untouched.
        if (widthRatio < 1f || heightRatio < 1f) {
            final DisplayMetrics metrics = getResources().getDisplayMetrics();
            getWindow().setLayout(
                    widthRatio < 1f ? (int) (metrics.widthPixels * widthRatio) : ViewGroup.LayoutParams.MATCH_PARENT,
                    heightRatio < 1f ? (int) (metrics.heightPixels * heightRatio) : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onBackPressed() {
        // While the screen is blocked, back presses are swallowed.
        if (!isBackBlocked()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final boolean rtn = super.onCreateOptionsMenu(menu);

        final int optionsMenuResId = getMenuResId();
        if (optionsMenuResId != 0) {
            final MenuInflater inflater = getMenuInflater();
            inflater.inflate(optionsMenuResId, menu);

            chromecastBridge.onCreateOptionsMenu(this, menu, R.id.media_route_menu_item);

            // The menu can be created more than once, so the old cast listener is dropped before a
            // new one opens. A new one opens only when the inflated menu holds the companion item.
            if (castConnectionDisposable != null) {
                castConnectionDisposable.dispose();
                castConnectionDisposable = null;
            }

            if (menu.findItem(R.id.menu_companion) != null) {
                castConnectionDisposable = chromecastBridge.events().onCastConnected()
                        .subscribe(this::onCastConnectedChange, Logger::error);
            }
        }
        return rtn;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The companion item opens the pairing or unpair UI and consumes the click; other items go
        // to the superclass.
        if (item.getItemId() == R.id.menu_companion) {
            showCompanionPairingUi();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exact class check, matching onResume, so the splash screen is never reported to the
        // lifecycle tracker.
        if (getClass() != SplashActivity.class) {
            lifecycleTracker.pause();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final boolean rtn = super.onPrepareOptionsMenu(menu);

        if (hasCompanionMenu()) {
            // Items are replaced only when found, so a menu without one keeps the reference from
            // an earlier prepare.
            final MenuItem chromecastMenuItem = menu.findItem(R.id.media_route_menu_item);
            final MenuItem companionMenuItem = menu.findItem(R.id.menu_companion);
            final MenuItem audioEpgMenuItem = menu.findItem(R.id.menu_audio_epg);

            if (chromecastMenuItem != null) {
                this.chromecastMenuItem = chromecastMenuItem;
            }

            if (companionMenuItem != null) {
                this.companionMenuItem = companionMenuItem;
            }

            if (audioEpgMenuItem != null) {
                this.audioEpgMenuItem = audioEpgMenuItem;
            }

            // Each prepare recomputes the companion and audio visibility from the current pairing
            // and cast state.
            if (companionBridge != null) {
                updateCompanionMenuState(isCompanionDisconnected());
            }
        }

        return rtn;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getClass() != SplashActivity.class) {
            lifecycleTracker.resume(this);
        }
        // Refreshes again so pairing or cast changes made while the screen was away show on
        // return.
        if (companionBridge != null) {
            updateCompanionMenuState(isCompanionDisconnected());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start opens a fresh Target request, the schedule feed (when enabled) and the
        // companion event stream, which onStop disposes.
        subscribeTargetLoad();

        if (isContentSubscriptionEnabled()) {
            contentDisposable = contentRepository.getSchedules()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onScheduleUpdated, Logger::error);
        }

        companionStateDisposable = companionBridge.getEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCompanionStateChanged);

    }

    @Override
    protected void onStop() {
        // Balances onStart. The injected banner presenter is released as well.
        disposeContentSubscription();
        disposeCompanionSubscription();
        disposeTargetRequest();

        livenowPresenter.release();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The cast connection listener lives as long as the menu that created it.
        disposeCastSubscription();
        super.onDestroy();
    }

    //------------------------------
    // UI RELATED METHODS
    //
    // TODO If a screen does not have the "onCreateOptionsMenu"
    // and "onPrepareOptionsMenu" methods, these won't work.
    //------------------------------
    public void setCastMenuVisible(final boolean visible) {
        // Does nothing until onPrepareOptionsMenu has cached the cast item.
        if (chromecastMenuItem != null) {
            chromecastMenuItem.setVisible(visible);
        }
    }

    public void updateCompanionIcon() {
        if (companionMenuItem != null) {
            // The icon shows the bridge's ready state, not the paired flag.
            companionMenuItem.setIcon(getDrawable(companionBridge.isReady() ? R.drawable.ic_companion_connected
                    : R.drawable.ic_companion_disconnected));
        }
    }

    /**
     * isPaired here is the companion item's visibility. A visible item hides the audio EPG item,
     * and with a ready companion it also hides the cast button; a hidden item leaves the cast
     * button as it is.
     */
    public void updateCompanionMenuState(final boolean isPaired) {
        if (companionMenuItem != null) {
            companionMenuItem.setVisible(isPaired);
            updateAudioMenuVisibility(!isPaired);

            if (isPaired && companionBridge.isReady()) {
                setCastMenuVisible(false);
            }

            updateCompanionIcon();
        }
    }

    //Bind Button Knife to activity
    public void setContentViewWithBinding(int layoutResID, boolean shouldBind) {
        // Views must exist before ButterKnife binds, so the content is set first.
        super.setContentView(layoutResID);
        if (shouldBind) {
            ButterKnife.bind(this);
        }
    }

    //bind button knife to passed view
    public void setContentViewWithParams(View view, ViewGroup.LayoutParams params, boolean shouldBind) {
        super.setContentView(view, params);
        bindButterKnife(shouldBind);
    }

    //bind button knife to passed view
    public void setContentViewWithButterKnife(View view, boolean shouldBind){
        super.setContentView(view);
        bindButterKnife(shouldBind);
    }

    //bind button knife by default for all activities
    @Override
    public void setContentView(int layoutResID) {
        // Every plain setContentView binds ButterKnife to this screen; call the With variants with
        // false to skip binding.
        setContentViewWithBinding(layoutResID, true);
    }

    @Override
    public void setContentView(View view) {
        setContentViewWithButterKnife(view, true);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setContentViewWithParams(view, params, true);
    }

}
