// Stand-in for Play services location's LocationListener (not served): the fused provider's
// callback for each new fix.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
