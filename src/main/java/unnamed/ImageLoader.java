package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.google.gson.JsonObject;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;

import io.reactivex.Single;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Picks image URLs for the screen density and keeps the synced team images (logo, watermark,
 * wordmark) on disk.
 */
public interface ImageLoader {

    /** The density name (e.g. "xhdpi") the image URLs and files are chosen for. */
    String getDensity();

    /** The key of the density in an images object. */
    String getDensityKey();

    /** The URL for this density from an images object of the content API. */
    String getImageUrl(JsonObject images);

    File getLogoFile(String teamTricode);

    File getWatermarkFile(String teamTricode);

    File getWordmarkFile(String teamTricode);

    boolean saveLogo(String teamTricode, Bitmap bitmap);

    boolean saveWatermark(String teamTricode, Bitmap bitmap);

    boolean saveWordmark(String teamTricode, Bitmap bitmap);

    /** Loads the image into the cache ahead of being shown. */
    void prefetch(String url);

    /**
     * The image at a URL (the navigation's icons), or a team's logo from its synced file by its
     * tricode (the score widget, the mini rink); called off the main thread.
     */
    Bitmap loadBitmap(String urlOrTricode);

    /** The image at the URL, or the bundled drawable named by the asset key when it can't be loaded. */
    Single<Bitmap> loadBitmap(String url, String assetKey);

    /** An observer that shows a loaded bitmap in the view. */
    BaseObserver<Bitmap> createObserver(ImageView view);

    /** The player's head shot into the view; the listener hears how the load ended. */
    void loadPlayerImage(ImageView view, PersonId personId, RequestListener<Drawable> listener);

    /** The team's logo into the view: its synced file, else its bundled drawable. */
    boolean loadTeamImage(ImageView destination, Team team);

    /** The logo of the team with this abbreviation into the view. */
    boolean loadTeamImage(ImageView destination, String teamAbbreviation);

    /** The team's downloaded logo file, opened. */
    InputStream getLocalLogoInputStream(Context context, String teamAbbreviation) throws FileNotFoundException;

    /** The team's watermark into the view. */
    boolean loadTeamWatermark(ImageView destination, Team team);

    /** The image at the URL into the view; the listener hears how the load ended. */
    void loadIconImage(ImageView destination, String serviceURL, RequestListener<Drawable> listener);

    /** A broadcaster's logo (its URL pattern filled with the density and name) into the view. */
    void loadBroadcasterLogoImage(ImageView destination, String brodcasterName, String brodcasterImageUrl,
            RequestListener<Drawable> listener);

    /** The team's logo, from its synced file or else downloaded. */
    Single<Bitmap> loadTeamLogo(Team team);
}
