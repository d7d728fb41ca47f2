/*
 * Provides a result listener that discards its result, plus two small helpers that build a string
 * and add a float entry.
 */
package app.ui3;

import app.http.Invoker;
import i3.FloatEntry;
import j2.EntryList;

public final class ObjectConsumer implements Invoker.ResultListener {

  // The result is ignored.
  @Override
  public void invoke(Object $v) {
  }

  public static String buildString(int hash, int steps, String s) {
    // The int argument only sets the builder's capacity: buildString(16, 3, "ab") returns "ab3".
    return new StringBuilder(hash).append(s).append(steps).toString();
  }

  public static void addFloatEntry(float value, EntryList entryList, String label) {
    entryList.a(new FloatEntry(value), label);
  }

}
