/*
 * Small helpers: collecting errors from a handler for undelivered elements, checking 2xx status
 * codes, taking the first item of an AdIterable, removing elements from a list by range, and zza,
 * which returns zze() of the current SessionState2.
 */
package app.expiring;

import analytics.internal.SessionState2;
import analytics.internal.SessionStateHolder;

import app.ads2.AdIterable;
import app.ads2.AdIterator;
import app.ads2.AdIteratorImpl;
import app.ads2.AdPredicate;

import app.measurement.ServiceSupplier;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;

import o40.GameStatus;

public final class ValidationUtils implements ServiceSupplier {
    public static final GameStatus reportUndeliveredElement(Function1 handler, Object element, GameStatus gameStatus) {
        try {
            handler.invoke(element);
        } catch (Throwable error) {
            // With no earlier error, or one whose cause is this same throwable, a new GameStatus
            // wrapping it is returned. Otherwise the error is added as suppressed to the existing
            // status, which is returned.
            if (gameStatus == null || gameStatus.getCause() == error) {
                return new GameStatus("Exception in undelivered element handler for " + element, error);
            }
            ExceptionsKt.addSuppressed(gameStatus, error);
        }
        return gameStatus;
    }

    public static boolean isSuccessCode(int statusCode) {
        // Integer division keeps only the hundreds digit, so 200 and 299 pass while 199 and 300
        // fail.
        return statusCode / 100 == 2;
    }

    public static Object firstOrDefault(AdIterable adIterable, String defaultValue) {
        AdIterator it = new AdIteratorImpl(adIterable);
        // Returns defaultValue when the iterable is empty.
        return it.hasNext() ? it.next() : defaultValue;
    }

    // Removes matching elements after toIndex, then every element in [fromIndex, toIndex).
    public static void removeIfInRange(List list, AdPredicate adPredicate, int fromIndex, int toIndex) {
        int index = list.size();
        // Walks from the end down to toIndex+1 so that removals do not shift indices still to be
        // tested; toIndex itself is excluded. For size 5, fromIndex 1 and toIndex 3, index 4 is
        // tested, then indices 2 and 1 are removed.
        while (--index > toIndex) {
            if (adPredicate.zza(list.get(index))) {
                list.remove(index);
            }
        }
        while (--toIndex >= fromIndex) {
            list.remove(toIndex);
        }
    }

    @Override
    public Object zza() {
        return ((SessionState2) SessionStateHolder.CURRENT.get()).zze();
    }
}
