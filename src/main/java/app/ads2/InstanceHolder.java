/*
 * Holds one shared instance of a class that has no state or behaviour of its own.
 */
package app.ads2;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
