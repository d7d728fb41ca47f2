/*
 * Declares a single run method with no arguments or result.
 */
package app.ads2;

public interface Task {
    void run();
}
