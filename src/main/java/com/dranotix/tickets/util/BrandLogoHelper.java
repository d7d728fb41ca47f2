/*
 * Stores, loads and draws the brand logo shown as a round badge. setBrandLogoUrl and
 * setBrandLogoResourceId write a logo URL and a placeholder resource id to one SharedPreferences
 * file. loadBrandLogoImage later reads both back and asks Picasso to load the image into a
 * LogoTarget, which builds the badge through createBrandLogoDrawable and hands it to the listener.
 * When neither value is stored, the badge shows team initials and is delivered at once.
 * pendingTargets holds each LogoTarget until Picasso reports success or failure.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dranotix.tickets.R;
import com.dranotix.tickets.customui.TextDrawable;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.HashSet;
import java.util.Locale;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class BrandLogoHelper
{
    /**
     * Holds a strong reference to each LogoTarget while its load is in progress. Entries are added
     * in loadBrandLogoImage and removed in onBitmapLoaded or onBitmapFailed, so a load that never
     * calls back keeps its entry.
     */
    public static final HashSet<LogoTarget> pendingTargets = new HashSet<>();

    public static void setBrandLogoUrl(Context context, String eventType, String imageUrl)
    {
        // The literal text "null" is treated as no URL, so it is neither stored as an address nor
        // prefetched.
        if ( "null".equals(imageUrl) )
            imageUrl = null;

        if ( context != null )
        {
            // The key ends with eventType, but loadBrandLogoImage reads the key ending with the
            // ARCHTICS client id, so a URL is only read back when it was saved under that value;
            // commit writes synchronously.
            context.getSharedPreferences("presence_sdk_brand_logo_prefs", 0)
                    .edit().putString("brand_logo_url_" + eventType, imageUrl).commit();
        }

        // Prefetching only warms Picasso's cache so a later loadBrandLogoImage can be served
        // quickly; nothing is delivered to a listener here.
        if ( !TextUtils.isEmpty(imageUrl) )
        {
            // prefetch the image with low priority
            Picasso.get().load(imageUrl).priority(Picasso.Priority.LOW).fetch();
        }
    }

    public static void setBrandLogoResourceId(Context context, int logoResourceId)
    {
        if ( context != null )
        {
            // One fixed key holds the placeholder, so each call replaces the previous id; 0 is
            // read back as "no placeholder".
            context.getSharedPreferences("presence_sdk_brand_logo_prefs", 0).edit().putInt("brand_logo_res_id_", logoResourceId).commit();
        }
    }

    /**
     * The listener may be called at once on the calling thread, when no URL or placeholder is
     * stored, or later through the LogoTarget. A null context returns without calling it at all.
     */
    public static void loadBrandLogoImage(Context context, final int logoRectSize, final LogoImageLoadedListener listener)
    {
        if ( context == null )
            return;

        ConfigManager cfgMgr = ConfigManager.getInstance(context);
        String brandLogoURL = context.getSharedPreferences("presence_sdk_brand_logo_prefs", 0).
                getString("brand_logo_url_" + cfgMgr.getClientId(TMLoginApi.BackendName.ARCHTICS), null);

        int brandLogoPlaceholderResId = context.getSharedPreferences("presence_sdk_brand_logo_prefs", 0).
                getInt("brand_logo_res_id_", 0);

        final LogoTarget target = new LogoTarget();
        target.context = context;
        target.size = logoRectSize;
        target.listener = listener;

        // hold a strong reference to the target - this reference will be released in the Target callback methods
        // without this strong reference, the target could be garbage-collected
        pendingTargets.add(target);

        // A stored URL takes precedence; the placeholder id then only shows while the URL loads,
        // and it is loaded directly only when no URL exists.
        if ( !TextUtils.isEmpty(brandLogoURL) )
        {
            // URL of the brand logo image has been specified
            final RequestCreator builder = Picasso.get().load(brandLogoURL);
            if ( brandLogoPlaceholderResId != 0 )
            {
                builder.placeholder(brandLogoPlaceholderResId);
            }
            builder.into(target);
        }
        else if ( brandLogoPlaceholderResId != 0 )
        {
            Picasso.get().load(brandLogoPlaceholderResId).into(target);
        }
        else if ( listener != null )
        {
            // With no image source at all, a null bitmap makes createBrandLogoDrawable draw
            // initials instead.
            listener.onLogoImageLoaded(createBrandLogoDrawable(context, logoRectSize, null));
        }
    }

    /**
     * Builds a three-layer badge: an outer circle in the border colour, an inner circle in the
     * branding colour, and on top either the bitmap clipped to a circle or the team initials.
     * logoRectSize arrives in the units passed to convertDpToPixel and is reassigned to its
     * converted value.
     */
    public static LayerDrawable createBrandLogoDrawable(Context context, int logoRectSize, Bitmap bitmap)
    {
        logoRectSize = (int) DeviceDimensionHelper.convertDpToPixel(logoRectSize, context);

        int strokeWidth = (int) DeviceDimensionHelper.convertDpToPixel(1.0f, context);

        int fillColor = TMTicketsBrandingColor.getBrandingColor(context);
        int strokeColor = ContextCompat.getColor(context, R.color.tickets_transfer_edit_text_border);
        int initialsColor = TMTicketsThemeUtil.getTheme(context).getColor();

        // create border
        ShapeDrawable border = new ShapeDrawable(new OvalShape());
        border.setIntrinsicWidth(logoRectSize);
        border.setIntrinsicHeight(logoRectSize);
        border.getPaint().setColor(strokeColor);
        // Padding of one stroke width on the border lets the next layers sit inside it, leaving a
        // ring of strokeColor visible around them.
        border.setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);

        // radius is the inner size left after one stroke on each side; for a converted size of 80
        // and stroke of 2 it is 76.
        int radius = logoRectSize - (strokeWidth * 2);

        // create fill drawable
        ShapeDrawable fill = new ShapeDrawable(new OvalShape());
        fill.setIntrinsicWidth(radius);
        fill.setIntrinsicHeight(radius);
        fill.getPaint().setColor(fillColor);

        LayerDrawable layers;
        if ( bitmap != null )
        {
            // logo image -- crop the bitmap, then resize it to the size of the view
            int bmW = bitmap.getWidth();
            int bmH = bitmap.getHeight();

            int cropX = 0, cropY = 0, cropDimen;

            float scale;
            // The bitmap is cut to a centred square on its shorter side, then scaled so that side
            // equals radius. For 200x100 and radius 76: cropDimen 100, cropX 50, scale 0.76,
            // scaled size 76. A square bitmap takes the else branch with no offset.
            if ( bmW > bmH )
            {
                // width is greater than height -- crop outsides of the bitmap
                // scale the bitmap to fit the view
                scale = (float) radius / (float) bmH;

                cropDimen = bmH;
                cropX = (bmW - cropDimen) / 2;
            }
            else
            {
                // height is greater than width -- crop the outsides of the bitmap
                // scale the bitmap to fit the view
                scale = (float) radius / (float) bmW;

                cropDimen = bmW;
                cropY = (bmH - cropDimen) / 2;
            }

            bitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropDimen, cropDimen);

            int scaledDimen = (int) (cropDimen * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledDimen, scaledDimen, false);

            // put bitmap into RoundedBitmapDrawable to round the edges
            RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            rounded.setCircular(true);

            // Layer order matters: later layers draw on top, so the image covers the fill, which
            // covers the border.
            layers = new LayerDrawable(new Drawable[] { border, fill, rounded });
        }
        else
        {
            // Defaults to '?' when the team name is empty or starts with a space, since split(" ")
            // then yields an empty first token. For "golden eagles" the result is "GE"; a one-word
            // name keeps the '\0' second character.
            char firstInitial = '?';
            char secondInitial = '\0';
            String teamName = ConfigManager.getInstance(context).getTeamDisplayName();
            if ( !TextUtils.isEmpty(teamName) )
            {
                String[] tokens = teamName.split(" ");
                if ( tokens.length > 0 && !TextUtils.isEmpty(tokens[0]) )
                    firstInitial = tokens[0].charAt(0);
                if ( tokens.length > 1 && !TextUtils.isEmpty(tokens[1]) )
                    secondInitial = tokens[1].charAt(0);
            }
            String firstAndLetters = "" + firstInitial + secondInitial;
            firstAndLetters = firstAndLetters.toUpperCase(Locale.getDefault());

            // no bitmap - show the initials of the team name
            TextDrawable textDrawable = new TextDrawable(context);
            textDrawable.setTextColor(initialsColor);
            // Text height is 54% of the inner size, so it scales with the badge; 76 gives about
            // 41.
            textDrawable.setTextSize(0, radius * 0.54f);
            textDrawable.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            textDrawable.setText(firstAndLetters);

            layers = new LayerDrawable(new Drawable[] { border, fill, textDrawable });

            // center the text horizontally and vertically
            int textWidth = textDrawable.getIntrinsicWidth();
            int textHeight = textDrawable.getIntrinsicHeight();

            // Offsets the text layer so its box is centred in the inner size. Text 30 wide in 76
            // gives left = 38 - 15 = 23; the same arithmetic applies to top.
            int left = radius / 2 - textWidth / 2;
            int top = radius / 2 - textHeight / 2;
            layers.setLayerInset(2, left, top, 0, 0);
        }

        return layers;
    }

    public interface LogoImageLoadedListener
    {
        void onLogoImageLoaded(Drawable logoImage);
    }

    public static final class LogoTarget implements Target
    {
        public Context context;
        public int size;
        public LogoImageLoadedListener listener;

        @Override
        public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
        {
            if ( listener != null )
                listener.onLogoImageLoaded(createBrandLogoDrawable(context, size, bitmap));

            // release the target
            pendingTargets.remove(this);
        }

        @Override
        public final void onPrepareLoad(Drawable placeHolderDrawable)
        {
            // The target stays held until the bitmap arrives or the load fails.
        }

        @Override
        public final void onBitmapFailed(Exception e, Drawable errorDrawable)
        {
            handleFailedBitmap(errorDrawable);
            pendingTargets.remove(this);
        }

        /**
         * Uses the error drawable's bitmap only when it is a BitmapDrawable; any other drawable,
         * or null, falls back to the initials badge.
         */
        public final void handleFailedBitmap(Drawable error)
        {
            if ( listener != null )
            {
                Bitmap bitmap = null;
                if ( error instanceof BitmapDrawable )
                    bitmap = ((BitmapDrawable) error).getBitmap();
                listener.onLogoImageLoaded(createBrandLogoDrawable(context, size, bitmap));
            }
        }
    }
}
