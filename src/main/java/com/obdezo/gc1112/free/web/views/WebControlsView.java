/*
 * A bar of back, forward and refresh buttons that drive whichever WebView was last given to
 * setWebView. Until one is set, every button click does nothing.
 */
package com.obdezo.gc1112.free.web.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import com.obdezo.gc1112.free.R;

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
        LayoutInflater.from(context).inflate(R.layout.view_web_controls, this);
        // Binding runs after inflating so the button ids exist in this view when the click
        // handlers are attached.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.backButton)
    public void clickedBack() {
        // Steps back only when the WebView has history. On the first page the click is ignored.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @OnClick(R.id.forwardButton)
    public void clickedForward() {
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
    }

    @OnClick(R.id.refreshButton)
    public void clickedRefresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void setWebView(final WebView webView) {
        this.webView = webView;
    }
}
