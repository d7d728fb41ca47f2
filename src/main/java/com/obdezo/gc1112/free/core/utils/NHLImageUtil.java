package com.obdezo.gc1112.free.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import unnamed.BaseObserver;
import unnamed.ImageLoader;

/**
 *
 * Common utility functions for images throughout the app. Get/Set NHL-specific image assets.
 *
 */
public class NHLImageUtil implements ImageLoader {
    private final static String TAG = NHLImageUtil.class.getSimpleName();

    private static final String RESOURCE_LOGO_URI = "file:///android_res/drawable/%s.png";
    private Resources         resources;
    private String            packageName;
    private Context           context;
    private NhlFileHelper     fileHelper;

    public static final String LDPI = "ldpi";
    public static final String MDPI = "mdpi";
    public static final String HDPI = "hdpi";
    public static final String XHDPI = "xhdpi";
    public static final String XXHDPI = "xxhdpi";
    public static final String XXXHDPI = "xxxhdpi";
    public static final String TEAM_ASSET_FILE_EXTENSION = ".png";
    public static final String TEAM_WATERMARK_FILENAME_SUFFIX = "_watermark";
    public static final String TEAM_WORDMARK_FILENAME_SUFFIX = "_appbar";

    public NHLImageUtil (Context context, NhlFileHelper fileHelper) {
        this.context = context;
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
        this.fileHelper = fileHelper;
    }

    /**
     * Load a team logo into the ImageView specified.
     *
     * Priority is given to locally downloaded assets, before attempting to load from application assets.
     *
     * @param destination destination ImageView to load logo into
     * @param teamAbbreviation team abbreviation of the logo
     * @return true for success, false for failure
     */
    @Override
    public boolean loadTeamImage(ImageView destination, String teamAbbreviation) {
        // A true result only means a load was started; Glide completes it asynchronously and may
        // still fail.
        boolean result = true;

        if (destination == null || teamAbbreviation == null) {
            result = false;
        } else {
            // Downloaded files take precedence over bundled drawables, so an asset saved via
            // saveNewTeamLogoBitmap replaces the packaged logo from the next load on.
            File file = getFileForResourceName(teamAbbreviation);
            if (file.exists()) {
                loadFileIntoImageViewWithGlide(file, destination);
            } else {
                // Resource lookup lowercases the abbreviation, so "TOR" and "tor" resolve to the
                // same drawable name.
                int drawableRes = getResIdForDrawableResource(teamAbbreviation);
                if (drawableRes != 0) {
                    loadResourceIntoImageViewWithGlide(drawableRes, destination);
                } else {
                    // Clears any earlier logo so a recycled view does not show another team's
                    // image; the watermark and wordmark loaders leave the old image in place
                    // instead.
                    destination.setImageDrawable(null);
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * Load a team logo into the ImageView specified.
     *
     * Priority is given to locally downloaded assets, before attempting to load from application assets.
     *
     * @param destination destination ImageView to load logo into
     * @param team team to load logo for
     * @return true for success, false for failure
     */
    @Override
    public boolean loadTeamImage(ImageView destination, Team team) {
        // A null team yields false without touching the view, unlike a missing logo, which clears
        // it.
        boolean result = false;

        if (team != null) {
            result = loadTeamImage(destination, team.getAbbreviation());
        }

        return result;
    }

    /**
     * Load a team watermark logo into the ImageView specified.
     *
     * @param destination destination ImageView to load watermark logo into
     * @param team team to load watermark logo for
     * @return true for success, false for failure
     */
    @Override
    public boolean loadTeamWatermark(final ImageView destination, Team team) {
        boolean result = true;

        if (destination == null || team == null) {
            result = false;
        } else {
            String teamAbbreviation = team.getAbbreviation();
            // Watermark files and drawables share the logo naming with a "_watermark" suffix, e.g.
            // "TOR" becomes "tor_watermark.png" on disk.
            File file = getFileForResourceName(teamAbbreviation + TEAM_WATERMARK_FILENAME_SUFFIX);
            if (file.exists()) {
                loadFileIntoImageViewWithGlide(file, destination);
            } else {
                int drawableRes = getResIdForDrawableResource(teamAbbreviation + TEAM_WATERMARK_FILENAME_SUFFIX);
                if (drawableRes != 0) {
                    loadResourceIntoImageViewWithGlide(drawableRes, destination);
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * Load a team wordmark into the ImageView specified.
     *
     * @param destination destination ImageView to load wordmark logo into
     * @param teamAbbreviation team abbreviation of the wordmark
     * @return true for success, false for failure
     */
    public boolean loadTeamWordmark(ImageView destination, String teamAbbreviation) {
        boolean result = true;

        if (destination == null || teamAbbreviation == null) {
            result = false;
        } else {
            // Wordmark assets use the "_appbar" suffix, e.g. "TOR" becomes "tor_appbar.png".
            File file = getFileForResourceName(teamAbbreviation + TEAM_WORDMARK_FILENAME_SUFFIX);
            if (file.exists()) {
                loadFileIntoImageViewWithGlide(file, destination);
            } else {
                int drawableRes = getResIdForDrawableResource(teamAbbreviation + TEAM_WORDMARK_FILENAME_SUFFIX);
                if (drawableRes != 0) {
                    loadResourceIntoImageViewWithGlide(drawableRes, destination);
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    /**
     * Gets the team logo for the team specified.
     *
     * @param team team we're requesting logo for
     * @return bitmap of logo, null if none found
     */
    public Bitmap getLogoBitmap(Team team) {
        return team == null ? null : getLogoBitmapFromTeamAbbreviation(team.getAbbreviation());
    }

    /**
     * Fetch the team logo bitmap specified on an IO thread.
     *
     * @param team team we're requesting logo for
     * @return rx observable emitting bitmap of the logo
     */
    public Observable<Bitmap> getLogoBitmapObservable(final Team team) {
        // A null team still emits one null item and completes, so subscribers see a value rather
        // than an empty stream.
        return team == null ? Observable.just(null) : Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                // This blocks on Glide's synchronous get, which is why the work is moved onto the
                // IO scheduler.
                subscriber.onNext(getLogoBitmapFromTeamAbbreviation(team.getAbbreviation()));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Gets the team logo for the team abbreviation specified.
     *
     * @param teamAbbreviation abbreviation of team to request logo for
     * @return bitmap of logo, or null if no logo found locally
     */
    public Bitmap getLogoBitmapFromTeamAbbreviation(String teamAbbreviation) {
        // Only the downloaded file is consulted; a team with just a bundled drawable yields null
        // here.
        return (teamAbbreviation == null || teamAbbreviation.length() == 0) ? null : getBitmapFileWithGlide(getFileForResourceName(teamAbbreviation));
    }

    /**
     * Load a player image into the ImageView specified.
     *
     * @param destination destination ImageView to load image into
     * @param personId id of player to load image for
     * @param overrideStrings source of override strings to use when determining which url to pull player image from
     * @param listener callback to be notified of asynchronous status of this functionality
     * @return true for success, false for failure
     */
    public boolean loadPlayerImage(ImageView destination,
            PersonId personId,
            OverrideStrings overrideStrings,
            RequestListener listener) {
        boolean result = true;

        if (destination == null || personId == null) {
            result = false;
        } else {
            // overrideStrings must be non-null; it is not checked. The pattern receives the person
            // id as its single format argument.
            String url = String.format(overrideStrings.getString(R.string.player_pic_url), personId.getValue());
            loadUrlIntoImageViewWithGlide(url, destination, listener);
        }

        return result;
    }

    /**
     * Load a player image into the ImageView specified.
     *
     * @param destination destination ImageView to load image into
     * @param personId id of player to load image for
     * @param overrideStrings source of override strings to use when determining which url to pull player image from
     * @return true for success, false for failure
     */
    public boolean loadPlayerImage(ImageView destination, PersonId personId,  OverrideStrings overrideStrings) {
        return loadPlayerImage(destination, personId, overrideStrings,null);
    }

    @Override
    public void loadIconImage(ImageView destination, String serviceURL,  RequestListener<Drawable> listener) {

        if (destination == null || TextUtils.isEmpty(serviceURL)) {
            return;
        }

        loadUrlIntoImageViewWithGlide(serviceURL, destination, listener);
    }

    @Override
    public void loadBroadcasterLogoImage(ImageView destination, String brodcasterName, String brodcasterImageUrl,
            RequestListener<Drawable> listener) {

        if (destination == null || brodcasterName == null || brodcasterName.length() <= 0 || brodcasterImageUrl == null || brodcasterImageUrl
                .length() <= 0) {
            return;
        }

        // The URL pattern takes two arguments in order: density bucket, then lowercased name, e.g.
        // "xhdpi" and "sportsnet".
        String url = String.format(brodcasterImageUrl, getDpiLevelString(resources.getDisplayMetrics()), brodcasterName.toLowerCase());

        loadUrlIntoImageViewWithGlide(url, destination, listener);
    }

    /**
     * Get the pixel density of the device screen, returns a string which corresponds to what
     * suffix is used for the image asset resources : mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi.
     * Unlisted densities fall back to mdpi.
     * @param metrics display metrics object for the device display
     * @return the string suffix for the resource identifiers
     */
    public String getDpiLevelString(DisplayMetrics metrics) {
        String key;
        // Maps raw densityDpi values to bucket names; any value not listed, including low density,
        // falls back to mdpi.
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_MEDIUM:
                key = MDPI;
                break;
            case DisplayMetrics.DENSITY_HIGH:
            // DENSITY_TV and DENSITY_280 share the hdpi bucket because no dedicated assets exist for them.
            case DisplayMetrics.DENSITY_TV:
            case DisplayMetrics.DENSITY_280:
                key = HDPI;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                key = XHDPI;
                break;
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_XXHIGH:
                key = XXHDPI;
                break;
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                key = XXXHDPI;
                break;
            default:
                key = MDPI;
                break;
        }
        return key;
    }

    public String getDpiLevelString(Context context) {
        return getDpiLevelString(context.getResources().getDisplayMetrics());
    }

    public boolean loadInfoIcon(ImageView icon, String iconName) {
        if (icon == null || iconName == null || iconName.length() == 0) {
            return false;
        }
        // Info icons are bundled drawables named "icn_" plus the lowercased name, e.g. "Goal"
        // looks up "icn_goal"; an id of 0 means none exists.
        int imgId = resources.getIdentifier("icn_" + iconName.toLowerCase(), "drawable", context.getPackageName());
        if (imgId != 0) {
            icon.setImageResource(imgId);
            return true;
        }
        return false;
    }

    /**
     * Retrieve the serialized image url based on the density value, falling back to lower densities.
     *
     * @param image image url element
     * @param hdpi density value to request
     * @return the serialize image url.
     */
    public String deserializeImageUrl(JsonObject image, int hdpi) {
        String deserializeImage = null;
        try {
            // Each density tries its own key, then falls back step by step to lower densities;
            // densities not listed return null. Low density falls back upward to mdpi.
            switch (hdpi) {
                case DisplayMetrics.DENSITY_HIGH:
                case DisplayMetrics.DENSITY_TV:
                case DisplayMetrics.DENSITY_280:
                    // A key present with a JSON null value is skipped, so the next lower density
                    // is tried.
                    if (image.has(HDPI) && !image.get(HDPI).isJsonNull()) {
                        deserializeImage = image.get(HDPI).getAsString();
                    } else if (image.has(MDPI) && !image.get(MDPI).isJsonNull()) {
                        deserializeImage = image.get(MDPI).getAsString();
                    } else if (image.has(LDPI) && !image.get(LDPI).isJsonNull()) {
                        deserializeImage = image.get(LDPI).getAsString();
                    }
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    if (image.has(XHDPI) && !image.get(XHDPI).isJsonNull()) {
                        deserializeImage = image.get(XHDPI).getAsString();
                    } else if (image.has(HDPI) && !image.get(HDPI).isJsonNull()) {
                        deserializeImage = image.get(HDPI).getAsString();
                    } else if (image.has(MDPI) && !image.get(MDPI).isJsonNull()) {
                        deserializeImage = image.get(MDPI).getAsString();
                    } else if (image.has(LDPI) && !image.get(LDPI).isJsonNull()) {
                        deserializeImage = image.get(LDPI).getAsString();
                    }
                    break;
                case DisplayMetrics.DENSITY_XXHIGH:
                case 360:
                case DisplayMetrics.DENSITY_420:
                case DisplayMetrics.DENSITY_400:
                    if (image.has(XXHDPI) && !image.get(XXHDPI).isJsonNull()) {
                        deserializeImage = image.get(XXHDPI).getAsString();
                    } else if (image.has(XHDPI) && !image.get(XHDPI).isJsonNull()) {
                        deserializeImage = image.get(XHDPI).getAsString();
                    } else if (image.has(HDPI) && !image.get(HDPI).isJsonNull()) {
                        deserializeImage = image.get(HDPI).getAsString();
                    } else if (image.has(MDPI) && !image.get(MDPI).isJsonNull()) {
                        deserializeImage = image.get(MDPI).getAsString();
                    } else if (image.has(LDPI) && !image.get(LDPI).isJsonNull()) {
                        deserializeImage = image.get(LDPI).getAsString();
                    }
                    break;
                case DisplayMetrics.DENSITY_XXXHIGH:
                case DisplayMetrics.DENSITY_560:
                    if (image.has(XXXHDPI) && !image.get(XXXHDPI).isJsonNull()) {
                        deserializeImage = image.get(XXXHDPI).getAsString();
                    } else if (image.has(XXHDPI) && !image.get(XXHDPI).isJsonNull()) {
                        deserializeImage = image.get(XXHDPI).getAsString();
                    } else if (image.has(XHDPI) && !image.get(XHDPI).isJsonNull()) {
                        deserializeImage = image.get(XHDPI).getAsString();
                    } else if (image.has(HDPI) && !image.get(HDPI).isJsonNull()) {
                        deserializeImage = image.get(HDPI).getAsString();
                    } else if (image.has(MDPI) && !image.get(MDPI).isJsonNull()) {
                        deserializeImage = image.get(MDPI).getAsString();
                    } else if (image.has(LDPI) && !image.get(LDPI).isJsonNull()) {
                        deserializeImage = image.get(LDPI).getAsString();
                    }
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    if (image.has(MDPI) && !image.get(MDPI).isJsonNull()) {
                        deserializeImage = image.get(MDPI).getAsString();
                    } else if (image.has(LDPI) && !image.get(LDPI).isJsonNull()) {
                        deserializeImage = image.get(LDPI).getAsString();
                    }
                    break;
                case DisplayMetrics.DENSITY_LOW:
                    if (image.has(LDPI) && !image.get(LDPI).isJsonNull()) {
                        deserializeImage = image.get(LDPI).getAsString();
                    } else if (image.has(MDPI) && !image.get(MDPI).isJsonNull()) {
                        deserializeImage = image.get(MDPI).getAsString();
                    }
                    break;
            }
        } catch (JsonParseException | NullPointerException e) {
            // A null image object or a non-string value is logged and yields null rather than
            // propagating.
            LogHelper.e(TAG, "Failed to deserialize image url", e);
        }

        return deserializeImage;
    }

    /**
     * teamName must be non-null; it is dereferenced without a check.
     */
    public String parsePlayoffsLogoImg(Context context, String teamName, OverrideStrings overrideStrings) {

        String teamLogoUrl;

        //
        // matchUpClubLogo: STL/ANA
        //
        if (teamName.contains("/")) {
            // A matchup name such as "STL/ANA" becomes "stl-ana" for the bracket image URL.
            String[] alphaArray = teamName.split("/");
            String alteredName = teamName;
            if (alphaArray.length > 1) {
                alteredName = alphaArray[0].toLowerCase() + "-" + alphaArray[1].toLowerCase();
            }

            // If the split yields fewer than two parts, the remaining "/" is replaced so the URL
            // path stays a single segment.
            teamLogoUrl = String.format(overrideStrings.getString(R.string.playoffs_bracket_matchup_image_url),
                    getDpiLevelString(context), alteredName.replace("/", "-"));
        } else {
            //
            // check if there is a downloaded file, else fall back to the bundled drawable
            //
            File file = getFileForResourceName(teamName);
            if (file.exists()) {
                LogHelper.d(TAG, "parsePlayoffsLogoImg: " + file.toURI().toString());
                teamLogoUrl = file.toURI().toString();
            } else {
                //
                // android codegen assets
                //
                teamLogoUrl = String.format(RESOURCE_LOGO_URI, teamName.toLowerCase());
            }
        }
        return teamLogoUrl;
    }

    /**
     * Get local logo for the team specified. Only used externally to expose method to other intra-module wrapping classes.
     *
     * @param teamAbbreviation team abbreviation for the logo
     * @return the local logo
     */
    public File getLocalLogoFile(String teamAbbreviation) {
        return getFileForResourceName(teamAbbreviation);
    }

    /**
     * Get local logo for the team specified as input stream.
     *
     * @param context context to use
     * @param teamAbbreviation team abbreviation for the logo
     * @return the local logo
     * @throws FileNotFoundException if file can't be located
     */
    @SuppressWarnings("resourcetype")
    @Override
    public InputStream getLocalLogoInputStream(Context context, String teamAbbreviation) throws FileNotFoundException {
        // Returns null if neither a downloaded file nor a drawable exists; the caller owns and
        // must close any stream returned.
        InputStream is = null;
        File file = getFileForResourceName(teamAbbreviation);
        if (file.exists()) {
            is = new FileInputStream(file);
        } else {
            int drawableRes = getResIdForDrawableResource(teamAbbreviation);
            if (drawableRes != 0) {
                is = context.getResources().openRawResource(drawableRes);
            }
        }
        return is;
    }

    /**
     * Get local watermark for the team specified. Only used externally to expose method to other intra-module wrapping classes.
     *
     * @param teamAbbreviation team abbreviation for the watermark
     * @return the local logo
     */
    public File getLocalWatermarkFile(String teamAbbreviation) {
        return getFileForResourceName(teamAbbreviation + TEAM_WATERMARK_FILENAME_SUFFIX);
    }

    /**
     * Get local wordmark for the team specified. Only used externally to expose method to other intra-module wrapping classes.
     *
     * @param teamAbbreviation team abbreviation for the wordmark
     * @return the local logo
     */
    public File getLocalWordmarkFile(String teamAbbreviation) {
        return getFileForResourceName(teamAbbreviation + TEAM_WORDMARK_FILENAME_SUFFIX);
    }

    /**
     * Saves a new team logo bitmap asset to file. Only used externally to expose method to other intra-module wrapping classes.
     *
     * @param teamAbbreviation team to save new logo for
     * @param newLogoBitmap bitmap that will be used as logo
     * @return true for success, false for failure
     */
    public boolean saveNewTeamLogoBitmap(String teamAbbreviation, Bitmap newLogoBitmap) {
        return saveNewAsset(teamAbbreviation, newLogoBitmap);
    }

    /**
     * Saves a new team watermark bitmap asset to file. Only used externally to expose method to other intra-module wrapping classes.
     *
     * @param teamAbbreviation team to save new watermark for
     * @param newWatermarkBitmap bitmap that will be used as watermark
     * @return true for success, false for failure
     */
    public boolean saveNewWatermarkBitmap(String teamAbbreviation, Bitmap newWatermarkBitmap) {
        return saveNewAsset(teamAbbreviation + TEAM_WATERMARK_FILENAME_SUFFIX, newWatermarkBitmap);
    }

    /**
     * Saves a new team wordmark bitmap asset to file. Only used externally to expose method to other intra-module wrapping classes.
     *
     * @param teamAbbreviation team to save new wordmark for
     * @param newWordmarkBitmap bitmap that will be used as wordmark
     * @return true for success, false for failure
     */
    public boolean saveNewWordmarkBitmap(String teamAbbreviation, Bitmap newWordmarkBitmap) {
        return saveNewAsset(teamAbbreviation + TEAM_WORDMARK_FILENAME_SUFFIX, newWordmarkBitmap);
    }

    @Override
    public String getDensity() {
        return getDpiLevelString(context);
    }

    @Override
    public String getDensityKey() {
        return getDpiLevelString(context);
    }

    @Override
    public String getImageUrl(JsonObject images) {
        return deserializeImageUrl(images, resources.getDisplayMetrics().densityDpi);
    }

    @Override
    public File getLogoFile(String teamTricode) {
        return getLocalLogoFile(teamTricode);
    }

    @Override
    public File getWatermarkFile(String teamTricode) {
        return getLocalWatermarkFile(teamTricode);
    }

    @Override
    public File getWordmarkFile(String teamTricode) {
        return getLocalWordmarkFile(teamTricode);
    }

    @Override
    public boolean saveLogo(String teamTricode, Bitmap bitmap) {
        return saveNewTeamLogoBitmap(teamTricode, bitmap);
    }

    @Override
    public boolean saveWatermark(String teamTricode, Bitmap bitmap) {
        return saveNewWatermarkBitmap(teamTricode, bitmap);
    }

    @Override
    public boolean saveWordmark(String teamTricode, Bitmap bitmap) {
        return saveNewWordmarkBitmap(teamTricode, bitmap);
    }

    @Override
    public void prefetch(String url) {
        Glide.with(context).load(url).preload();
    }

    @Override
    public Bitmap loadBitmap(String urlOrTricode) {
        return urlOrTricode != null && urlOrTricode.contains("://") ? loadUrlBitmap(urlOrTricode)
                : getLogoBitmapFromTeamAbbreviation(urlOrTricode);
    }

    private Bitmap loadUrlBitmap(String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException("image not loaded: " + url, e);
        }
    }

    @Override
    public io.reactivex.Single<Bitmap> loadBitmap(final String url, final String assetKey) {
        return io.reactivex.Single.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                try {
                    return loadUrlBitmap(url);
                } catch (Exception e) {
                    int id = assetKey == null ? 0 : getResIdForDrawableResource(assetKey);
                    if (id == 0) {
                        throw e;
                    }
                    return Glide.with(context).asBitmap().load(id).submit().get();
                }
            }
        });
    }

    @Override
    public void loadPlayerImage(ImageView view, PersonId personId, RequestListener<Drawable> listener) {
        if (view != null && personId != null) {
            loadUrlIntoImageViewWithGlide(String.format(resources.getString(R.string.player_pic_url), personId.getValue()),
                    view, listener);
        }
    }

    @Override
    public BaseObserver<Bitmap> createObserver(final ImageView view) {
        return new BaseObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }
        };
    }

    /**
     * The downloaded logo of the team, read on the IO scheduler; fails when none is stored.
     */
    @Override
    public io.reactivex.Single<Bitmap> loadTeamLogo(final Team team) {
        return io.reactivex.Single.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                Bitmap bitmap = getLogoBitmap(team);
                if (bitmap == null) {
                    throw new FileNotFoundException("No logo stored for " + team);
                }
                return bitmap;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    //
    // Glide methods broken out for unit tests.
    //

    @VisibleForTesting
    void loadResourceIntoImageViewWithGlide(int resourceId, ImageView destination) {
        Glide.with(destination.getContext()).load(resourceId).into(destination);
    }

    @VisibleForTesting
    void loadUrlIntoImageViewWithGlide(String url, ImageView destination, RequestListener<Drawable> listener) {
        if (listener == null) {
            // Uses the stored context rather than the view's, unlike the file and resource
            // loaders.
            Glide.with(context).load(url).into(destination);
        } else {
            Glide.with(context).load(url).listener(listener).into(destination);
        }
    }

    @VisibleForTesting
    void loadFileIntoImageViewWithGlide(File file, ImageView destination) {
        Glide.with(destination.getContext()).load(file).into(destination);
    }

    @VisibleForTesting
    Bitmap getBitmapFileWithGlide(File file) {
        Bitmap bitmap = null;

        if (file.exists()) {
            try {
                bitmap = Glide.with(context).asBitmap().load(file)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                LogHelper.e(TAG, "Interrupted while loading bitmap file", e);
            } catch (ExecutionException e) {
                LogHelper.e(TAG, "Failed to decode bitmap file: " + file, e);
            }
        }

        return bitmap;
    }

    @VisibleForTesting
    boolean saveNewAsset(String assetIdentifier, Bitmap newAssetBitmap) {
        boolean result = false;

        if (newAssetBitmap != null) {
            FileOutputStream out = null;
            try {
                File file = getFileForResourceName(assetIdentifier);
                out = new FileOutputStream(file, false);
                // Quality 100 is ignored for PNG, which is lossless. The existing file is
                // overwritten, not appended.
                boolean compressed = newAssetBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Success is set only after compression succeeds and the flush completes.
                out.flush();
                result = compressed;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }

    @VisibleForTesting
    File getFileForResourceName(String resourceName) {
        // Names are lowercased and given ".png", e.g. "TOR_watermark" maps to "tor_watermark.png"
        // in the files directory. resourceName must be non-null.
        return fileHelper.getFileInStandardFilesDirectory( resourceName.toLowerCase() + TEAM_ASSET_FILE_EXTENSION);
    }

    @VisibleForTesting
    int getResIdForDrawableResource(String resourceName) {
        return resources.getIdentifier(resourceName.toLowerCase(), "drawable" , packageName);
    }

    /**
     * Used for sizing UI elements.
     *
     * @param context context used to read the display metrics
     * @param sizeInDp measurement in density pixel unit
     * @return size in pixels
     */
    public static int dpToPx(Context context, int sizeInDp) {
        // Uses the logical density scale of the display, e.g. density 2.0 gives 10dp to 20px.
        return Math.round(sizeInDp * context.getResources().getDisplayMetrics().density);
    }
}
