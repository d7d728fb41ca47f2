/*
 * Describes how an arena item opens its link: the URL, whether it opens externally or in a
 * webview, whether the webview shows controls, and the webview's header text. The constructor is
 * package-private, so instances come from code in this package such as ArenaDataDeserializer. The
 * fields are final and may be null when the JSON omits them.
 */
package com.obdezo.core.model.arena;

public class LaunchDirective {

    private final String linkUrl;
    private final LaunchStyle urlLaunchStyle;
    private final boolean webViewControl;
    private final String webViewHeaderText;

    LaunchDirective(String linkUrl,
                           LaunchStyle urlLaunchStyle,
                           boolean webViewControl,
                           String webViewHeaderText) {
        this.linkUrl = linkUrl;
        this.urlLaunchStyle = urlLaunchStyle;
        this.webViewControl = webViewControl;
        this.webViewHeaderText = webViewHeaderText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public LaunchStyle getUrlLaunchStyle() {
        return urlLaunchStyle;
    }

    public String getWebViewHeaderText() {
        return webViewHeaderText;
    }

    public boolean isWebViewControl() {
        return webViewControl;
    }

    @Override
    public String toString() {
        return "LaunchDirective{" +
                "linkUrl='" + linkUrl + '\'' +
                ", urlLaunchStyle=" + urlLaunchStyle +
                ", webViewControl=" + webViewControl +
                ", webViewHeaderText='" + webViewHeaderText + '\'' +
                '}';
    }

    /**
     * The names match the JSON urlLaunchStyle values exactly, since valueOf is case-sensitive.
     */
    public enum LaunchStyle {
        external,
        webview
    }
}
