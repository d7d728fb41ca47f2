package com.obdezo.core.model.exui;

import com.obdezo.core.model.config.CountryEntitlement;

import java.io.Serializable;

/**
 * An image of the external UI config: a bundled drawable name (asset key), the URL to load in its place
 * and the share of the screen's width and height it takes; whether a tap on it acts, and the partner
 * entitlement it leads to where the config names one.
 */
public class ExUiImageModel implements Serializable {

    private String assetKey;
    private String url;
    private double width;
    private double height;
    private boolean isClickable;
    private CountryEntitlement countryEntitlement;

    public ExUiImageModel() {
    }

    public String getAssetKey() {
        return assetKey;
    }

    public void setAssetKey(String assetKey) {
        this.assetKey = assetKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public boolean getIsClickable() {
        return isClickable;
    }

    public CountryEntitlement getCountryEntitlement() {
        return countryEntitlement;
    }

}
