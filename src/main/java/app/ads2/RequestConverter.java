/*
 * A single-method interface that converts a zzbze request into a jj.AsyncResult.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzbze;

public interface RequestConverter {
    jj.AsyncResult convert(zzbze request);
}
