/*
 * Builds DeviceProperties from JSON by reading the first entry of itemLists and then each object
 * in that entry's items array. Each item's type string picks a DevicePropertiesItem subclass:
 * keyValue items are read from their colors object, and shortContent items are read whole and get
 * an image URL from the first image cut. Items with no type are skipped. An item whose parsing
 * throws is logged and left out, so the remaining items still parse. The result object is created
 * first, so it is returned with itemList unset when json is null or itemLists is empty.
 */
package com.obdezo.core.model.club.deviceProperties;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.ReadContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Logger;

public class DevicePropertiesDeserializer implements JsonDeserializer<DeviceProperties> {

    @Override
    public DeviceProperties deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context) throws JsonParseException {

        DeviceProperties result = new DeviceProperties();

        if (json != null) {
            ReadContext ctx = JsonPath.parse(json);

            JsonArray itemList = ctx.read("itemLists", JsonArray.class);

            if (itemList != null && itemList.size() > 0) {
                // Only the first element of itemLists is used, and any later lists are ignored.
                ReadContext rootItemLists = JsonPath.parse(itemList.get(0));

                JsonArray itemsList = rootItemLists.read("items", JsonArray.class);

                if (itemsList != null) {

                    List<DevicePropertiesItem> parsedList = new ArrayList<>();

                    for (int i = 0; i < itemsList.size(); i++) {
                        JsonObject obj = itemsList.get(i).getAsJsonObject();

                        if (obj.has("type")) {

                            try {

                                // valueOf needs the exact constant name, such as "keyValue". Any
                                // other string throws IllegalArgumentException, which the catch
                                // below turns into a log entry.
                                DevicePropertiesItem.DevicePropertiesType type = DevicePropertiesItem.DevicePropertiesType.valueOf(obj.get("type").getAsString());

                                switch (type) {
                                    case keyValue:
                                        parseKeyValue(context, parsedList, obj, type);
                                        break;
                                    case shortContent:
                                        parseShortContent(context, parsedList, obj);
                                        break;
                                }
                            } catch (Exception e) {
                                // Logs the failure and carries on with the next item rather than
                                // rethrowing.
                                throwParseError(obj, e);
                            }
                        }
                    }

                    result.setItemList(parsedList);
                }
            }
        }

        return result;
    }

    /**
     * An item without a colors object adds nothing. The type is set by hand because Gson fills the
     * color fields from the nested colors object, not from the item that carries type.
     */
    private void parseKeyValue(JsonDeserializationContext context, List<DevicePropertiesItem> list, JsonObject parent, DevicePropertiesItem.DevicePropertiesType type) {
        if (parent.has("colors")) {
            DevicePropertiesItemColor item = context.deserialize(parent.get("colors").getAsJsonObject(), DevicePropertiesItemColor.class);
            item.setType(type);
            list.add(item);
        }
    }

    /**
     * Gson fills the item from the whole item object. imageSrc is then set from the image cuts,
     * but only when at least one cut exists.
     */
    private void parseShortContent(JsonDeserializationContext context, List<DevicePropertiesItem> list, JsonObject parent) {
        DevicePropertiesItemShortContent item = context.deserialize(parent, DevicePropertiesItemShortContent.class);

        JsonObject image = parent.get("image").getAsJsonObject();

        if (image != null && image.has("cuts")) {
            JsonObject cuts = image.get("cuts").getAsJsonObject();

            Iterator<String> iterator = cuts.keySet().iterator();

            // Use the first available cut
            if (iterator.hasNext()) {
                // Takes the src of that cut. Gson's JsonObject keeps its members in insertion
                // order, so this is the first cut key as written in the JSON.
                item.setImageSrc(cuts.get(iterator.next()).getAsJsonObject().get("src").getAsString());
            }
        }

        list.add(item);
    }

    /**
     * Only logs, with the item's type and its raw JSON, and then returns, so the caller's loop
     * moves on to the next item.
     */
    private void throwParseError(JsonObject obj, Exception e) {
        String type = obj.get("type").getAsString();

        Logger.error(e, "FAILED TO DESERIALIZE DEVICE PROPERTIES "+ type + " from " + obj.toString());

    }

}
