/*
 * Prepares a web view response for a template. It registers the template's result handler on
 * /result, then starts rendering with the template's listener, request metadata, timeout, retry
 * count and pixel size, and returns the same response.
 */
package app.ads2;

public final class ResultPostProcessor implements Mapper {
    public final AdTemplate adTemplate;

    public ResultPostProcessor(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    @Override
    public final Object apply(Object obj) {
        WebViewResponse webViewResponse = (WebViewResponse) obj;
        AdTemplate adTemplate = this.adTemplate;
        // The handler is registered before render is called, so it is already attached when
        // rendering begins.
        webViewResponse.addMessageHandler("/result", adTemplate.resultHandler);
        ResponseController responseController = webViewResponse.getViewClient();
        qf.RequestBuilder requestBuilder = new qf.RequestBuilder(adTemplate.requestMeta, null);
        TemplateListener listener = adTemplate.listener;
        // The same listener fills all four listener slots.
        responseController.render(null, listener, listener, listener, listener, false, null, requestBuilder, null, null, adTemplate.timeoutMillis, adTemplate.retryCount, adTemplate.widthPx, adTemplate.heightPx, null, null, null, null, null);
        return webViewResponse;
    }
}
