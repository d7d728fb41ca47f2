/*
 * Image view that shows a team logo, loaded with Glide from a URL that logoUrlBuilder builds. The
 * URL is built from the team code, measured size, theme, dual-logo flag and variant. Nothing is
 * requested until the first layout supplies a size and a non-empty team code is set. Each layout
 * pass and each change of team code triggers a load. Cached images expire through a time-bucket
 * signature whose length comes from the config's image cache minutes, defaulting to one day.
 */
package com.obdezo.tv.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestBuilder;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.tv.R;
import com.obdezo.tv.application.NHLApplication;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.bumptech.glide.request.RequestOptions;

public class TeamLogoImageView extends AppCompatImageView {

    private String teamTriCode;
    private boolean dualLogo;
    private int measuredWidth;
    private int measuredHeight;
    private boolean useLightTheme;
    private boolean loading;
    private String variant;
    private boolean laidOut;
    /**
     * Cache period in minutes, always positive after init.
     */
    private int cacheMinutes;

    @Inject
    com.obdezo.core.club.LogoUrlBuilder logoUrlBuilder;

    @Inject
    ConfigManager configManager;

    public TeamLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TeamLogoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // In the layout editor nothing is injected, so configManager stays null and the one-day
        // default applies.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getAppComponent().inject(this);
        }

        loading = false;
        laidOut = false;
        teamTriCode = null;

        cacheMinutes = 0;

        if (configManager != null && configManager.getAppConfig() != null) {
            cacheMinutes = configManager.getAppConfig().getImageCacheMinutes();
        }
        // Either a config value of 0 or no config leads here, giving 1440 minutes.
        if (cacheMinutes == 0) {
            cacheMinutes = (int) TimeUnit.DAYS.toMinutes(1);
        }

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TeamLogoImageView, defStyleAttr,
                    0);
            // Read from the XML attribute, default false. setUseLightTheme can change it later.
            useLightTheme = attributes.getBoolean(R.styleable.TeamLogoImageView_useLightTheme, false);
            attributes.recycle();
        }
    }

    private void loadLogo() {
        // Before the first layout the size is unknown, so the request waits for onLayout.
        if (laidOut && !loading && !TextUtils.isEmpty(teamTriCode)) {
            // With cacheMinutes 1440 the bucket is current millis divided by 86,400,000, the day
            // count since the epoch. So the key changes at each UTC midnight.
            String url = logoUrlBuilder.buildUrl(teamTriCode, measuredWidth, measuredHeight, useLightTheme,
                    dualLogo, variant);

            // The signature changes once per cache period, so cached logos expire after cacheMinutes
            RequestBuilder<Drawable> builder =
                    com.bumptech.glide.Glide.with(this)
                            .load(url)
                            .apply(new RequestOptions().signature(
                                    new LogoCacheKey((int) (System.currentTimeMillis() / TimeUnit.MINUTES.toMillis(cacheMinutes)))));

            // For dual logos a single-logo request for the same team is passed to builder.thumbnail.
            if (dualLogo) {
                // Glide shows this single-logo thumbnail until the dual logo finishes loading.
                String exportableUrl = logoUrlBuilder.buildUrl(teamTriCode, measuredWidth, measuredHeight,
                        useLightTheme, false, variant);
                builder.thumbnail(com.bumptech.glide.Glide.with(this)
                        .load(exportableUrl)
                        .apply(new RequestOptions().signature(
                                new LogoCacheKey((int) (System.currentTimeMillis() / TimeUnit.MINUTES.toMillis(cacheMinutes)))))
                );
            }

            // Glide cancels any earlier request on this view before starting this one.
            builder.into(this);

        }
    }

    /**
     * Resets dualLogo to false and variant to null, but only when the code differs from the
     * current one.
     */
    public void setTeamTriCode(String teamTriCode) {
        updateTeam(teamTriCode, false, null);
    }

    /**
     * Does not reload; the new theme applies at the next layout or team change.
     */
    public void setUseLightTheme(boolean useLightTheme) {
        this.useLightTheme = useLightTheme;
    }

    public void updateTeam(final String teamTriCode, boolean dualLogo, String variant) {
        // The same code passed again with a different dualLogo or variant is ignored. For example,
        // "BOS" followed by "BOS" with dualLogo true changes nothing. A null code is stored, but
        // then loadLogo skips it.
        if (this.teamTriCode == null || !this.teamTriCode.equals(teamTriCode)) {
            this.teamTriCode = teamTriCode;
            this.dualLogo = dualLogo;
            this.variant = variant;

            loadLogo();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass stores the current size and calls loadLogo again, which can re-request
        // the logo.
        laidOut = true;

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        loadLogo();
    }
}
