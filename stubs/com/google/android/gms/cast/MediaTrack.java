// Stand-in for the Cast SDK (play-services-cast), which the registry does not serve: a media
// info's track, carried from one media info to the next.
package com.google.android.gms.cast;

public class MediaTrack {
}
