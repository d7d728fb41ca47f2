/*
 * Reads a typed value at a JsonPath from a parsed document, logging and returning the given
 * default when the path is missing or the read throws.
 */
package com.obdezo.gc1112.free.core.utils;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.jayway.jsonpath.PathNotFoundException;
import com.jayway.jsonpath.ReadContext;

public class JsonUtil {

    private static final String TAG = "JSONUtil";

    public static <T> T read(ReadContext ctx, String path, Class<T> clazz, Object delfault) {
        try {
            return ctx.read(path, clazz);
        } catch (PathNotFoundException pnfe) {
            LogHelper.e(TAG, "PATH NOT FOUND: " + path);
            // Because the cast is unchecked, a default of the wrong type fails where the caller
            // uses it, not here.
            return (T)delfault;
        } catch(Exception e) {
            LogHelper.e(TAG, "EXCEPCTION WITH PATH: " + path, e);
            return (T)delfault;
        }
    }
}
