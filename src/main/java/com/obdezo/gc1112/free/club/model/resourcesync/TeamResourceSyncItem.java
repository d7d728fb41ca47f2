/*
 * Parses a resource-sync JSON document into one TeamResourceSyncItem for each team entry whose id
 * maps to a tricode. fromJson walks the array under itemLists. For each team it picks the first
 * item that has a Colors object, and the first logo, watermark and wordmark item whose title ends
 * in the team's upper-cased tricode. From each picked item it copies the timestamp and either the
 * two colour strings or the image URL keyed by screen density. The remaining members are plain
 * accessors that hold the parsed values for the sync step.
 */
package com.obdezo.gc1112.free.club.model.resourcesync;

import com.google.gson.JsonArray;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.obdezo.gc1112.free.core.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Holds one team's parsed sync data; a resource whose item is missing from the JSON leaves its
 * fields null.
 */
public class TeamResourceSyncItem {
    // ROOT
    private static final String ROOT = "$.itemLists";

    // TEAM data
    private static final String TEAM_ID = "$.teamId";

    // COLORS
    private static final String COLORS_UPDATE_TIMESTAMP = "$.timestamp";
    /**
     * Relative to the colours item picked by COLORS_SINGLE_ELEMENT_ARRAY, not to the team entry;
     * the same holds for the timestamp paths.
     */
    private static final String PRIMARY_COLOR_VALUE = "$.Colors.background-color";
    private static final String SECONDARY_COLOR_VALUE = "$.Colors.font-color";
    /**
     * The filter keeps every item that has a Colors key, but fromJson uses only the first match.
     */
    private static final String COLORS_SINGLE_ELEMENT_ARRAY = "$.items[?(@.Colors)]";

    // LOGO
    private static final String LOGO_UPDATE_TIMESTAMP = "$.timestamp";
    /**
     * Filled with the density string, so a density of "hdpi" reads $.image.hdpi from the picked
     * logo item.
     */
    private static final String LOGO_URL_FORMATTED = "$.image.%s";
    /**
     * Filled with the upper-cased tricode, so a tricode of "tor" gives $.items[?(@.title ==
     * 'Logos/TOR')], an exact title match.
     */
    private static final String LOGO_SINGLE_ELEMENT_ARRAY_FORMATTED = "$.items[?(@.title == 'Logos/%s')]";

    // WATERMARK
    private static final String WATERMARK_UPDATE_TIMESTAMP = "$.timestamp";
    private static final String WATERMARK_URL_FORMATTED = "$.image.%s";
    /**
     * Same pattern as the logo filter, with the Watermarks/ title prefix.
     */
    private static final String WATERMARK_SINGLE_ELEMENT_ARRAY_FORMATTED = "$.items[?(@.title == 'Watermarks/%s')]";

    // WORDMARK
    private static final String WORDMARK_UPDATE_TIMESTAMP = "$.timestamp";
    private static final String WORDMARK_URL_FORMATTED = "$.image.%s";
    /**
     * Same pattern as the logo filter, with the AndroidAppBar/ title prefix.
     */
    private static final String WORDMARK_SINGLE_ELEMENT_ARRAY_FORMATTED = "$.items[?(@.title == 'AndroidAppBar/%s')]";

    private int teamId;
    private String teamTricode;

    /**
     * Null unless the picked colours item carries a non-empty timestamp.
     */
    private DateTime colorsUpdateTime;
    /**
     * Empty string, not null, when a colours item exists but lacks this key, because it is read
     * with an "" default.
     */
    private String primaryColorString;
    private String secondaryColorString;

    private DateTime logoUpdateTime;
    /**
     * Set only to a non-empty URL; otherwise it stays null, and the sync step then skips the logo.
     */
    private String logoUrl;

    private DateTime watermarkUpdateTime;
    private String watermarkUrl;

    private DateTime wordmarkUpdateTime;
    private String wordmarkUrl;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTeamTricode() {
        return teamTricode;
    }

    public void setTeamTricode(String teamTricode) {
        this.teamTricode = teamTricode;
    }

    public DateTime getColorsUpdateTime() {
        return colorsUpdateTime;
    }

    public void setColorsUpdateTime(DateTime colorsUpdateTime) {
        this.colorsUpdateTime = colorsUpdateTime;
    }

    public String getPrimaryColorString() {
        return primaryColorString;
    }

    public void setPrimaryColorString(String primaryColorString) {
        this.primaryColorString = primaryColorString;
    }

    public String getSecondaryColorString() {
        return secondaryColorString;
    }

    public void setSecondaryColorString(String secondaryColorString) {
        this.secondaryColorString = secondaryColorString;
    }

    public DateTime getLogoUpdateTime() {
        return logoUpdateTime;
    }

    public void setLogoUpdateTime(DateTime logoUpdateTime) {
        this.logoUpdateTime = logoUpdateTime;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public DateTime getWatermarkUpdateTime() {
        return watermarkUpdateTime;
    }

    public void setWatermarkUpdateTime(DateTime watermarkUpdateTime) {
        this.watermarkUpdateTime = watermarkUpdateTime;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    public DateTime getWordmarkUpdateTime() {
        return wordmarkUpdateTime;
    }

    public void setWordmarkUpdateTime(DateTime wordmarkUpdateTime) {
        this.wordmarkUpdateTime = wordmarkUpdateTime;
    }

    public String getWordmarkUrl() {
        return wordmarkUrl;
    }

    public void setWordmarkUrl(String wordmarkUrl) {
        this.wordmarkUrl = wordmarkUrl;
    }

    /**
     * @param json The array of resources to sync
     * @param density The density of the screen we are on. Needed to get the proper image urls
     * @param teamIdToTricodeMap map of team id to tricode (needed because json does not have tricode)
     * @return list of parsed params included in the json resources.
     */
    public static List<TeamResourceSyncItem> fromJson(String json, String density, Map<Integer, String> teamIdToTricodeMap) {
        List<TeamResourceSyncItem> resources = new ArrayList<>();
        // A missing or empty itemLists array yields an empty list; the output order follows the
        // input array.
        JsonArray parsedArray = JsonPath.read(json, ROOT);

        if (parsedArray != null && parsedArray.size() > 0) {
            for (int i = 0; i < parsedArray.size(); i++) {
                DocumentContext currTeam = JsonPath.parse(parsedArray.get(i));

                int teamId = JsonUtil.read(currTeam, TEAM_ID, Integer.class, 0);
                // Entries whose id has no tricode in the map are skipped entirely, so the map
                // decides which teams are returned.
                String teamTricode = teamIdToTricodeMap.get(teamId);

                if (currTeam != null && teamTricode != null) {
                    TeamResourceSyncItem teamResourceSyncItem = new TeamResourceSyncItem();

                    teamResourceSyncItem.setTeamId(teamId);
                    teamResourceSyncItem.setTeamTricode(teamTricode);

                    // COLORS
                    JsonArray colorsArray = JsonUtil.read(currTeam, COLORS_SINGLE_ELEMENT_ARRAY, JsonArray.class, null);
                    // When no colours item is present, the colour fields stay null. The timestamp
                    // is parsed only when its key is present; if it is absent and reads as "", the
                    // update time stays null.
                    if (colorsArray != null && colorsArray.size() > 0) {
                        DocumentContext currColors = JsonPath.parse(colorsArray.get(0));
                        String dateTimeStr = JsonUtil.read(currColors, COLORS_UPDATE_TIMESTAMP, String.class, "");
                        if (!dateTimeStr.equals("")) {
                            teamResourceSyncItem.setColorsUpdateTime(new DateTime(dateTimeStr));
                        }

                        // Unlike the image URLs, the colour strings are stored even when empty, as
                        // "".
                        String primaryColorString = JsonUtil.read(currColors, PRIMARY_COLOR_VALUE, String.class, "");
                        teamResourceSyncItem.setPrimaryColorString(primaryColorString);

                        String secondaryColorString = JsonUtil.read(currColors, SECONDARY_COLOR_VALUE, String.class, "");
                        teamResourceSyncItem.setSecondaryColorString(secondaryColorString);
                    }

                    // LOGO
                    JsonArray logoArray = JsonUtil.read(currTeam, String.format(LOGO_SINGLE_ELEMENT_ARRAY_FORMATTED,
                            teamTricode.toUpperCase()), JsonArray.class, null);
                    if (logoArray != null && logoArray.size() > 0) {
                        DocumentContext currLogo = JsonPath.parse(logoArray.get(0));
                        // new DateTime(String) parses ISO 8601 text; text it cannot parse throws
                        // IllegalArgumentException out of fromJson, and the whole list is lost.
                        String dateTimeStr = JsonUtil.read(currLogo, LOGO_UPDATE_TIMESTAMP, String.class, "");
                        if (!dateTimeStr.equals("")) {
                            teamResourceSyncItem.setLogoUpdateTime(new DateTime(dateTimeStr));
                        }

                        // The density selects one key under image; if that density has no entry,
                        // the URL stays null.
                        String url = JsonUtil.read(currLogo, String.format(LOGO_URL_FORMATTED, density), String.class, "");
                        if (!url.equals("")) {
                            teamResourceSyncItem.setLogoUrl(url);
                        }
                    }

                    // WATERMARK
                    JsonArray watermarkArray = JsonUtil.read(currTeam, String.format(WATERMARK_SINGLE_ELEMENT_ARRAY_FORMATTED,
                            teamTricode.toUpperCase()), JsonArray.class, null);
                    if (watermarkArray != null && watermarkArray.size() > 0) {
                        // Only the first watermark item whose title matches is read; the timestamp
                        // and URL rules match the logo block.
                        DocumentContext currWatermark = JsonPath.parse(watermarkArray.get(0));
                        String dateTimeStr = JsonUtil.read(currWatermark, WATERMARK_UPDATE_TIMESTAMP, String.class, "");
                        if (!dateTimeStr.equals("")) {
                            teamResourceSyncItem.setWatermarkUpdateTime(new DateTime(dateTimeStr));
                        }

                        String url = JsonUtil.read(currWatermark, String.format(WATERMARK_URL_FORMATTED, density), String.class, "");
                        if (!url.equals("")) {
                            teamResourceSyncItem.setWatermarkUrl(url);
                        }
                    }

                    // WORDMARK
                    JsonArray wordmarkArray = JsonUtil.read(currTeam, String.format(WORDMARK_SINGLE_ELEMENT_ARRAY_FORMATTED,
                            teamTricode.toUpperCase()), JsonArray.class, null);
                    if (wordmarkArray != null && wordmarkArray.size() > 0) {
                        // Only the first wordmark item whose title matches is read; the timestamp
                        // and URL rules match the logo block.
                        DocumentContext currWordmark = JsonPath.parse(wordmarkArray.get(0));
                        String dateTimeStr = JsonUtil.read(currWordmark, WORDMARK_UPDATE_TIMESTAMP, String.class, "");
                        if (!dateTimeStr.equals("")) {
                            teamResourceSyncItem.setWordmarkUpdateTime(new DateTime(dateTimeStr));
                        }

                        String url = JsonUtil.read(currWordmark, String.format(WORDMARK_URL_FORMATTED, density), String.class, "");
                        if (!url.equals("")) {
                            teamResourceSyncItem.setWordmarkUrl(url);
                        }
                    }

                    // Added once all four resources are read, even when none were found, so an
                    // item may carry only its id and tricode.
                    resources.add(teamResourceSyncItem);
                }
            }
        }
        return resources;
    }
}
