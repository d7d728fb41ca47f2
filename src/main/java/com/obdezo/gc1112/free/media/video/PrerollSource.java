package com.obdezo.gc1112.free.media.video;

/**
 * Each value corresponds to a source name.
 * The source name differentiates what freewheel ad sets to request when calling prepare content or preparing an ad
 */
public enum PrerollSource {
    // If you are adding more sources check with ad team to see if a new site ID is needed for the source
    SCORES("scores"),
    NEWS_ARTICLE("news_article"),
    FREEGAMEOFTHEWEEK("fgtow"),
    GAMECENTER("gamecenter"),
    PREMIUMPACKAGE("premium_package"),
    TEAMVIEW("teamview"),
    VIDEO_HUB("video_hub"),
    WCH("wch"),
    /**
     * DEFAULT has an empty name, so from("") matches it directly; unknown names also fall back to
     * it.
     */
    DEFAULT("");

    private String sourceName;

    PrerollSource(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return sourceName;
    }

    /**
     * A null searchSource throws, because equalsIgnoreCase is called on it.
     */
    public static PrerollSource from(String searchSource) {
        for (final PrerollSource source : PrerollSource.values()) {
            // Values are matched in declaration order, without regard to case.
            if (searchSource.equalsIgnoreCase(source.getSourceName())) {
                return source;
            }
        }
        return DEFAULT;
    }
}
