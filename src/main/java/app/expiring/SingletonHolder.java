/*
 * A stateless class with one shared instance, INSTANCE.
 */
package app.expiring;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
