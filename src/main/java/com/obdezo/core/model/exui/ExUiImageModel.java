package com.obdezo.core.model.exui;

/**
 * An image of the external UI config: a bundled drawable name (asset key) and the URL to load in its place.
 */
public class ExUiImageModel {

    private String assetKey;
    private String url;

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

}
