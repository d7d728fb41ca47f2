/*
 * Exposes a shared DefaultLoader in INSTANCE, built when the class initializes.
 */
package app.ads2;

public final class DefaultLoader implements Loader
{
    public static final DefaultLoader INSTANCE = new DefaultLoader();
}
