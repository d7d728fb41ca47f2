package com.obdezo.gc1112.free.core.content;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds two headers to every content request:
 *
 * <pre>
 * 	"X-Platform: [platform]"
 * 	"X-Site: [language]-[country]"
 * </pre>
 * <p/>
 * <p>X-Platform identifies the platform the request comes from. X-Site identifies the language
 * ("fr" for French users, otherwise "en") and the country ("CA" for Rogers users, otherwise "US"),
 * formatted with the XSiteFormat string.
 */
public class ContentHeaderInterceptor implements Interceptor {
    private Platform platform;
    private OverrideStrings overrideStrings;
    private User user;

    @Inject
    public ContentHeaderInterceptor(Platform platform, OverrideStrings overrideStrings, User user) {
        this.platform = platform;
        this.overrideStrings = overrideStrings;
        this.user = user;
    }

    /**
     * header() replaces any existing value of the same name rather than adding a second one.
     */
    @Override public Response intercept(Chain chain) throws IOException {
        Request translatedRequest = chain.request();
        Request.Builder builder = translatedRequest.newBuilder();
        builder
                .header("X-Platform", platform.toString())
                .header("X-Site", getXSite());

        return chain.proceed(builder.build());
    }

    /**
     * Fills XSiteFormat with language then country, for example "fr" and "CA" for a French Rogers
     * user.
     */
    private String getXSite() {
        return String.format(overrideStrings.getString(R.string.XSiteFormat),
                user.isUserLanguageFrench() ? "fr" : "en",
                user.isRogersUser() ? "CA" : "US"
        );
    }


}
