/*
 * Builds a preroll ad tag URL. The setters store per-video values and return this, so calls can be
 * chained before build. build then combines those values with the fixed ad parameters from the
 * config. Any parameter that is null or empty is left out entirely rather than sent blank. The
 * custom targeting is always sent, because paid always has a value.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.config.ImaAdsConfig;

/**
 * Builds the ad tag URL of a video's preroll request from the config's ad parameters: the ad
 * server URL with the ad unit, size, content and device, and the custom targeting (team, topic,
 * paid user) in cust_params.
 */
public class AdRequestBuilder {

    /**
     * Sent as the rdid parameter.
     */
    private final String deviceInfo;
    private final ImaAdsConfig config;
    private String contentId;
    private String videoTopicId;
    private String adUnitName;
    private String teamAbbreviation;
    private boolean paidUser;

    public AdRequestBuilder(StringProvider strings, String deviceInfo, ImaAdsConfig config) {
        this.deviceInfo = deviceInfo;
        this.config = config;
    }

    public AdRequestBuilder setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public AdRequestBuilder setVideoTopicId(String videoTopicId) {
        this.videoTopicId = videoTopicId;
        return this;
    }

    public AdRequestBuilder setPaidUser(boolean paidUser) {
        this.paidUser = paidUser;
        return this;
    }

    public AdRequestBuilder setAdUnitName(String adUnitName) {
        this.adUnitName = adUnitName;
        return this;
    }

    public AdRequestBuilder setTeamAbbreviation(String teamAbbreviation) {
        this.teamAbbreviation = teamAbbreviation;
        return this;
    }

    public String build() {
        // Each call starts a new builder from the config URL, so build can be called repeatedly.
        // Any query parameters already in that URL are kept, and the ones below are appended after
        // them in this order.
        Uri.Builder uri = Uri.parse(config.getUrl()).buildUpon();
        append(uri, "iu", adUnitName);
        append(uri, "sz", config.getAdsSize());
        append(uri, "impl", config.getImpl());
        append(uri, "gdfp_req", config.getGdfpReq());
        append(uri, "env", config.getEnv());
        append(uri, "output", config.getOutput());
        append(uri, "unviewed_position_start", config.getUnviewedPositionStart());
        append(uri, "ad_rule", config.getAdRule());
        append(uri, "vpos", config.getVpos());
        append(uri, "pmad", config.getPmad());
        append(uri, "pp", config.getPp());
        append(uri, "cmsid", config.getCmsid());
        append(uri, "vid", contentId);
        append(uri, "description_url", config.getDescriptionUrl());
        append(uri, "msid", config.getMsid());
        append(uri, "an", config.getAn());
        append(uri, "idtype", config.getIdType());
        append(uri, "rdid", deviceInfo);

        // With paidUser true, team "tor" and no topic, this gives "paid=true&team=tor".
        // appendQueryParameter encodes that text, so its & and = stay inside the single
        // cust_params value.
        StringBuilder targeting = new StringBuilder("paid=").append(paidUser);
        if (!TextUtils.isEmpty(teamAbbreviation)) {
            targeting.append("&team=").append(teamAbbreviation);
        }
        if (!TextUtils.isEmpty(videoTopicId)) {
            targeting.append("&topic=").append(videoTopicId);
        }
        uri.appendQueryParameter("cust_params", targeting.toString());
        return uri.build().toString();
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way, so either one leaves the key out.
     */
    private static void append(Uri.Builder uri, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            uri.appendQueryParameter(key, value);
        }
    }
}
