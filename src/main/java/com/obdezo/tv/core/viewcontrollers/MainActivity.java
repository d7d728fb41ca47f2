/*
 * Main TV screen with a navigation menu beside a content area that swaps fragments. The landing
 * page comes from an intent extra variant, or else from the user's stored landing mode. It is
 * handed to navigationView on every start and on every new intent. The show* callbacks replace the
 * fragment in root_fragment and record which page receives media keys. onKeyDown routes remote
 * keys: media and up keys go to that page, the menu key moves focus between menu and content, and
 * D-pad keys move within the open menu. Each resume may start a background restore of a pending
 * purchase activation. That restore is disposed on the next resume and on destroy, and destroy
 * also releases purchaseManager.
 */
package com.obdezo.tv.core.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.BrowseFrameLayout;

import butterknife.BindView;

import com.calvetra.iap.CalvetraIAPResult;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.tv.R;
import com.obdezo.tv.navigation.view.NavigationView;
import com.obdezo.tv.scores.viewcontrollers.ScoreboardDateFragment;
import com.obdezo.tv.settings.list.SettingsFragment;
import com.obdezo.tv.standings.pager.StandingsPagerFragment;
import com.obdezo.tv.teampage.TeamFragment;
import com.obdezo.tv.videos.VideosFragment;

import javax.inject.Inject;

import unnamed.ActivationStore;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;
import unnamed.MediaKeyListener;
import unnamed.NavigationCallbacks;
import unnamed.NavigationHost;
import unnamed.IapManager;
import unnamed.Reselectable;
import kotlin.Unit;

public class MainActivity extends BaseActivity implements NavigationCallbacks, BrowseFrameLayout.OnChildFocusListener, NavigationHost {

    /**
     * Extras key for the landing variant. readLandingMode maps values 1 to 3 to a LandingMode; any
     * other value falls back to the user's landing mode.
     */
    private static final String NAVIGATION_VARIANT_KEY = "navigationVariantKey";
    private static final int NAVIGATION_VARIANT_SETTINGS = 1;
    private static final int NAVIGATION_VARIANT_VIDEOS = 2;
    private static final int NAVIGATION_VARIANT_SCORE_BOARD = 3;

    /**
     * Receives media-key callbacks. Only showTeam sets it; the other show* methods null it, so
     * those pages get no key callbacks.
     */
    private MediaKeyListener currentPage;

    @BindView(R.id.navigation)
    NavigationView navigationView;

    @BindView(R.id.root)
    BrowseFrameLayout root;

    @Inject
    User user;

    @BindView(R.id.root_fragment)
    View fragmentContainer;
    /**
     * Subscription of the running restore; disposeRestore disposes it and sets it back to null.
     */
    private Disposable restoreDisposable;

    @Inject
    IapManager purchaseManager;
    @Inject
    ActivationStore activationStore;

    /**
     * Clears any existing task so this activity starts as its root. No variant extra is set, so
     * the user's landing mode decides the first page.
     */
    public static void startNewTask(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    public static void startWithVariant(Context context, int variant) {
        context.startActivity(createIntent(context, variant));
    }

    public static Intent createIntent(Context context, int variant) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes any activities sitting above an existing MainActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putInt(NAVIGATION_VARIANT_KEY, variant);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        // Lets onRequestChildFocus open the menu whenever focus moves into it.
        root.setOnChildFocusListener(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so this call and later onStart calls read the new extras, not
        // the original launch extras.
        setIntent(intent);

        readLandingMode();
    }

    @Override
    protected void onStart() {
        super.onStart();

        readLandingMode();
    }

    private void readLandingMode() {
        LandingMode mode = null;
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                // getInt returns 0 when the key is absent, which matches no variant, so the user's
                // mode is used. For example, variant 2 gives VIDEOS.
                int variant = extras.getInt(NAVIGATION_VARIANT_KEY);
                if (NAVIGATION_VARIANT_SETTINGS == variant) {
                    mode = LandingMode.SETTINGS;
                } else if (NAVIGATION_VARIANT_VIDEOS == variant) {
                    mode = LandingMode.VIDEOS;
                } else if (NAVIGATION_VARIANT_SCORE_BOARD == variant) {
                    mode = LandingMode.SCORE_BOARD;
                }
            }
        }
        if (mode == null) {
            mode = user.getLandingMode();
        }

        navigationView.refreshIfEmpty(mode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pending-activation check runs again on every resume, not only on first creation.
        startRestoreIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeRestore();
        // Runs after the restore is disposed, so no restore from this activity is left subscribed
        // when the manager is released.
        purchaseManager.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Custom handling applies only to the first ACTION_DOWN of a press. Repeats from a held
        // key (repeat count above 0) go straight to super.
        boolean checkTopmostPage = event.getAction() == KeyEvent.ACTION_DOWN;
        boolean eventHandled = false;

        if (event.getRepeatCount() == 0 && checkTopmostPage) {
            // Media and up keys reach the page without marking the event handled. So DPAD_UP still
            // falls through to the menu or super handling below.
            if (currentPage != null) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        currentPage.onPlayPauseKey();
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        currentPage.onUpKey();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        currentPage.onPlayKey();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        currentPage.onPauseKey();
                        break;
                    default:
                        break;
                }
            }

            // The menu key toggles focus. With the menu open, content takes focus; with it closed,
            // the navigation view does, and onRequestChildFocus then shows it.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (navigationView.isOpen()) {
                    fragmentContainer.requestFocus();
                } else {
                    navigationView.requestFocus();
                }
                eventHandled = true;
            } else {
                // While the menu is open, down and up move the selection and right closes it. Any
                // other key, or any key with the menu closed, goes to super.
                if (navigationView.isOpen()) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        navigationView.selectNext();
                        eventHandled = true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        navigationView.selectPrevious();
                        eventHandled = true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        navigationView.hide();
                        eventHandled = true;
                    }
                }

                if (!eventHandled) {
                    eventHandled = super.onKeyDown(keyCode, event);
                }
            }
        } else {
            eventHandled = super.onKeyDown(keyCode, event);
        }

        return eventHandled;
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Returning false leaves focus among descendants to the layout's default handling.
        return false;
    }

    @Override
    public void onRequestChildFocus(View child, View focused) {
        // Opening the menu on focus ties the menu key and D-pad focus moves into it to showing it.
        if (child.getId() == R.id.navigation && !navigationView.isOpen()) {
            navigationView.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press opens the menu; only a back press with the menu already open
        // reaches super and leaves.
        if (!navigationView.isOpen()) {
            navigationView.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setRootBackground(int id) {
        root.setBackgroundResource(id);
    }

    @Override
    public void animateContentTranslation(float xFraction, long duration) {
        // xFraction goes straight to translationX, which View applies in pixels, animated at
        // constant speed.
        fragmentContainer.animate()
                .setDuration(duration)
                .setInterpolator(new LinearInterpolator())
                .translationX(xFraction)
                .start();
    }

    @Override
    public void showScores() {
        showFragment(ScoreboardDateFragment.newInstance());
        // Only the team page takes media keys, so every other page clears currentPage.
        currentPage = null;
    }

    @Override
    public void showTeam() {
        TeamFragment frag = TeamFragment.newInstance();
        showFragment(frag);
        currentPage = frag;
    }

    @Override
    public void showVideos() {
        showFragment(VideosFragment.newInstance());
        currentPage = null;
    }

    @Override
    public void showStandings() {
        showFragment(StandingsPagerFragment.newInstance());
        currentPage = null;
    }

    @Override
    public void showSettings() {
        showFragment(SettingsFragment.newInstance());
        currentPage = null;
    }

    @Override
    public void reselectCurrentPage() {
        // Only a fragment implementing Reselectable is notified; otherwise reselecting does
        // nothing.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.root_fragment);
        if (frag instanceof Reselectable) {
            ((Reselectable)frag).onReselected();
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentManager fragMan = getSupportFragmentManager();
        // replace swaps out the previous page and adds nothing to the back stack, so back presses
        // never pop pages.
        fragMan.beginTransaction()
                .replace(R.id.root_fragment, fragment)
                .commit();
    }

    private void startRestoreIfNeeded() {
        // Disposing first means at most one restore subscription is held at a time.
        disposeRestore();
        if (activationStore.hasPendingActivation()) {
            Logger.info("restoreIfNecessary has a pending activation to restore");
            // restorePendingActivation runs on the io scheduler, off the main thread.
            restoreDisposable = Completable.fromAction(() -> {
                restorePendingActivation();
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();
        }
    }

    private void restorePendingActivation() throws Exception {
        // The purchase result is only logged; the activity's state and UI are left unchanged.
        purchaseManager.restorePurchases(this, (result, hasPurchases) -> {
            return logRestoreResult(result, hasPurchases);

        });
    }

    /**
     * Always returns Unit.INSTANCE; errors are only logged, not passed on.
     */
    private static Unit logRestoreResult(CalvetraIAPResult result, Boolean hasPurchases) {
        if (result.isError()) {
            Logger.error("restoreIfNecessary error result=%d, message=%s, hasPurchases=%s", result.getResponse(), result
                    .getMessage(), hasPurchases);
        } else {
            if (hasPurchases) {
                Logger.info("restoreIfNecessary successfully restored pending activation");
            } else {
                Logger.warn("restoreIfNecessary was successful but had nothing to restore");
            }
        }
        return Unit.INSTANCE;
    }

    private void disposeRestore() {
        // The null check makes repeated calls no-ops.
        if (restoreDisposable != null) {
            restoreDisposable.dispose();
            restoreDisposable = null;
        }
    }
}
