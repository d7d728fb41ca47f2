/*
 * A WebView for an experience page that enables JavaScript and storage, reports load progress to
 * its host Activity, sends outside links to other apps, and relays barcode results and back
 * presses through a JavascriptBridge. Its context must be an Activity, since several methods cast
 * it; addJavascriptBridge must run before goBack or handleActivityResult, which use the bridge.
 */
package com.zenritor.android.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenritor.android.androidexperiencesdk.R;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BarcodeIntentParser;
import unnamed.BarcodeScanResult;
import unnamed.JavascriptBridge;

public class ExperienceWebView extends WebView {


  private boolean backEnabled = false;
  private JavascriptBridge bridge;

  public ExperienceWebView(Context context) {
    this(context, null);
  }

  public ExperienceWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExperienceWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // The other two constructors chain here, so every instance is configured.
    configureWebView();
  }

  public void closeActivity()
  {
    Activity webActivity = (Activity) getContext();
    webActivity.finish();
  }

  public void handleActivityResult(int requestCode, int resultCode, Intent intent) {

    // Only a successful result is parsed, and a null parse result is ignored.
    if (resultCode == Activity.RESULT_OK) {
        BarcodeScanResult result = BarcodeIntentParser.parseActivityResult(requestCode, resultCode, intent);

        if (result == null) {
            return;
        }
        ArrayList<String> contentsArr = result.getContents();
        bridge.onBarcodeScanned(contentsArr);

    } else if (resultCode == Activity.RESULT_CANCELED) {
        // Handle cancel
        Log.i("zxing", "Barcode activity cancelled");
    }
  }

  public void configureWebView() {

    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setDatabaseEnabled(true);
    settings.setAppCacheEnabled(true);

    settings.setSaveFormData(true);
    final Activity activity = (Activity) getContext();
    setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(WebView view, int newProgress) {

        // WebChromeClient reports 0 to 100 while Activity.setProgress takes 0 to 10000, so 45
        // becomes 4500.
        activity.setProgress(newProgress * 100);

        if (newProgress >= 100) {
          activity.setProgressBarIndeterminateVisibility(false);
        } else {
          activity.setProgressBarIndeterminateVisibility(true);
        }
      }
    });

    setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView webView, String strURL)
      {
        super.onPageFinished(webView, strURL);
        // Fires after every finished page so page scripts can wait for ExpAppBridgeReady before
        // calling the bridge.
        webView.evaluateJavascript("document.dispatchEvent(new Event('ExpAppBridgeReady'));", null);
      }


      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // mailto and tel links always leave the app; other links leave only when their host is not
        // the experience host and the shouldOpenLinksInApp resource is false. Returning false lets
        // this WebView load the URL itself.
        if (url.startsWith("mailto:") || url.startsWith("tel:") ||
                (!isExperienceHost(url) && !getResources().getBoolean(R.bool.shouldOpenLinksInApp))) {
          Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          getContext().startActivity(i);
          return true;
        }
        return false;
      }
    });

    setFocusable(true);
    setFocusableInTouchMode(true);

    requestFocus(View.FOCUS_DOWN);
  }

  private static boolean isExperienceHost(String url) {
    String host = Uri.parse(url).getHost();
    // A URL with no host, such as a mailto link, counts as outside.
    if (host == null) {
      return false;
    }
    host = host.toLowerCase(Locale.ROOT);
    // Matches the exact host or any subdomain; the leading dot stops a host that only ends in the
    // same letters from matching.
    return host.equals("expapp.com") || host.endsWith(".expapp.com");
  }

  @Override
  public boolean canGoBack() {
    // Back is allowed only when the page has enabled it through setIsBackEnabled, not from this
    // WebView's history.
    return backEnabled;
  }

  public void addJavascriptBridge()
  {
    this.bridge = new JavascriptBridge(this);
    this.addJavascriptInterface(bridge, "ExpAppBridge");
  }

  @Override
  public void goBack() { bridge.navigateBack(); }

  public void setFanHasUpdates(int result) {
    Activity webActivity = (Activity) getContext();
    // The code goes back to the activity that started this one.
    webActivity.setResult(result);
  }

  public void setIsBackEnabled(boolean val) {
    backEnabled = val;
  }


}
