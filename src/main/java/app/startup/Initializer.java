/*
 * Startup component contract: list dependencies first, then build a value from a Context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    List<Class<? extends Initializer<?>>> dependencies();

    T create(Context context);
}
