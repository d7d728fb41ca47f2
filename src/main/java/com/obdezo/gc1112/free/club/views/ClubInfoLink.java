/*
 * A tappable row with an icon, a title and a divider that opens a link. The content bind stores
 * the content, tracker, source name and team, then sets the title, id, colours and icon; the icon
 * loads with a listener that tints it. A tap then runs openLink, which tries an installed app's
 * deep link first. Failing that, it uses a Custom Tab when config lists the url as an override,
 * and otherwise the in-app web view or an external view intent. The other bind only sets the
 * title, a caller's click listener and a tag.
 */
package com.obdezo.gc1112.free.club.views;

import com.obdezo.gc1112.free.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.config.ChromeOverrideConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.PaciolanConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import javax.inject.Inject;

import unnamed.ClubPageAnalyticsTracker;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import unnamed.ImageLoader;
import unnamed.Logger;

public class ClubInfoLink extends LinearLayout {

    /**
     * Created in the content bind with the icon tint and handed to the image loader on each icon
     * load.
     */
    private ColorTintListener iconListener;
    @Inject
    ImageLoader imageLoader;

    @Inject
    ConfigManager configManager;

    @BindView(R.id.link_icon)
    ImageView icon;
    @BindView(R.id.link_text)
    TextView textView;

    @BindView(R.id.bottom_divider)
    View bottomDividerView;

    private Team team;
    private String sourceName;
    private ShortContent content;
    /**
     * The tracker, team and sourceName are set only by the content bind and are read by openLink
     * for link tracking.
     */
    private ClubPageAnalyticsTracker tracker;

    public ClubInfoLink(Context context) {
        super(context);
        init(null);
    }

    public ClubInfoLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ClubInfoLink(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Every constructor runs this; only the ones given attrs apply the XML text and icon.
     */
    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.club_info_link, this);

        // Binding must come before the attribute block, which writes into the bound icon and text
        // views.
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            NHLApplication nhlApplication = (NHLApplication) getContext().getApplicationContext();

            nhlApplication.getApplicationComponent().inject(this);
        }

        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.ClubInfoLink, 0, 0);
            // Recycling in finally returns the TypedArray even if a setter throws.
            try {
                textView.setText(ta.getString(R.styleable.ClubInfoLink_linkText));
                icon.setImageDrawable(ta.getDrawable(R.styleable.ClubInfoLink_linkIcon));
            } finally {
                ta.recycle();
            }
        }
    }

    private void onLinkClicked(View v) {
        openLink();
    }

    /**
     * Relies on content set by the content bind.
     */
    private void openLink() {
        String url = content.getUrl();
        String appDeeplink = content.getIntent();
        String androidPackage = content.getAndroidPackage();
        // The app route needs a non-empty deep link, a package name and that package installed.
        // Link tracking below runs only on the other routes, so app launches are not tracked.
        if (!TextUtils.isEmpty(appDeeplink) && !TextUtils.isEmpty(androidPackage) && com.obdezo.gc1112.free.core.utils.AppFinder.isPackageInstalled(androidPackage, getContext().getPackageManager())) {
            try {
                getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(appDeeplink)));
            } catch (ActivityNotFoundException e) {
                Logger.error(e, "No Activity found for requested Intent URI: %s", appDeeplink);
                // If no activity handles the deep link, the installed package's launch intent is
                // started instead.
                getContext().startActivity(getContext().getPackageManager().getLaunchIntentForPackage(androidPackage));
            }
        } else {
            tracker.trackLinkClicked(content.getTitle(), sourceName, team);

            // check the Paciolan Config for Chrome Custom Tabs overrides
            PaciolanConfig paciolanConfig = configManager.getAppConfig().getPaciolanConfig();
            // An override applies only when the url is a key in the config's override map. It
            // opens in a Custom Tab, using the entry's test url when that is non-empty and the
            // content url otherwise.
            if (paciolanConfig != null && paciolanConfig.getChromeOverrides() != null &&
                    !paciolanConfig.getChromeOverrides().isEmpty() && paciolanConfig.getChromeOverrides().containsKey(url)) {
                ChromeOverrideConfig chromeOverrideConfig = paciolanConfig.getChromeOverrides().get(url);
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                if (chromeOverrideConfig != null && chromeOverrideConfig.getTestUrl() != null && !chromeOverrideConfig.getTestUrl().isEmpty()) {
                    customTabsIntent.launchUrl(getContext(), Uri.parse(chromeOverrideConfig.getTestUrl()));
                } else {
                    customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                }
            } else {
                try {
                    // Urls starting with "http", which includes https, open in the in-app web view
                    // unless the content asks for an external launch. Anything else goes to a view
                    // intent. Failures on this route are logged, not thrown.
                    if (url.startsWith("http") && !content.isLaunchExternal()) {
                        WebViewActivity.startWebView(getContext(), content.getUrl(), content.getTitle(), false, null);
                    } else {
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(content.getUrl()));
                        getContext().startActivity(launchBrowser);
                    }
                } catch (Exception e) {
                    Logger.error(e, "FAILED TO OPEN LINK");
                }
            }
        }
    }

    /**
     * Uses whatever iconListener is current, so the listener must be set first, as the content
     * bind does.
     */
    private void setIcon(String url) {
        imageLoader.loadIconImage(this.icon, url, iconListener);
    }

    public void bind(ShortContent info, String sourceName, Team team, ClubPageAnalyticsTracker tracker, int iconTint, int textColor, boolean hideDivider) {
        content = info;
        this.tracker = tracker;
        this.sourceName = sourceName;
        this.team = team;
        setOnClickListener(v -> onLinkClicked(v));
        textView.setText(Html.fromHtml(info.getTitle()));
        // The content id must parse as an integer; Integer.valueOf throws NumberFormatException
        // otherwise.
        setId(Integer.valueOf(info.getId()));
        textView.setTextColor(textColor);
        // Built before setIcon so this load applies the new tint.
        this.iconListener = new ColorTintListener(iconTint);
        setIcon(info.getImageUrl());

        // Only ever hides the divider; nothing here sets it visible again.
        if (hideDivider) {
            bottomDividerView.setVisibility(GONE);
        }

    }

    /**
     * A link row of its own: the title, the click listener and the tag that the listener reads
     * back; index is the row's place in its list.
     */
    public void bind(String title, OnClickListener clickListener, int index, Object tag) {
        textView.setText(Html.fromHtml(title));
        setOnClickListener(clickListener);
        setTag(tag);
    }

    /**
     * Tints the icon and the text in the team's primary colour.
     */
    public void setTeamColors(Team team, TeamResourceHelper teamResourceHelper) {
        // Mutating first keeps the tint from reaching other users of the same drawable state.
        if (icon.getDrawable() != null) {
            teamResourceHelper.addTeamTint(icon.getDrawable().mutate(), team);
        }
        textView.setTextColor(teamResourceHelper.getPrimaryColorValue(team.getAbbreviation()));
    }

    /**
     * Glide listener that multiplies the loaded drawable by a fixed colour.
     */
    private static class ColorTintListener implements RequestListener<Drawable> {

        private int tintColor;

        ColorTintListener(int tintColor) {
            this.tintColor = tintColor;
        }

        /**
         * Returning false lets Glide handle the failure in its usual way.
         */
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (resource != null) {
                // MULTIPLY scales each channel by the tint, so white areas take the tint colour
                // and transparent areas stay transparent.
                resource.setColorFilter(this.tintColor, PorterDuff.Mode.MULTIPLY);
            }
            return false; // lets someone else set the drawable to the target
        }
    }
}
