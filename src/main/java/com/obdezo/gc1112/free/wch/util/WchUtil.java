package com.obdezo.gc1112.free.wch.util;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.games.Game;

import java.util.Locale;

/**
 * Holds utility WCH related methods.
 */
public class WchUtil {

    /**
     * Gets round name based on {@link Game} instance and {@link OverrideStrings}.
     *
     * @param game {@link Game} instance for which game type and division are used to get game round name.
     * @param overrideStrings {@link OverrideStrings} to be used for query localized game round strings.
     * @return game round name
     */
    public static String getRoundString(Game game, OverrideStrings overrideStrings) {
        String gameType = game.getGameType();
        String result = "";

        // Dereferences the home team's division for every game type, so that chain must be
        // non-null even for finals and exhibitions.
        String strDivision = game.getHomeTeam().getTeam().getDivision().getName();

        // Matching is case-sensitive here, unlike isGameTypeWch. A null gameType throws, and
        // unknown types return an empty string.
        if (gameType.equals("WCOH_FINAL")) {
            result = overrideStrings.getString(R.string.wch_round_final);
        } else if (gameType.equals("WCOH_PRELIM")) {
            // The prelim string is a format template whose placeholder receives the division name.
            result = String.format(overrideStrings.getString(R.string.wch_round_prelim), strDivision);
        } else if (gameType.equals("WCOH_EXH")) {
            result = overrideStrings.getString(R.string.wch_round_exhibition);
        }

        return result;
    }

    /**
     * Gets url for WCH microsite.
     *
     * @param overrideStrings {@link OverrideStrings} providing the url template.
     * @return url for WCH microsite with the French language when it is the default locale language,
     * otherwise with an empty language part.
     */
    public static String getWchMicrositeUrl(OverrideStrings overrideStrings) {
        String language = Locale.getDefault().getLanguage();
        String template = overrideStrings.getString(R.string.wch_microsite_url);

        // Only French fills the language slot in the template. Every other locale gets an empty
        // string there, so the template must work without it.
        if ("fr".equalsIgnoreCase(language)) {
            return String.format(template, language);
        } else {
            return String.format(template, "");
        }
    }

    /**
     * Returns true if game type is from the WCH, else returns false.
     *
     * @param gameType string representing type of the game
     * @return true if type of game is for WCH else false
     */
    public static boolean isGameTypeWch(String gameType) {
        // Case-insensitive and null-tolerant, so a type accepted here may still yield an empty
        // string from getRoundString.
        return gameType != null &&
                ("WCOH_EXH".equalsIgnoreCase(gameType) ||
                        "WCOH_PRELIM".equalsIgnoreCase(gameType) ||
                        "WCOH_FINAL".equalsIgnoreCase(gameType));
    }

}
