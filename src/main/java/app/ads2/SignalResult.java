/*
 * Holds a boolean outcome and an optional error, with shared constants for true and false.
 */
package app.ads2;

public final class SignalResult {
   public static SignalResult FALSE_RESULT;
   public static SignalResult TRUE_RESULT;
   public final boolean value;
   public final Throwable error;

   public SignalResult(boolean flag, Throwable throwable) {
      this.value = flag;
      this.error = throwable;
   }
   static {
      // When FutureSupport.nullResults is set, both constants are left null.
      if (FutureSupport.nullResults) {
         FALSE_RESULT = null;
         TRUE_RESULT = null;
      } else {
         FALSE_RESULT = new SignalResult(false, (Throwable) null);
         TRUE_RESULT = new SignalResult(true, (Throwable) null);
      }
   }
}
