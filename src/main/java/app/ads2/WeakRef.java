/*
 * Plain WeakReference subclass: the referent can be reclaimed once no strong references to it
 * remain.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {

      public WeakRef(Object referent) {
        super(referent);
      }
}
