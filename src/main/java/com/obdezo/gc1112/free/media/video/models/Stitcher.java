/*
 * Builds a request URL from a base address and query parameters in three groups joined by ";&":
 * the main set including the asset's content id, the syncing token with lpu, and a slot group. The
 * no-argument constructor uses built-in defaults and draws pvrn and vprn from java.util.Random.
 * The long constructor takes values from the caller but fills the same defaults for seven optional
 * ones left null. toUrl logs the finished string and parses it into a java.net.URL.
 */
package com.obdezo.gc1112.free.media.video.models;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.video.VideoAsset;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public class Stitcher {

    private String nw;
    private String url;
    private String prof;
    private String dv;
    private String flag;
    private String vdur;
    private String caid;
    private String csid;
    private String resp;
    private String asnw;
    private String ssnw;
    private String tpcl;
    private String bam_chunkdur;
    private String maxd;
    private String cpsq;
    private String ptgt;
    private String slid;
    private String pvrn;
    private String vprn;
    private String vdty;
    private String mode;
    private String vrdu;
    private String mind;
    private String extra;

    public Stitcher() {
        Random rand = new Random();
        asnw = "382944";
        url = "http://5d7e0.s.fwmrm.net/ad/g/1?";
        prof = "382944:nhl_hls_android_live";
        dv = "2";
        flag = "+sltp+exvt-slcb+rema+aeti";
        vdur = "1750";
        caid = "100000964871";
        csid = "NHL.tv_android_live";
        nw = "382944";
        ssnw = "382944";
        tpcl = "MIDROLL";
        bam_chunkdur = "5";
        maxd = "100";
        cpsq = "1";
        ptgt = "a";
        slid = "1";
        extra = "";
        resp = "smrx";
        vdty = "variable";
        mode = "live";
        // Random ints turned into strings, so they may be negative, e.g. "-1234". Each instance
        // gets new values, which stay fixed for every URL it builds.
        pvrn = "" + rand.nextInt();
        vprn = "" + rand.nextInt();
        // This later assignment is the one that takes effect, so vdur ends up as "90".
        vdur = "90";
        mind = "30";
        vrdu = "90";
    }

    public Stitcher( String url, String asnw, String prof, String dv, String flag, String vdur, String caid, String nw, String csid, String resp,
                    String ssnw, String tpcl, String bam_chunkdur, String maxd, String cpsq, String ptgt, String slid, String pvrn, String vprn,
                    String mode, String vdty, String vrdu, String mind, String extra ) {
        // The generator only matters when pvrn or vprn is passed as null.
        Random rand = new Random();
        this.asnw = asnw;
        this.url = url;
        this.prof = prof;
        this.dv = dv;
        this.flag = flag;
        this.vdur = vdur;
        this.caid = caid;
        this.csid = csid;
        this.nw = nw;
        this.resp = resp;
        this.ssnw = ssnw;
        this.tpcl = tpcl;
        this.bam_chunkdur = bam_chunkdur;
        this.maxd = maxd;
        this.cpsq = cpsq;
        this.ptgt = ptgt;
        this.slid = slid;
        this.extra = extra;
        this.pvrn = pvrn;
        this.vprn = vprn;
        this.mode = mode;
        this.vdty = vdty;
        this.vrdu = vrdu;
        this.mind = mind;

        // These checks test the parameters, and only resp, vdty, mode, pvrn, vprn, vrdu and mind
        // get defaults. Any other null is kept and prints as "null" in the URL.
        if ( resp == null ) {
            this.resp = "smrx";
        }
        if ( vdty == null ) {
            this.vdty = "variable";
        }
        if ( mode == null ) {
            this.mode = "live";
        }
        if ( pvrn == null ) {
            this.pvrn = "" + rand.nextInt();
        }
        if ( vprn == null ) {
            this.vprn = "" + rand.nextInt();
        }
        if ( vrdu == null ) {
            this.vrdu = "90";
        }
        if ( mind == null ) {
            this.mind = "30";
        }
    }

    public URL toUrl( String syncingToken, String lpu, VideoAsset videoAsset ) throws MalformedURLException {

        StringBuilder b = new StringBuilder( url );

        // The caid value comes from the asset's content id. No value is encoded here, so each must
        // already be valid inside a URL query.
        String predefinedParams = construct( "nw", nw, "resp", resp, "prof", prof, "csid", csid, "caid",videoAsset.getContentId(), "asnw", asnw, "ssnw", ssnw, 
                        "vdur", vdur, "pvrn", pvrn, "vprn", vprn, "flag", flag, "mode", mode, "vdty", vdty, "vrdu", vrdu );
        b.append( predefinedParams );
        // The token and lpu are appended exactly as passed.
        b.append( ";&" + construct( "_fw_syncing_token", syncingToken, "_fw_lpu", lpu ) );
        b.append( ";&" + construct( "slid", slid, "tpcl", tpcl, "ptgt", ptgt, "mind", mind, "_bam_chunkdur", bam_chunkdur, "maxd", maxd, "cpsq", cpsq,
                        "dv", dv ) );
        b.append( extra );
        LogHelper.d( "Stitcher", "freewheeldbg:::stitcher::" + b );
        // new URL throws MalformedURLException when the base address has no known protocol; the
        // query text itself is not checked.
        return new URL( b.toString() );
    }

    /**
     * Joins alternating key and value arguments into k=v pairs separated by '&'; e.g.
     * ("a","1","b","2") gives "a=1&b=2". It needs an even count of at least two: fewer than two
     * throws ArrayIndexOutOfBoundsException at kvp[1], and an odd count throws at kvp[i + 1].
     */
    private String construct( String... kvp ) {
        String result = kvp[0] + "=" + kvp[1];
        for ( int i = 2; i < kvp.length; i += 2 ) {
            String k = kvp[i];
            String v = kvp[i + 1];
            result += "&" + k + "=" + v;
        }
        return result;
    }

}
