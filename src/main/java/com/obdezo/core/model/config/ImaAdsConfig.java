/*
 * Plain holder of sixteen string values, with one getter each and no setters. Nothing in this
 * class assigns them, so they stay null unless filled reflectively, for example by Gson.
 */
package com.obdezo.core.model.config;

public class ImaAdsConfig {
    /**
     * Every value is kept as a String, so any numeric or URL meaning must be parsed or checked by
     * the caller.
     */
    private String adRule;
    private String adsSize;
    private String an;
    private String cmsid;
    private String descriptionUrl;
    private String env;
    private String gdfpReq;
    private String idType;
    private String impl;
    private String msid;
    private String output;
    private String pmad;
    private String pp;
    private String unviewedPositionStart;
    /**
     * Returned exactly as stored. No format or scheme check happens here.
     */
    private String url;
    private String vpos;

    public String getAdRule() {
        return adRule;
    }

    public String getAdsSize() {
        return adsSize;
    }

    public String getAn() {
        return an;
    }

    public String getCmsid() {
        return cmsid;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getEnv() {
        return env;
    }

    public String getGdfpReq() {
        return gdfpReq;
    }

    public String getIdType() {
        return idType;
    }

    public String getImpl() {
        return impl;
    }

    public String getMsid() {
        return msid;
    }

    public String getOutput() {
        return output;
    }

    public String getPmad() {
        return pmad;
    }

    public String getPp() {
        return pp;
    }

    public String getUnviewedPositionStart() {
        return unviewedPositionStart;
    }

    public String getUrl() {
        return url;
    }

    public String getVpos() {
        return vpos;
    }
}
