/*
 * Declares a final AdapterBase subclass with only an empty constructor.
 */
package app.ads2;

public final class PreloadedLoaderAdapter extends AdapterBase {
    public PreloadedLoaderAdapter() {
    }
}
