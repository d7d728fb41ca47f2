/*
 * Declares one method that returns a type string.
 */
package app.gamestate2;

public interface BroadcastNetwork {
    String getType();
}
