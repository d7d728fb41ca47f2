/*
 * Single-method interface exposing one boolean value through get.
 */
package analytics.internal;

public interface BooleanFlag 
{
    boolean get();
}
