package com.obdezo.gc1112.free.core.viewcontrollers.activities;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.ads.AdLoadObservableBuilder;
import com.obdezo.gc1112.free.core.model.dagger.ApplicationComponent;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.navigation.model.NavViewType;
import com.obdezo.gc1112.free.core.navigation.model.NavViewTypeImp;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.Logger;

/**
 * Base for the screens reached from the navigation drawer. Each subclass injects itself through the
 * application component in injectDaggerMembers, names the drawer item it stands for and may load
 * the banner of its ad section.
 */
public abstract class NHLDrawerActivity extends NHLAppBarActivity implements NavigationItemManager.NavViewTypeIdentifier {

    @Inject
    NavigationItemManager navigationItemManager;
    @Inject
    ClubListManager clubListManager;
    @Inject
    Platform platform;
    @Inject
    AdLoadObservableBuilder adLoadObservableBuilder;

    private Subscription sectionAdSubscription;

    /**
     * The app bar's views are bound as NHLSimpleActivity binds them (the drawer screens' fragments
     * set its title and dropdown); the bound toolbar becomes the action bar.
     */
    @Override
    protected void onContentSet() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    public ApplicationComponent getInjectorComponent() {
        return DaggerInjector.getInstance().getComponent();
    }

    /**
     * The drawer item this screen stands for; DEFAULT highlights none.
     */
    @Override
    public NavViewType getNavViewType() {
        return NavViewTypeImp.DEFAULT;
    }

    /**
     * True for top-level screens: back then sends the app to the background instead of closing
     * the screen.
     */
    protected boolean shouldBackgroundApp() {
        return false;
    }

    public void showBackButton() {
        showUpNavigation();
    }

    /**
     * Requests the banner of the given ad section and shows it in the ad space; a section without
     * an ad unit loads nothing.
     */
    protected void loadSectionAd(final String section) {
        disposeSectionAd();
        sectionAdSubscription = adLoadObservableBuilder.buildFor(section, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSectionAd, Logger::error);
    }

    private void showSectionAd(final AdLoadObservableBuilder.AdRequest adRequest) {
        final ViewGroup space = adSpace;
        if (space == null) {
            return;
        }
        final AdManagerAdView sectionAdView = new AdManagerAdView(this);
        sectionAdView.setAdUnitId(adRequest.adId);
        space.removeAllViews();
        space.addView(sectionAdView);
        setAdSpaceVisible(true);
        sectionAdView.loadAd(adRequest.request);
    }

    private void disposeSectionAd() {
        if (sectionAdSubscription != null) {
            sectionAdSubscription.unsubscribe();
            sectionAdSubscription = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (shouldBackgroundApp()) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        disposeSectionAd();
        super.onDestroy();
    }
}
