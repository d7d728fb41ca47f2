/*
 * Holds one shared INSTANCE with two mutable lists, listeners and pending, created empty.
 */
package app.ads2;

import java.util.ArrayList;

public final class ListHolder {
    public static final ListHolder INSTANCE = new ListHolder();
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
}
