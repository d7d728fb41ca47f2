/*
 * Resolves a named parameter from a two-level table, keyed first by a URI or source string and
 * then by the parameter name.
 */
package analytics.internal;

import android.net.Uri;
import app.events.ParcelableHelper;
import collection.LookupMap;

public final class UriParameterLookup implements ParameterSource {
   public final LookupMap<String, LookupMap<String, String>> table;

   public UriParameterLookup(LookupMap<String, LookupMap<String, String>> table) {
      this.table = table;
   }

   public final String resolveParameter(Uri uri, String source, String prefix, String name) {
      Object entry;
      // The URI's string form takes precedence over source; with both null, no table, or no
      // matching entry, the result is null.
      if(uri != null) {
         entry = uri.toString();
      } else {
         if(source == null) {
            return null;
         }

         entry = source;
      }

      LookupMap inner;
      if(this.table != null) {
         inner = (LookupMap)this.table.get(entry);
      } else {
         inner = null;
      }

      entry = inner;
      // With a prefix, the inner key is ParcelableHelper.combine(prefix, name); otherwise it is
      // the bare name.
      return entry == null?null:(String)((LookupMap)entry).get(prefix != null?ParcelableHelper.combine(prefix, name):name);
   }
}
