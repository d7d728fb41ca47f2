/*
 * Gates and sets up the app's Samsung-only features (watch face, live wallpaper, score widget) and
 * keeps the state they share. Device support is a per-region list of model fragments matched
 * against Build.MODEL, plus a manufacturer check. Each feature flag reads a CA or US boolean
 * resource, chosen by user.isRogersUser(). Team choices, the wallpaper switch and the next game
 * date persist in the "NHL_PREFERENCES" preferences, with teams cached after the first read.
 * startServiceSetup runs enableSamsungServices off the calling thread to switch the matching
 * Android components on.
 */
package com.obdezo.gc1112.free.samsung;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.samsung.receivers.SamsungWatchReceiver;
import com.obdezo.gc1112.free.samsung.services.SamsungWallpaperService;
import com.obdezo.gc1112.free.samsung.services.SamsungWatchUpdateService;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.samsung.android.sdk.accessory.RegisterUponInstallReceiver;
import com.samsung.android.sdk.accessory.ServiceConnectionIndicationBroadcastReceiver;
import com.sec.nhlsportslock.NHLGearDefines;
import com.sec.nhlsportslock.watchprovider.engine.SportWatchProviderService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class NHLSamsungHelper {

    private static final String TAG = NHLSamsungHelper.class.getSimpleName();
    private static final String PREF_KEY_WATCH_TEAMID = "WatchTeamId";
    private static final String PREF_KEY_WATCH_NEXTGAMEDATE ="NextGameDate";
    private static final String PREF_KEY_WALLPAPER_TEAMID = "WallpaperTeamId";
    private static final String PREF_KEY_WALLPAPER_ENABLED = "WallpaperEnabled";
    private static final String IMAGE_NAME_WATCH = "watchface.png";
    private static final String IMAGE_NAME_WALLPAPER_PREVIEW = "wallpaper_preview.png";
    private static final String IMAGE_NAME_WALLPAPER = "wallpaper.png";
    private static final String IMAGE_DIR_WATCH = "/nhl/watchface/";
    /**
     * Pattern used both to write and to parse the stored next game date: two-digit month,
     * two-digit day and four-digit year, separated by slashes.
     */
    private static final String GAMEDATE_FORMAT_STR = "MM/dd/yyyy";

    private Platform platform;
    private OverrideStrings overrideStrings;
    private ClubListManager clubListManager;
    /**
     * Cached selections. watchTeam and wallpaperTeam are loaded lazily from preferences, while
     * wallpaperPreviewTeam lives only in memory and is lost with this instance.
     */
    private Team watchTeam;
    private Team wallpaperTeam;
    private Team wallpaperPreviewTeam;
    /**
     * Model-name fragments for the current region. updateSupportedDeviceList rebuilds the set, so
     * it must be called again if user.isRogersUser() can change.
     */
    private Set<String> supportedDeviceSet;
    /**
     * Mirror of the PREF_KEY_WALLPAPER_ENABLED preference. It is read once in the constructor and
     * changed only through setWallpaperEnabled.
     */
    private boolean wallpaperEnabled;
    private PreferencesHelper preferencesHelper;
    private User user;
    private NHLApplication nhlApplication;

    @Inject
    public NHLSamsungHelper(NHLApplication nhlApplication,
                            ClubListManager clubListManager,
                            OverrideStrings overrideStrings,
                            Platform platform,
                            User user,
                            PreferencesHelper preferencesHelper) {
        this.nhlApplication = nhlApplication;
        this.overrideStrings = overrideStrings;
        this.clubListManager = clubListManager;
        this.user = user;
        // nhlApplication and user must already be assigned here, because this read and
        // updateSupportedDeviceList go through them for preferences and resources.
        this.wallpaperEnabled = getSharedPreferences().getBoolean(PREF_KEY_WALLPAPER_ENABLED, false);
        this.preferencesHelper = preferencesHelper;
        updateSupportedDeviceList();
        this.platform = platform;
    }

    /**
     * Picks the CA array when user.isRogersUser() is true and the US array otherwise, then
     * replaces the whole set; duplicate entries collapse into one.
     */
    public void updateSupportedDeviceList(){
        String [] supportedDeviceList;
        if (user.isRogersUser()){
            supportedDeviceList =  nhlApplication.getResources().getStringArray(R.array.samsungSupportedDeviceListCA);
        }else{
            supportedDeviceList =  nhlApplication.getResources().getStringArray(R.array.samsungSupportedDeviceListUS);
        }
        supportedDeviceSet = new HashSet<>(Arrays.asList(supportedDeviceList));
    }

    public void startServiceSetup(){
        // enableSamsungServices is deferred until subscription, so it runs on the computation
        // scheduler rather than the calling thread.
        Observable.defer(new Func0<Observable<Void>>() {
                    @Override
                    public Observable<Void> call() {
                        return Observable.just(enableSamsungServices());
                    }
                })
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * The first list entry found inside Build.MODEL decides the result, which then depends only on
     * the manufacturer equalling "SAMSUNG", ignoring case. HashSet order does not matter, because
     * every match leads to the same check. No match, or a null set, gives false.
     */
    public boolean isSamsungDevice() {
        boolean samsung = false;
        if (supportedDeviceSet != null) {
            for (String devName : supportedDeviceSet) {
                if (Build.MODEL.contains(devName)) {
                    samsung = "SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER);
                    break;
                }
            }
        }
        return samsung;
    }

    /**
     * team must be non-null. commit writes synchronously, so the id is stored before this returns.
     */
    public void setWallpaperSelectedTeam(Team team) {
        wallpaperTeam = team;
        getSharedPreferences().edit().putInt(PREF_KEY_WALLPAPER_TEAMID, wallpaperTeam.getId().getValue()).commit();
    }

    @Nullable
    public Team getWallpaperSelectedTeam() {

        // Lazy load: with nothing stored, the lookup uses id -1. If the lookup yields null, the
        // field stays null and the preference is read again on the next call.
        if (wallpaperTeam == null) {
            int teamId = getSharedPreferences().getInt(PREF_KEY_WALLPAPER_TEAMID, -1);
            wallpaperTeam = clubListManager.getTeamWithId(teamId);
        }

        return wallpaperTeam;
    }

    public Team getWallpaperPreviewTeam() {
        return wallpaperPreviewTeam;
    }

    public void setWallpaperPreviewTeam(Team team) {
        wallpaperPreviewTeam = team;
    }

    public void setWatchSelectedTeam(Team team) {
        watchTeam = team;
        getSharedPreferences().edit().putInt(PREF_KEY_WATCH_TEAMID, watchTeam.getId().getValue()).commit();
        // The empty string makes getNextGameDate return null until setNextGameDate stores a date
        // for the newly chosen team.
        getSharedPreferences().edit().putString(PREF_KEY_WATCH_NEXTGAMEDATE, "").commit(); // Need to reset the date
    }

    @Nullable
    public Team getWatchSelectedTeam() {

        if (watchTeam == null) {
            int teamId = getSharedPreferences().getInt(PREF_KEY_WATCH_TEAMID, -1);
            watchTeam = clubListManager.getTeamWithId(teamId);
        }

        return watchTeam;
    }

    /**
     * Writes to the same "NHL_PREFERENCES" file as the other settings, under a literal key rather
     * than a class constant.
     */
    public void setIsConnected(boolean isConnected) {
        setSharedPreferences("isGearConnected", isConnected);
    }

    public void setIsGearAwake(boolean isGearAwake) {
        setSharedPreferences("isGearAwake", isGearAwake);
    }

    public String getWallpaperUrl(Team team) {
        // Worked mapping: densityDpi 120 or 160 uses the MDPI template and 240 the HDPI one. 320,
        // or any other value such as 480 or 213, falls through to the XHDPI template. Each
        // template is filled by String.format with the team abbreviation in lower case.
        int screenDensity = nhlApplication.getResources().getDisplayMetrics().densityDpi;

        switch (screenDensity) {
            case 120:
            case 160:
                return String.format(overrideStrings.getString(R.string.wallpaperMDPI), team.getAbbreviation().toLowerCase());
            case 240:
                return String.format(overrideStrings.getString(R.string.wallpaperHDPI), team.getAbbreviation().toLowerCase());
            case 320:
            default:
                return String.format(overrideStrings.getString(R.string.wallpaperXHDPI), team.getAbbreviation().toLowerCase());
        }
    }

    public String getWatchImageUrl(Team team, NHLGearDefines.GearScreenType screenType) {
        // GEAR_360X480 maps to the gearSImageUrl template and GEAR_320x320 to gearS2ImageUrl.
        // Every other screen type, null included, goes to gearS0ImageUrl, since == never throws.
        if (screenType == NHLGearDefines.GearScreenType.GEAR_360X480) {
            return String.format(overrideStrings.getString(R.string.gearSImageUrl), team.getAbbreviation().toLowerCase());
        } else if (screenType == NHLGearDefines.GearScreenType.GEAR_320x320) {
            return String.format(overrideStrings.getString(R.string.gearS2ImageUrl), team.getAbbreviation().toLowerCase());
        } else {
            return String.format(overrideStrings.getString(R.string.gearS0ImageUrl), team.getAbbreviation().toLowerCase());
        }
    }

    public String getWatchImagePath() {
        // Same directory and file name that saveImage writes to, so this path points at the image
        // last saved by saveWatchImage.
        File dir = nhlApplication.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir.getPath() + "/" + IMAGE_NAME_WATCH;
    }

    public void saveWatchImage(Bitmap watchBitmap) throws IOException {
        saveImage(watchBitmap, IMAGE_NAME_WATCH);
    }

    @Nullable
    public File getWallpaperFile() {
        // Internal app storage, where saveWallpaper and copyWallpaperFromPreview put the file.
        // Returns null until one of them has produced it.
        File wallpaperFile = new File(nhlApplication.getFilesDir(), IMAGE_NAME_WALLPAPER);
        if (wallpaperFile == null || !wallpaperFile.exists()) {
            return null;
        }
        return wallpaperFile;
    }

    @Nullable
    public File getPreviewWallpaperFile() {
        // Returns null before savePreviewWallpaper has run, and again after
        // copyWallpaperFromPreview renames the preview away.
        File previewWallpaperFile = new File(nhlApplication.getFilesDir(), IMAGE_NAME_WALLPAPER_PREVIEW);
        if (previewWallpaperFile == null || !previewWallpaperFile.exists()) {
            return null;
        }
        return previewWallpaperFile;
    }

    public void saveWallpaper(Bitmap wallpaperBitmap) throws IOException {
        FileOutputStream fos = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, so an existing wallpaper file is truncated and
            // replaced.
            fos = nhlApplication.openFileOutput(IMAGE_NAME_WALLPAPER,
                    0);

            // PNG is lossless, so the quality argument 100 does not change the output.
            wallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            LogHelper.e(TAG, "Can't save bitmap to file");
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

    }

    public void savePreviewWallpaper(Bitmap wallpaperBitmap) throws IOException {
        FileOutputStream fos = null;
        try {
            // Same write path as saveWallpaper but under the preview name, so a preview can be
            // built without touching the active wallpaper file.
            fos = nhlApplication.openFileOutput(IMAGE_NAME_WALLPAPER_PREVIEW,
                    0);

            wallpaperBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();

        } catch (Exception e) {
            LogHelper.e(TAG, "Can't save bitmap to file");
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    public boolean isWallpaperAllowed() {
        // Needs a supported device, the Phone platform and the region's wallpaper resource flag.
        // The local variable below shadows the field and leaves it unchanged.
        if (!isSamsungDevice()) {
            return false;
        } else if (platform != Platform.Phone) {
            return false;
        } else {
            boolean wallpaperEnabled;
            if (user.isRogersUser()){
                wallpaperEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungWallpaperEnabledCA);
            }else{
                wallpaperEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungWallpaperEnabledUS);
            }
            return wallpaperEnabled;
        }
    }

    public boolean isWidgetAllowed() {
        // Unlike the wallpaper and watch checks, this one ignores the platform, so a supported
        // device on any platform gets the region flag.
        if (!isSamsungDevice()) {
            return false;
        } else {
            boolean widgetEnabled;
            if (user.isRogersUser()){
                widgetEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungWidgetEnabledCA);
            }else{
                widgetEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungWidgetEnabledUS);
            }
            return widgetEnabled;
        }
    }

    public boolean isWatchIntegrationAllowed() {
        // Same three gates as isWallpaperAllowed, with the watch resource flag.
        // enableSamsungServices relies on this to decide on the watch components.
        if (!isSamsungDevice()) {
            return false;
        } else if (platform != Platform.Phone) {
            return false;
        } else {
            boolean watchEnabled;
            if (user.isRogersUser()){
                watchEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungWatchEnabledCA);
            }else{
                watchEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungWatchEnabledUS);
            }
            return watchEnabled;
        }
    }

    public boolean isSamsungExclusivesScreenAllowed() {
        // Depends on the device check alone, with no region flag.
        return isSamsungDevice();
    }

    /**
     * This method and the next two read only the region resource and do not check the device,
     * unlike the is...Allowed methods.
     */
    public boolean showExclusiveVideoCard(){

        boolean showExclusivesCard;
        if (user.isRogersUser()){
            showExclusivesCard = nhlApplication.getResources().getBoolean(R.bool.samsungShowVideoExclusiveCA);
        }else{
            showExclusivesCard = nhlApplication.getResources().getBoolean(R.bool.samsungShowVideoExclusiveUS);
        }

        return showExclusivesCard;
    }

    public boolean showTopMomentsVideoCard(){
        return (user.isRogersUser() ?
                nhlApplication.getResources().getBoolean(R.bool.samsungShowTopMomentsCA) :
                nhlApplication.getResources().getBoolean(R.bool.samsungShowTopMomentsUS) );
    }

    public boolean isFinalMinutesAllowed(){

        boolean isFinalMinutesEnabled;

        if (user.isRogersUser()){
            isFinalMinutesEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungFinalMinutesCA);
        }else{
            isFinalMinutesEnabled = nhlApplication.getResources().getBoolean(R.bool.samsungFinalMinutesUS);
        }

        return isFinalMinutesEnabled;
    }

    private void saveImage(Bitmap bitmap, String filename) throws IOException {
        // Deletes any old file first, then compresses the bitmap as JPEG at quality 90 into the
        // external pictures directory. The stream is flushed and closed even when compress throws,
        // and that exception still propagates.
        File dir = nhlApplication.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, filename);
        if (file.exists()) file.delete();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            if (os != null) {
                os.flush();
                os.close();
            }
        }
    }

    private void setSharedPreferences(String key, boolean value) {
        // Uses the same file name as getSharedPreferences; commit writes synchronously.
        final SharedPreferences.Editor editor = nhlApplication.getSharedPreferences("NHL_PREFERENCES", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private SharedPreferences getSharedPreferences() {
        return nhlApplication.getSharedPreferences("NHL_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Package-private and returns Void so startServiceSetup can wrap it in Observable.just; the
     * result is always null. DONT_KILL_APP keeps the running process alive while components change
     * state.
     */
    Void enableSamsungServices() {
        final PackageManager pm = nhlApplication.getPackageManager();

        // All five watch components are enabled together. When the check is false, their current
        // state is left as it is.
        if (isWatchIntegrationAllowed()) {
            final Class[] componentArray = new Class[]{
                    SportWatchProviderService.class,
                    ServiceConnectionIndicationBroadcastReceiver.class,
                    RegisterUponInstallReceiver.class,
                    SamsungWatchUpdateService.class,
                    SamsungWatchReceiver.class
            };

            for (int i = 0; i < componentArray.length; i++) {
                pm.setComponentEnabledSetting(new ComponentName(nhlApplication.getApplicationContext(), componentArray[i]), PackageManager
                        .COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
        }

        // Uses the cached wallpaperEnabled flag, not isWallpaperAllowed.
        if (isWallpaperEnabled()) {
            pm.setComponentEnabledSetting(new ComponentName(nhlApplication.getApplicationContext(), SamsungWallpaperService.class), PackageManager
                    .COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }

        // Case table: CA users on a supported device and all US users get setupScoreWidget. CA
        // users on other devices get both widget providers disabled instead.
        if (user.isRogersUser()) {
            if (isSamsungDevice()) {
                setupScoreWidget();
            } else {
                final Class[] componentArray = new Class[]{
                        ScoreWidgetProvider.class,
                        NewsWidgetProvider.class,
                };

                for (int i = 0; i < componentArray.length; i++) {
                    pm.setComponentEnabledSetting(new ComponentName(nhlApplication.getApplicationContext(), componentArray[i]), PackageManager
                            .COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
            }

        } else {
            setupScoreWidget();
        }

        return null;
    }

    private void setupScoreWidget() {
        // Starts the update service only when the user's score widget preference is on; otherwise
        // nothing is started or stopped.
        if (preferencesHelper.isScoreWidgetEnabled()) {
            nhlApplication.startService(new Intent(nhlApplication, ScoreWidgetUpdateService.class));
        }
    }

    public boolean isWallpaperEnabled() {
        return wallpaperEnabled;
    }

    public void setWallpaperEnabled(boolean wallpaperEnabled) {
        // The preference is written before the field, so the stored and cached values agree once
        // this returns.
        setSharedPreferences(PREF_KEY_WALLPAPER_ENABLED, wallpaperEnabled);
        this.wallpaperEnabled = wallpaperEnabled;
    }

    /**
     * Moves the preview onto the wallpaper name by renaming it, so after a successful rename the
     * preview file no longer exists. With no preview file, nothing changes.
     */
    public void copyWallpaperFromPreview() {
        File previewWallpaper = getPreviewWallpaperFile();
        File wallpaper = new File(nhlApplication.getFilesDir(), IMAGE_NAME_WALLPAPER);
        if (previewWallpaper != null && previewWallpaper.exists()) {
            previewWallpaper.renameTo(wallpaper);
        }
    }

    public void setNextGameDate(LocalDate nextGameDate) {
        // Stored as text in GAMEDATE_FORMAT_STR so getNextGameDate can parse it back with the same
        // pattern; nextGameDate must be non-null.
        getSharedPreferences().edit().putString(PREF_KEY_WATCH_NEXTGAMEDATE, nextGameDate.toString(GAMEDATE_FORMAT_STR)).commit();
    }

    @Nullable
    public LocalDate getNextGameDate() {
        LocalDate nextGameDate = null;
        String nextGameDateStr = getSharedPreferences().getString(PREF_KEY_WATCH_NEXTGAMEDATE,"");

        // Missing or empty text, including the reset done by setWatchSelectedTeam, yields null.
        // Text that does not match the pattern is caught and also yields null.
        if (!TextUtils.isEmpty(nextGameDateStr)){
            DateTimeFormatter formatter = DateTimeFormat.forPattern(GAMEDATE_FORMAT_STR);
            try {
                nextGameDate = LocalDate.parse(nextGameDateStr, formatter);
            } catch (Exception ignore) {
            }
        }
        return  nextGameDate;

    }
}
