/*
 * Builds a cookie-sync request URL by appending fixed query parameters, the caller's syncing token
 * and an encoded return address to a base address. The no-argument constructor fills in built-in
 * defaults, while the other constructor takes every value from the caller. No field changes after
 * construction, so one instance can build any number of URLs.
 */
package com.obdezo.gc1112.free.media.video.models;

import java.net.URLEncoder;

public class FreeWheelCookieSyncURLCreator {

    private String url;
    private String prof;
    private String flag;
    private String csid;
    private String sfid;
    private String mode;
    private String extra;

    public FreeWheelCookieSyncURLCreator() {
        url = "http://5d7e0.s.fwmrm.net/c";
        prof = "382944:nhl_hls_android_live";
        flag = "+sltp+exvt+slcb+rema+aeti";
        csid = "NHL.tv_android_live";
        sfid = "382944";
        mode = "set";
        extra = "";
    }

    public FreeWheelCookieSyncURLCreator( String url, String prof, String flag, String csid, String sfid, String mode, String extra ) {
        this.url = url;
        this.prof = prof;
        this.flag = flag;
        this.csid = csid;
        this.sfid = sfid;
        this.mode = mode;
        this.extra = extra;
    }

    public String toURL( String syncingToken, String lpu ) {
        StringBuilder b = new StringBuilder( url );

        // Picks the separator so that a base address which already carries a query gets '&'
        // instead of a second '?'.
        if ( url.contains( "?" ) ) {
            b.append( "&" );
        } else {
            b.append( "?" );
        }

        b.append( "mode=" ).append( mode );
        b.append( "&csid=" ).append( csid );
        b.append( "&sfid=" ).append( sfid );
        b.append( "&prof=" ).append( prof );
        b.append( "&flag=" ).append( flag );
        b.append( "&_fw_syncing_token=" ).append( syncingToken );
        // Only lpu is encoded, and the one-argument URLEncoder.encode uses the platform default
        // charset. The token and the other values go in as given, and extra is appended raw, so it
        // needs its own leading '&' if it adds parameters.
        b.append( "&_fw_lpu=" ).append( URLEncoder.encode( lpu ) );
        b.append( extra );

        return b.toString();
    }
}
