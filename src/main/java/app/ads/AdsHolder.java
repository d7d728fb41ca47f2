/*
 * One static, non-final slot for a shared ad component; it reads null until some code assigns it.
 */
package app.ads;

import com.brightcove.ima.GoogleIMAComponent;

public final class AdsHolder {
    public static GoogleIMAComponent registry;
}
