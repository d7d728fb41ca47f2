/*
 * Holds eight string settings for an ad engine, each read through a getter. Only app, csid,
 * partner and trk have setters, so bundle, env, idtype and platform keep their default null unless
 * assigned by other means.
 */
package com.obdezo.core.model.video;

@SuppressWarnings("unused")
public class AdEngineConfig {

    private String app;
    private String bundle;
    private String csid;
    private String env;
    private String idtype;
    private String partner;
    private String platform;
    private String trk;

    public String getApp() {
        return app;
    }

    public String getBundle() {
        return bundle;
    }

    public String getCsId() {
        return csid;
    }

    /**
     * Returns the env field; this getter's name differs from its field name, as do getCsId and
     * getIdType.
     */
    public String getEnvironment() {
        return env;
    }

    public String getIdType() {
        return idtype;
    }

    public String getPartner() {
        return partner;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTrk() {
        return trk;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCsId(String csId) {
        this.csid = csId;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setTrk(String trk) {
        this.trk = trk;
    }
}
