/*
 * Turns a JSON object holding hex home and away club colours into a ClubColors value for Gson,
 * pairing each colour with a text colour. The constructor resolves both text colours and the set
 * of colours needing dark text once, so deserialize only does lookups.
 */
package com.obdezo.core.model.club;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calvetra.config.strings.StringProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.obdezo.core.R;
import com.obdezo.core.model.games.ClubColors;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ClubColorsDeserializer implements JsonDeserializer<ClubColors> {
    private static final String AWAY = "away";
    private static final String HOME = "home";
    private final int lightTextColor;
    private final int darkTextColor;
    /**
     * Upper-cased entries of a comma-separated string resource; colours found here get dark text,
     * all others light text.
     */
    private final Set<String> darkTextColors;

    public ClubColorsDeserializer(Context context, StringProvider provider) {
        lightTextColor = ContextCompat.getColor(context, R.color.team_light_text);
        darkTextColor = ContextCompat.getColor(context, R.color.team_dark_text);
        String textColorList = provider.getString(R.string.dark_text_color_list);
        darkTextColors = new HashSet<>(Arrays.asList(textColorList.toUpperCase().split(",")));
    }

    private int getTextColor(String color) {
        // Both sides are upper-cased, so the match ignores case, e.g. "#ffcc00" matches a list
        // entry "#FFCC00".
        return darkTextColors.contains(color.toUpperCase()) ? darkTextColor : lightTextColor;
    }

    @Override
    public ClubColors deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // The JSON values lack the leading '#' that Color.parseColor needs; the prefixed string is
        // also the text-colour lookup key, so list entries match only if they include '#'.
        String awayColor = "#" + jsonObject.get(AWAY).getAsString();
        String homeColor = "#" + jsonObject.get(HOME).getAsString();
        // Away comes before home for both colours and text colours; a string parseColor cannot
        // read makes it throw IllegalArgumentException.
        return new ClubColors(Color.parseColor(awayColor), Color.parseColor(homeColor),
                              getTextColor(awayColor), getTextColor(homeColor));
    }
}
