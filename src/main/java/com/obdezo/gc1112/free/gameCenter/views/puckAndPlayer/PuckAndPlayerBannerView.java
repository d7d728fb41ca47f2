/*
 * A banner view that inflates its own layout, injects a string provider and config manager, and
 * shows a logo plus a call-to-action button. `init` runs from each constructor and must finish
 * before `bind`, because `bind` reads the injected fields, the placeholder resource and the
 * light/regular flag that `init` sets. `bind` loads the logo through Glide and routes button
 * clicks to the caller's listener, passing the URL that was given to `bind`.
 */
package com.obdezo.gc1112.free.gameCenter.views.puckAndPlayer;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.calvetra.config.strings.ui.OverrideTextView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.obdezo.core.model.config.ConfigResourceManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import com.bumptech.glide.request.RequestOptions;

public class PuckAndPlayerBannerView extends ConstraintLayout {

    @BindView(R.id.puckAndPlayerLogo)
    ImageView puckAndPlayerLogo;

    @BindView(R.id.puckAndPlayerLabel)
    OverrideTextView puckAndPlayerLabel;

    @BindView(R.id.puckAndPlayerCTA)
    MaterialButton puckAndPlayerCTA;

    @Inject
    StringProvider strings;

    @Inject
    ConfigResourceManager configManager;

    /**
     * Resource id resolved from the theme's `puckAndPlayerLogoPlaceholder` attribute; Glide shows
     * it while the logo loads.
     */
    private int styleResId;
    /**
     * Chooses the light logo URL string over the regular one in `bind`; read from the
     * `use_light_assets` attribute and false when no attributes are given.
     */
    private boolean useAlternateText;

    public PuckAndPlayerBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PuckAndPlayerBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaches the inflated children to this view, so `ButterKnife.bind` on the next line can
        // find them by id.
        LayoutInflater.from(context).inflate(R.layout.view_puck_and_player_banner, this, true);
        ButterKnife.bind(this);
        ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

        Resources.Theme theme = context.getTheme();
        TypedValue outValue = new TypedValue();
        theme.resolveAttribute(R.attr.puckAndPlayerLogoPlaceholder, outValue, true);
        styleResId = outValue.resourceId;
        useAlternateText = false;

        // `attrs` is null only when the view is built without XML attributes; the flag then stays
        // false. The typed array is recycled once the single boolean is read.
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GameBroadcasterView, 0, 0);
            useAlternateText =
                    typedArray.getBoolean(R.styleable.GameBroadcasterView_use_light_assets, false);
            typedArray.recycle();
        }
    }

    /**
     * The `url` argument is not used for the image; it is only handed to the listener on click.
     * Each call replaces the previous click listener.
     */
    public void bind(String url, CtaClickListener listener) {
        // The logo address comes from a string resource that the config manager turns into a full
        // image URL.
        String imageUrl = configManager.getImageUrl(strings.getString(useAlternateText ? R.string.puck_and_player_logo_light_url : R.string.puck_and_player_logo_url));
        Glide.with(getContext())
            .load(imageUrl)
            .placeholder(styleResId)
            .apply(new RequestOptions())
            .into(puckAndPlayerLogo);

        puckAndPlayerCTA.setText(strings.getString(R.string.puck_and_player_cta));
        puckAndPlayerCTA.setOnClickListener(
                v -> notifyCtaClicked(listener, url, v));
    }

    /**
     * The clicked view is ignored. A null listener makes the click throw a `NullPointerException`.
     */
    private static void notifyCtaClicked(final CtaClickListener listener,
                                         final String url,
                                         final View v) {
        listener.onCtaClicked(url);
    }


    public interface CtaClickListener {
        void onCtaClicked(String url);
    }
}
