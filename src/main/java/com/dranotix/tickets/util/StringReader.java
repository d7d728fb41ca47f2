/*
 * Resolves string resource ids to text through the held Android context.
 */
package com.dranotix.tickets.util;

import android.content.Context;

import com.dranotix.tickets.base.Reader;

public class StringReader implements Reader<String, Integer> {
    public final Context context;

    public StringReader(Context context) {
        this.context = context;
    }

    @Override
    public String read(Integer integer) {
        // A null id fails when it is unboxed to int.
        return context.getString(integer);
    }
}
