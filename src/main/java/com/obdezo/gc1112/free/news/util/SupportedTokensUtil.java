/*
 * Reads the raw supported_tokens JSON resource and parses it with Gson into a map from string keys
 * to token class objects. A read failure is printed and null is returned, so callers must handle a
 * null map.
 */
package com.obdezo.gc1112.free.news.util;

import android.content.Context;

import unnamed.ResourceReader;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;
import com.google.gson.reflect.TypeToken;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.news.SupportedTokenClass;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

public class SupportedTokensUtil
{
    public static Map<String, SupportedTokenClass> getSupportedTokens(Context context)
    {
        Type type = null;
        Map<String, SupportedTokenClass> supportedTokens = null;
        try {
            String json = ResourceReader.read(context.getResources().openRawResource(R.raw.supported_tokens));

            // The anonymous TypeToken subclass keeps the generic map type that Gson needs at
            // runtime.
            type = (new TypeToken<Map<String, SupportedTokenClass>>() {}).getType();

            supportedTokens = GsonFactory.getInstance().fromJson(json, type);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return supportedTokens;
    }
}
