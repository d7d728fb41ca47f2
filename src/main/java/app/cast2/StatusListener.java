/*
 * Single-method callback that receives an int status code.
 */
package app.cast2;

public interface StatusListener {
    void onStatusChanged(int status);
}
