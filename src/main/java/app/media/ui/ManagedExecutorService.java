/*
 * Declares an ExecutorService subtype that adds no methods of its own.
 */
package app.media.ui;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutorService extends ExecutorService {
}
