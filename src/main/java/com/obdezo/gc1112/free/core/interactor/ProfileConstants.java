/*
 * Holds string keys into the remote Profile, plus the upper-case string forms of true and false.
 */
package com.obdezo.gc1112.free.core.interactor;

/**
 * Class contains profile keys and values used by ProfileSynchronizeInteractor.
 */
public class ProfileConstants
{
    public static final String NHL_TRUE = "TRUE";
    public static final String NHL_FALSE = "FALSE";
    public static final String COUNTRY_KEY = "country";
    public static final String NHL_MARKETING_OPT_IN_KEY = "nhlMarketingOptIn";
    public static final String NHL_NEWS_OPT_IN_KEY = "nhlNewsOptIn";
    public static final String SHOW_SCORES_KEY = "showScore";
    /**
     * The value under this key, like the one under FOLLOWED_TEAMS_KEY, is read as comma-separated
     * integer team ids, e.g. "3,7".
     */
    public static final String FAVORITE_TEAMS_KEY = "favorite";
    public static final String FOLLOWED_TEAMS_KEY = "follow";

    public static final String ROGERS_TOS_ACCEPTED_KEY = "rogersTosAccepted";
    public static final String ROGERS_REGISTERED = "rogersRegistered";
    public static final String ROGERS_EMAIL_OPT_IN_KEY = "rogersEmailOptIn";
}
