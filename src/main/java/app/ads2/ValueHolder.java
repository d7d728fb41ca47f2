/*
 * Carries one object reference, fixed at construction.
 */
package app.ads2;

public final class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
