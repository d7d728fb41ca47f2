/*
 * Holds an empty map; loading the class sets ZERO to 0 and creates one instance.
 */
package app.media.ui;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
  public static final int ZERO;
  
  public final Map map = Collections.emptyMap();
  
  static {
    ZERO = 0;
    new EmptyMapHolder();
  }
}
