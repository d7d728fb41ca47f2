/*
 * Maps a web view result to the image ad response captured at construction, and fails if no web
 * view arrived.
 */
package app.ads2;

import app.concurrent.AsyncResult;

public final class ImageAdWebViewExtractor implements ResponseMapper {

    public final AsyncResult webView;

    public ImageAdWebViewExtractor(ImageAdResponse response) {
        this.webView = response;
    }

    @Override
    public final AsyncResult apply(Object value) throws ParseException2 {
        WebViewResponse webViewResponse = (WebViewResponse) value;
        // A null value fails with ParseException2 code 1; any non-null value is not used beyond
        // this check.
        if (webViewResponse == null) {
            throw new ParseException2(1, "Retrieve Web View from image ad response failed.");
        }
        return this.webView;
    }
}
