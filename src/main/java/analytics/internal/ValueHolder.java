/*
 * Read access to one value as double, long, string or boolean, plus a long offset.
 */
package analytics.internal;

public interface ValueHolder {
    double getDoubleValue();

    long getLongValue();

    long getLongOffset();

    String getStringValue();

    boolean getBooleanValue();
}
