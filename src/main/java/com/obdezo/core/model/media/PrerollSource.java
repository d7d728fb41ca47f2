/*
 * Lists pre-roll sources, each pairing a source name with an ad unit name. from() maps an incoming
 * source string to a constant by comparing source names without regard to case, and returns
 * DEFAULT when none matches.
 */
package com.obdezo.core.model.media;

/**
 * source_name -> ad_unit_name
 *
 */
public enum PrerollSource {
    SCORES("scores", "scores"),
    NEWS_ARTICLE("news_article", "news"),
    FREEGAMEOFTHEWEEK("fgtow", "fgtow"),
    GAMECENTER("gamecenter", "gamecenter"),
    PREMIUMPACKAGE("premium_package", "unknown"),
    TEAMVIEW("teamview", "homepage"),
    VIDEO_HUB("video_hub", "news_video"),
    WCH("wch", "unknown"),

    // When passed an empty String or unrecognized source, use this enum
    DEFAULT("", "unknown"),

    // Firestick specific values
    TV_NHL_TV_LIVE("FireTV_NHL.tv_LIVE", "unknown"),
    TV_VOD_EXT_HIGHLIGHTS("FireTV_VOD_ExtHighlights", "unknown"),
    TV_VOD_FGOTW_ARCHIVE("FireTV_VOD_FGOTW_Archive", "unknown"),
    TV_VOD_FGOTW_LIVE("FireTV_VOD_FGOTW_Live", "unknown"),
    TV_VOD_FULL_ARCHIVE("FireTV_VOD_FullArchive", "unknown"),
    TV_VOD_HIGHLIGHTS("FireTV_VOD_Highlights", "news_video"),
    TV_VOD_RECAPS("FireTV_VOD_Recaps", "news_video"),
    TV_VOD_VIDEO("FireTV_VOD_Video", "news_video");

    private String sourceName;
    private String adUnitName;

    PrerollSource(String sourceName, String adUnitName) {
        this.sourceName = sourceName;
        this.adUnitName = adUnitName;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    public String getSourceName() {
        return sourceName;
    }

    /*
     * Fallback to DEFAULT source if not a valid source
     */
    public static PrerollSource from(String source) {
        // Checks constants in declaration order and returns the first whose source name matches,
        // ignoring case, so "Scores" gives SCORES. The source must be non-null, because it is
        // dereferenced on each comparison.
        for (PrerollSource s : values()) {
            if (source.equalsIgnoreCase(s.getSourceName())) {
                return s;
            }
        }
        return DEFAULT;
    }

}
