/*
 * Generic interface whose nested Callback receives its result as a Supplier, to be read on demand.
 */
package util.callback;

import androidx.annotation.NonNull;

public interface Callbacks<T> {

    interface Callback<T> {
        void onResult(@NonNull Supplier<T> resultSupplier);
    }
}
