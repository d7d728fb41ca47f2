/*
 * Turns arena JSON into an ArenaData with Gson. deserialize reads the address, the header image
 * and the menu array, and each menu entry's menuLayout picks the grid, schedule or list parser.
 * Each parser walks the entry's menuItems and builds items from shared helpers for names, images
 * and launch directives. The injected image loader turns image objects into URLs. Missing optional
 * primitive fields come back as null or false, while a missing menu, menuItems or fullScheduleURL
 * makes a later call throw NullPointerException.
 */
package com.obdezo.core.model.arena;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.obdezo.core.model.arena.items.ArenaGridItem;
import com.obdezo.core.model.arena.items.ArenaListItem;
import com.obdezo.core.model.arena.items.ArenaScheduleItem;
import com.obdezo.core.model.arena.sections.ArenaGridSection;
import com.obdezo.core.model.arena.sections.ArenaListSection;
import com.obdezo.core.model.arena.sections.ArenaScheduleSection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.Logger;

public class ArenaDataDeserializer implements JsonDeserializer<ArenaData> {

    /**
     * Resolves Gson image objects (header, glyph and display images) to URL strings; every parser
     * uses it.
     */
    private final ImageLoader nhlImageUtil;

    public ArenaDataDeserializer(ImageLoader nhlImageUtil) {
        this.nhlImageUtil = nhlImageUtil;
    }

    /**
     * The trailing item of a schedule section opens this URL externally, with no webview controls
     * and an empty header.
     */
    private LaunchDirective buildFullScheduleLaunchDirective(String linkUrl) {
        return new LaunchDirective(linkUrl, LaunchDirective.LaunchStyle.external, false, "");
    }

    /**
     * Joins the two address lines with a newline, and either line may be missing. For address "A"
     * and addressLineTwo "B" the result is "A\nB"; with only the second line it is just "B"; with
     * neither it is null.
     */
    private String getAddress(JsonObject jsonObject) {
        String address = getJsonString(jsonObject, "address");
        String address2 = getJsonString(jsonObject, "addressLineTwo");
        if (address2 != null) {
            address = (address != null ? address + "\n" : "") + address2;
        }
        return address;
    }

    private String getDisplayImage(JsonObject jsonObject) {
        return getDisplayImage(jsonObject, "displayImage");
    }

    /**
     * Returns null when the field is absent or is not an object, such as a string or JSON null, so
     * callers can fall back to another field.
     */
    private String getDisplayImage(JsonObject jsonObject, String fieldName) {
        JsonElement displayImageJsonElement = jsonObject.get(fieldName);
        if (displayImageJsonElement != null && displayImageJsonElement.isJsonObject()) {
            return nhlImageUtil.getImageUrl(displayImageJsonElement.getAsJsonObject());
        }
        return null;
    }

    private String getDisplayName(JsonObject jsonObject) {
        return getJsonString(jsonObject, "displayName");
    }

    private Color getColor(JsonObject jsonObject) {
        return null;
    }

    private String getEventTimeString(JsonObject jsonObject) {
        return getJsonString(jsonObject, "eventTime");
    }

    /**
     * An absent or non-primitive field reads as false. A primitive is read by Gson's getAsBoolean,
     * so the string "true" also counts.
     */
    private boolean getJsonBoolean(JsonObject jsonObject, String fieldName) {
        JsonPrimitive jsonPrimitive = getJsonPrimitive(jsonObject, fieldName);
        return jsonPrimitive != null && jsonPrimitive.getAsBoolean();
    }

    /**
     * Filters to primitives so the helpers above never call getAs methods on objects, arrays or
     * JSON null.
     */
    private JsonPrimitive getJsonPrimitive(JsonObject jsonObject, String fieldName) {
        JsonElement jsonElement = jsonObject.get(fieldName);
        return jsonElement != null && jsonElement.isJsonPrimitive() ? jsonElement.getAsJsonPrimitive() : null;
    }

    /**
     * Numbers and booleans come back as their text, for example 5 as "5"; absent or non-primitive
     * fields give null.
     */
    private String getJsonString(JsonObject jsonElement, String fieldName) {
        JsonPrimitive jsonPrimitive = getJsonPrimitive(jsonElement, fieldName);
        return jsonPrimitive != null ? jsonPrimitive.getAsString() : null;
    }

    /**
     * The launch style string must match a LaunchStyle constant exactly, "external" or "webview".
     * Any other text makes valueOf throw IllegalArgumentException, while an absent field leaves
     * the style null.
     */
    private LaunchDirective getLaunchDirective(JsonObject jsonObject) {
        String linkUrl = getJsonString(jsonObject, "linkURL");
        String urlLaunchStyleString = getJsonString(jsonObject, "urlLaunchStyle");
        LaunchDirective.LaunchStyle urlLaunchStyle = urlLaunchStyleString != null ? LaunchDirective.LaunchStyle.valueOf(urlLaunchStyleString) : null;

        boolean webViewControl = getJsonBoolean(jsonObject, "webviewControl");
        String webViewHeaderText = getJsonString(jsonObject, "webviewHeaderText");
        return new LaunchDirective(linkUrl, urlLaunchStyle, webViewControl, webViewHeaderText);
    }

    /**
     * Builds one grid item per menuItems entry, in array order; each entry must be a JSON object.
     */
    private ArenaGridSection parseGridSection(JsonObject jsonObject, String sectionName) {
        List<ArenaGridItem> gridItems = new ArrayList<>();

        JsonArray menuItems = jsonObject.getAsJsonArray("menuItems");

        for (int i = 0; i < menuItems.size(); i++) {
            JsonObject gridItemJson = menuItems.get(i).getAsJsonObject();
            String glyphUrl = nhlImageUtil.getImageUrl(gridItemJson.getAsJsonObject("glyph"));
            // Full-width items prefer fullWidthDisplayImage; the fallback below covers that field
            // being absent or empty.
            boolean useFullWidth = getJsonBoolean(gridItemJson, "useFullWidth");
            String displayImage = getDisplayImage(gridItemJson, useFullWidth ? "fullWidthDisplayImage" : "displayImage");
            if (useFullWidth && TextUtils.isEmpty(displayImage)) {
                // Fallback to using the normal displayImage if we don't have a fullWidthDisplayImage.
                displayImage = getDisplayImage(gridItemJson);
            }
            ArenaGridItem gridItem = new ArenaGridItem(
                    glyphUrl,
                    useFullWidth,
                    getDisplayName(gridItemJson),
                    getColor(gridItemJson),
                    displayImage,
                    getLaunchDirective(gridItemJson)
            );
            gridItems.add(gridItem);
        }

        return new ArenaGridSection(sectionName, gridItems);
    }

    private ArenaListSection parseListSection(JsonObject jsonObject, String sectionName) {
        List<ArenaListItem> listItems = new ArrayList<>();

        JsonArray menuItems = jsonObject.getAsJsonArray("menuItems");

        // List items carry only the shared fields, in array order.
        for (int i = 0; i < menuItems.size(); i++) {
            JsonObject listItemJson = menuItems.get(i).getAsJsonObject();
            listItems.add(new ArenaListItem(
                    getDisplayName(listItemJson),
                    getColor(listItemJson),
                    getDisplayImage(listItemJson),
                    getLaunchDirective(listItemJson)));
        }

        return new ArenaListSection(sectionName, listItems);
    }

    private ArenaScheduleSection parseScheduleSection(JsonObject jsonObject, String sectionName) {
        List<ArenaScheduleItem> scheduleItems = new ArrayList<>();

        JsonArray menuItems = jsonObject.getAsJsonArray("menuItems");

        for (int i = 0; i < menuItems.size(); i++) {
            // Positions are one-based, so the first event gets 1.
            JsonObject scheduleItemJson = menuItems.get(i).getAsJsonObject();
            scheduleItems.add(new ArenaScheduleItem(
                    getDisplayName(scheduleItemJson),
                    getColor(scheduleItemJson),
                    getDisplayImage(scheduleItemJson),
                    getLaunchDirective(scheduleItemJson),
                    getEventTimeString(scheduleItemJson),
                    i + 1
            ));
        }

        // fullScheduleURL is required: a missing field throws. The trailing item takes size() + 1
        // before insertion, so after three events it gets 4, following positions 1 to 3.
        String fullScheduleUrl = jsonObject.get("fullScheduleURL").getAsString();
        scheduleItems.add(new ArenaScheduleItem.ArenaScheduleFullScheduleItem(buildFullScheduleLaunchDirective(fullScheduleUrl), scheduleItems.size() + 1));

        return new ArenaScheduleSection(sectionName, scheduleItems);
    }

    @Override
    public ArenaData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The root must be a JSON object, or getAsJsonObject throws IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();
        ArenaData arenaData = new ArenaData();
        arenaData.setAddress(getAddress(jsonObject));
        arenaData.setHeaderImageUrl(nhlImageUtil.getImageUrl(jsonObject.getAsJsonObject("headerImage")));

        JsonArray menuJson = jsonObject.getAsJsonArray("menu");
        List<ArenaSection<? extends ArenaItem>> sections = new ArrayList<>(menuJson.size());
        // The list is attached before it is filled, and later additions show through the same
        // reference.
        arenaData.setSections(sections);
        for (int i = 0; i < menuJson.size(); i++) {
            JsonObject sectionJson = menuJson.get(i).getAsJsonObject();
            String sectionName = getJsonString(sectionJson, "displayName");
            String menuLayout = getJsonString(sectionJson, "menuLayout");
            ArenaSection<? extends ArenaItem> section = null;
            // Layout names match case-insensitively, so "Grid" works. An absent or unknown layout
            // leaves section null, is logged and is dropped, so the result can hold fewer sections
            // than the menu array.
            if ("grid".equalsIgnoreCase(menuLayout)) {
                // Grid Section
                section = parseGridSection(sectionJson, sectionName);
            } else if ("schedule".equalsIgnoreCase(menuLayout)) {
                // Schedule Section
                section = parseScheduleSection(sectionJson, sectionName);
            } else if ("list".equalsIgnoreCase(menuLayout)) {
                // List Section
                section = parseListSection(sectionJson, sectionName);
            } else {
                Logger.d("ArenaDataDeserializer unknown menuLayout=%s", menuLayout);
            }
            if (section != null) {
                sections.add(section);
            }
        }

        return arenaData;
    }
}
