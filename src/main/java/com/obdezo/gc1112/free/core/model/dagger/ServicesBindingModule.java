/*
 * Registers background services, a job and widget providers for dagger-android member injection.
 * Dagger builds one subcomponent per method, carrying @ActivityScope and any listed modules, and
 * maps its factory by the returned class so the dispatching injector can create it when such an
 * instance asks to be injected. Each injection gets a fresh subcomponent, so scoped objects are
 * shared neither between two entries nor with fragment entries that install the same modules.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.club.dagger.modules.ClubListFragmentModule;
import com.obdezo.gc1112.free.club.services.TeamResourceSyncJobService;
import com.obdezo.gc1112.free.geofence.services.GeoFenceIntentService;
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService;
import com.obdezo.gc1112.free.media.audio.CarPlaybackService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRemoteService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetUpdateService;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;
import com.obdezo.gc1112.free.stats.services.StatsResourcesSyncService;
import com.obdezo.gc1112.free.video.data.PlaylistWatchCleanupJob;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that lists every service, job and widget provider class injected through dagger-android: each method
 * makes the ServicesBindingModule_X subcomponent (X = the method's name) that injects the returned type.
 */
@Module
public abstract class ServicesBindingModule {

    /**
     * Entries without modules rely only on the enclosing component's bindings; any unmet
     * dependency is a compile-time error.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AudioPlaybackService audioPlaybackService();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CarPlaybackService carPlaybackService();

    @ActivityScope
    @ContributesAndroidInjector
    abstract GeoFenceIntentService geoFenceIntentService();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewsWidgetProvider newsWidgetProvider();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewsWidgetRemoteService newsWidgetService();

    @ActivityScope
    @ContributesAndroidInjector
    abstract NewsWidgetUpdateService newsWidgetUpdateService();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PlaylistWatchCleanupJob playlistWatchCleanupJob();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScoreWidgetProvider scoreWidgetProvider();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ScoreWidgetUpdateService scoreWidgetUpdateService();

    /**
     * StatsModule here is a separate installation from the fragment entries that use it.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {StatsModule.class})
    abstract StatsResourcesSyncService statsResourcesSyncService();

    /**
     * Only TeamResourceSyncJobService is bound as the injected instance here, so
     * ClubListFragmentModule must not require ClubListFragment for this entry to compile.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {ClubListFragmentModule.class})
    abstract TeamResourceSyncJobService teamResourceSyncJobService();
}
