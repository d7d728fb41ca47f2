package com.obdezo.core.club;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The URL of a team's logo image (TeamLogoImageView): the team's tri-code, the season's logo
 * variant (the current one when none is given), the dark or light version, the single or dual
 * (two-team) logo, at the size the view is laid out.
 */
public class LogoUrlBuilder {

    private final StringProvider strings;

    @Inject
    public LogoUrlBuilder(StringProvider strings) {
        this.strings = strings;
    }

    public String buildUrl(String triCode, int width, int height, boolean lightTheme, boolean dualLogo, String variant) {
        String name = triCode.toLowerCase(Locale.ROOT) + (dualLogo ? "_dual" : "") + (lightTheme ? "_light" : "");
        return String.format(Locale.ROOT, strings.getString(R.string.team_logo_url_format),
                variant != null && !variant.isEmpty() ? variant : "current", name, width, height);
    }
}
