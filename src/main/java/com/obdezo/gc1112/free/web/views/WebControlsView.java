package com.obdezo.gc1112.free.web.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class WebControlsView extends RelativeLayout {
    private WebView webView;

    public WebControlsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public WebControlsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(final Context context) {
        // Inflated children are attached to this layout, so the bound button ids resolve against
        // it.
        LayoutInflater.from(context).inflate(2131559180, this);
        ButterKnife.bind(this);
    }

    /**
     * Each control does nothing until setWebView has supplied a WebView.
     */
    @OnClick(2131362769)
    public void clickedBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @OnClick(2131363192)
    public void clickedForward() {
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
    }

    @OnClick(2131364406)
    public void clickedRefresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void setWebView(final WebView webView) {
        this.webView = webView;
    }
}
