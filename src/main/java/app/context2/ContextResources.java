/*
 * Returns the Resources of the context held in a composition local, after first consuming the
 * configuration local, whose value is read and discarded.
 */
package app.context2;

import android.content.Context;
import android.content.res.Resources;

import b1.Composer;

import j2.CompositionLocals;

public final class ContextResources {

    public static final Resources getResources2(Composer composer) {
        composer.consume(CompositionLocals.LocalConfiguration);

        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        Resources resources = context.getResources();

        return resources;
    }
}
