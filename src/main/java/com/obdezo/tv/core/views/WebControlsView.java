/*
 * Row of back, forward and refresh buttons inflated from a layout. They act on the WebView passed
 * to setWebView. Until a WebView is set, every click does nothing.
 */
package com.obdezo.tv.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdezo.tv.R;

public class WebControlsView extends RelativeLayout {
    private WebView webView;

    public WebControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WebControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the buttons before bind looks them up.
        LayoutInflater.from(context).inflate(R.layout.web_controls, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void clickedBack() {
        // Steps only when the WebView has history in that direction.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @OnClick(R.id.forward)
    public void clickedForward() {
        if (null != webView && webView.canGoForward()) {
            webView.goForward();
        }
    }

    @OnClick(R.id.refresh)
    public void clickedRefresh() {
        if (null != webView) {
            webView.reload();
        }
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
