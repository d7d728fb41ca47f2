/*
 * Turns a nullable Integer into its decimal text, or "-" when it is null.
 */
package app.roster;

public final class NullableIntFormatKt {
  public static final String toStringOrDash(Integer value) {
    if (value != null) {
      String text = value.toString();
      if (text != null)
        return text; 
    } 
    return "-";
  }
}
