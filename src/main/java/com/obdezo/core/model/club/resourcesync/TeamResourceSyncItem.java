/*
 * Parses a team resource sync response into one TeamResourceSyncItem per known team, carrying
 * colors plus logo, watermark and wordmark image URLs and their update times. fromJson walks the
 * "itemLists" array and maps each entry's teamId to a tricode through the caller's map, skipping
 * ids with no tricode. Within an entry, JsonPath filters on "items" find the colors item and the
 * image items whose titles embed the upper-cased tricode, and only the first match of each filter
 * is used. The density argument chooses which key under "image" supplies each URL.
 * TeamResourceSyncManager's sync methods then take these items to decide what to download.
 */
package com.obdezo.core.model.club.resourcesync;

import com.google.gson.JsonArray;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import unnamed.JsonPathReader;

public class TeamResourceSyncItem {

    /**
     * Filter expressions return a list of every match, so each single-element-array path is read
     * as an array and only its first element is used.
     */
    private static final String COLORS_SINGLE_ELEMENT_ARRAY = "$.items[?(@.Colors)]";
    private static final String COLORS_UPDATE_TIMESTAMP = "$.timestamp";
    private static final String ROOT = "$.itemLists";
    /**
     * Filled with the upper-cased tricode: for a tricode "abc" this becomes $.items[?(@.title ==
     * 'Logos/ABC')]. The watermark and wordmark patterns work the same way with their own title
     * prefixes.
     */
    private static final String LOGO_SINGLE_ELEMENT_ARRAY_FORMATTED = "$.items[?(@.title == 'Logos/%s')]";
    private static final String LOGO_UPDATE_TIMESTAMP = "$.timestamp";
    /**
     * Filled with the density string, so each URL comes from the image key named by the caller's
     * density. The watermark and wordmark URL paths follow the same rule.
     */
    private static final String LOGO_URL_FORMATTED = "$.image.%s";
    private static final String WATERMARK_SINGLE_ELEMENT_ARRAY_FORMATTED = "$.items[?(@.title == 'Watermarks/%s')]";
    private static final String WATERMARK_UPDATE_TIMESTAMP = "$.timestamp";
    private static final String WATERMARK_URL_FORMATTED = "$.image.%s";
    private static final String WORDMARK_SINGLE_ELEMENT_ARRAY_FORMATTED = "$.items[?(@.title == 'AndroidAppBar/%s')]";
    private static final String WORDMARK_UPDATE_TIMESTAMP = "$.timestamp";
    private static final String WORDMARK_URL_FORMATTED = "$.image.%s";
    /**
     * Read relative to the matched colors item, not to the team entry.
     */
    private static final String PRIMARY_COLOR_VALUE = "$.Colors.background-color";
    private static final String SECONDARY_COLOR_VALUE = "$.Colors.font-color";
    /**
     * Read relative to one team entry. A missing id falls back to 0 in fromJson.
     */
    private static final String TEAM_ID = "$.teamId";

    private DateTime colorsUpdateTime;
    private DateTime logoUpdateTime;
    /**
     * Each URL field stays null unless the JSON gave a non-empty value. The manager's sync methods
     * treat null as nothing to download.
     */
    private String logoUrl;
    /**
     * The primary and secondary colors are empty strings when the colors item exists but lacks
     * them, and null when no colors item matched.
     */
    private String primaryColorString;
    private String secondaryColorString;
    private int teamId;
    private String teamTricode;
    private DateTime watermarkUpdateTime;
    private String watermarkUrl;
    private DateTime wordmarkUpdateTime;
    private String wordmarkUrl;


    public static List<TeamResourceSyncItem> fromJson(String json, String density, Map<Integer, String> teamMap) {

        List<TeamResourceSyncItem> teamResourceSyncItems = new ArrayList<>();

        JsonArray teamResources = JsonPath.read(json, ROOT);

        // A null or empty array returns an empty list.
        if (teamResources != null && teamResources.size() > 0) {
            for (int i = 0; i < teamResources.size(); i++) {

                DocumentContext doc = JsonPath.parse(teamResources.get(i));
                // Defaults to 0 when absent, so such an entry is kept only if the map holds a
                // tricode for id 0.
                int teamId = JsonPathReader.read(doc, TEAM_ID, Integer.class, 0);
                String teamTricode = teamMap.get(teamId);

                // Entries whose id is not in the team map are dropped, because the tricode is
                // needed below to build the title filters.
                if (doc != null && teamTricode != null) {
                    TeamResourceSyncItem teamResourceSyncItem = new TeamResourceSyncItem();
                    teamResourceSyncItem.setTeamId(teamId);
                    teamResourceSyncItem.setTeamTricode(teamTricode);

                    // Colors come from the first item that has a Colors member, whatever its
                    // title.
                    JsonArray colorJsonArray = JsonPathReader.read(doc, COLORS_SINGLE_ELEMENT_ARRAY, JsonArray.class, null);
                    if (colorJsonArray != null && colorJsonArray.size() > 0) {
                        DocumentContext itemDoc = JsonPath.parse(colorJsonArray.get(0));
                        // A missing timestamp leaves the update time null.
                        teamResourceSyncItem.setColorsUpdateTime(parseTime(JsonPathReader.read(itemDoc, COLORS_UPDATE_TIMESTAMP, String.class, "")));
                        teamResourceSyncItem.setPrimaryColorString(JsonPathReader.read(itemDoc, PRIMARY_COLOR_VALUE, String.class, ""));
                        teamResourceSyncItem.setSecondaryColorString(JsonPathReader.read(itemDoc, SECONDARY_COLOR_VALUE, String.class, ""));
                    }

                    // Upper-casing makes the match independent of the case the map stores, but
                    // titles in the JSON must use the upper-case tricode.
                    JsonArray logoJsonArray = JsonPathReader.read(doc, String.format(LOGO_SINGLE_ELEMENT_ARRAY_FORMATTED, teamTricode.toUpperCase()), JsonArray.class, null);
                    if (logoJsonArray != null && logoJsonArray.size() > 0) {
                        DocumentContext itemDoc = JsonPath.parse(logoJsonArray.get(0));
                        teamResourceSyncItem.setLogoUpdateTime(parseTime(JsonPathReader.read(itemDoc, LOGO_UPDATE_TIMESTAMP, String.class, "")));
                        String logoUrl = JsonPathReader.read(itemDoc, String.format(LOGO_URL_FORMATTED, density), String.class, "");
                        // An empty string marks a missing URL, so logoUrl stays null rather than
                        // empty.
                        if (!logoUrl.equals("")) {
                            teamResourceSyncItem.setLogoUrl(logoUrl);
                        }
                    }

                    JsonArray watermarkJsonArray = JsonPathReader.read(doc, String.format(WATERMARK_SINGLE_ELEMENT_ARRAY_FORMATTED, teamTricode.toUpperCase()), JsonArray.class, null);
                    if (watermarkJsonArray != null && watermarkJsonArray.size() > 0) {
                        DocumentContext itemDoc = JsonPath.parse(watermarkJsonArray.get(0));
                        teamResourceSyncItem.setWatermarkUpdateTime(parseTime(JsonPathReader.read(itemDoc, WATERMARK_UPDATE_TIMESTAMP, String.class, "")));
                        String watermarkUrl = JsonPathReader.read(itemDoc, String.format(WATERMARK_URL_FORMATTED, density), String.class, "");
                        if (!watermarkUrl.equals("")) {
                            teamResourceSyncItem.setWatermarkUrl(watermarkUrl);
                        }
                    }


                    JsonArray wordMarkJsonArray = JsonPathReader.read(doc, String.format(WORDMARK_SINGLE_ELEMENT_ARRAY_FORMATTED, teamTricode.toUpperCase()), JsonArray.class, null);
                    if (wordMarkJsonArray != null && wordMarkJsonArray.size() > 0) {
                        DocumentContext itemDoc = JsonPath.parse(wordMarkJsonArray.get(0));
                        teamResourceSyncItem.setWordmarkUpdateTime(parseTime(JsonPathReader.read(itemDoc, WORDMARK_UPDATE_TIMESTAMP, String.class, "")));
                        String wordmarkUrl = JsonPathReader.read(itemDoc, String.format(WORDMARK_URL_FORMATTED, density), String.class, "");
                        if (!wordmarkUrl.equals("")) {
                            teamResourceSyncItem.setWordmarkUrl(wordmarkUrl);
                        }
                    }

                    // Added even when no colors or image item matched, leaving those fields null.
                    teamResourceSyncItems.add(teamResourceSyncItem);
                }
            }
        }

        return teamResourceSyncItems;
    }

    /**
     * Empty and null both mean no time. Any other string goes to the Joda DateTime constructor,
     * which parses ISO 8601 text and throws IllegalArgumentException on other formats, so one
     * malformed timestamp ends the whole fromJson call with that exception.
     */
    private static DateTime parseTime(String value) {
        return value == null || value.isEmpty() ? null : new DateTime(value);
    }

    public DateTime getColorsUpdateTime() {
        return colorsUpdateTime;
    }

    public DateTime getLogoUpdateTime() {
        return logoUpdateTime;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPrimaryColorString() {
        return primaryColorString;
    }

    public String getSecondaryColorString() {
        return secondaryColorString;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamTricode() {
        return teamTricode;
    }

    public DateTime getWatermarkUpdateTime() {
        return watermarkUpdateTime;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public DateTime getWordmarkUpdateTime() {
        return wordmarkUpdateTime;
    }

    public String getWordmarkUrl() {
        return wordmarkUrl;
    }

    public void setColorsUpdateTime(DateTime colorsUpdateTime) {
        this.colorsUpdateTime = colorsUpdateTime;
    }

    public void setLogoUpdateTime(DateTime logoUpdateTime) {
        this.logoUpdateTime = logoUpdateTime;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPrimaryColorString(String primaryColorString) {
        this.primaryColorString = primaryColorString;
    }

    public void setSecondaryColorString(String secondaryColorString) {
        this.secondaryColorString = secondaryColorString;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamTricode(String teamTricode) {
        this.teamTricode = teamTricode;
    }

    public void setWatermarkUpdateTime(DateTime watermarkUpdateTime) {
        this.watermarkUpdateTime = watermarkUpdateTime;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    public void setWordmarkUpdateTime(DateTime wordmarkUpdateTime) {
        this.wordmarkUpdateTime = wordmarkUpdateTime;
    }

    public void setWordmarkUrl(String wordmarkUrl) {
        this.wordmarkUrl = wordmarkUrl;
    }

}
