package com.belrelia.sdk.ui.activities;

import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.managers.ConnectionManager;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.listeners.PermissionCallback;
import com.belrelia.sdk.ui.manager.PermissionManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Map;

/**
 * The older screens' base: the page view each screen reports when it shows (its page name, type
 * and context data; a screen that reports later turns the report on load off), the up button, and
 * a progress bar that blocks touches while it shows (or one that doesn't); the screen in front, a
 * back button that a running request can turn off, and snackbar messages.
 */
public class BaseActivity extends AppCompatActivity {
    /** The older screen in front (resumed last), which app-link messages are shown on. */
    private static BaseActivity currentInstance;
    /** While false, back does nothing on the older screens (a request they wait for is running). */
    private static boolean backButtonEnabled = true;
    private String trackPageName;
    private String trackPageType;
    private boolean trackingOnLoadEnabled = true;
    private final Map<String, String> trackContextDataOnLoad = new HashMap<>();
    private PermissionManager permissionManager;

    public String getTrackPageName() {
        return trackPageName;
    }

    public void setTrackPageName(String trackPageName) {
        this.trackPageName = trackPageName;
    }

    public String getTrackPageType() {
        return trackPageType;
    }

    public void setTrackPageType(String trackPageType) {
        this.trackPageType = trackPageType;
    }

    public void setTrackingOnLoadEnabled(boolean trackingOnLoadEnabled) {
        this.trackingOnLoadEnabled = trackingOnLoadEnabled;
    }

    /** The context data the page view on load carries; screens add theirs before it is sent. */
    public Map<String, String> getTrackContextDataOnLoad() {
        return trackContextDataOnLoad;
    }

    public static BaseActivity getCurrentInstance() {
        return currentInstance;
    }

    public static void disableBackButton() {
        backButtonEnabled = false;
    }

    public static void enableBackButton() {
        backButtonEnabled = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentInstance = this;
        if (trackingOnLoadEnabled && trackPageName != null) {
            AnalyticsManager.getInstance().trackPageView(trackPageName, trackContextDataOnLoad);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentInstance == this) {
            currentInstance = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (backButtonEnabled) {
            super.onBackPressed();
        }
    }

    /** Shows [message] in a snackbar at the bottom of the screen for [duration] (a Snackbar length). */
    public void showSnackbar(String message, int duration) {
        Snackbar.make(findViewById(android.R.id.content), message, duration).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the progress bar [progressBarId] and ignores touches until it is hidden. */
    protected void showProgressBarWithOutUserInteraction(int progressBarId) {
        View progressBar = findViewById(progressBarId);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Shows the progress bar [progressBarId]; touches still reach the screen. */
    protected void showProgressBar(int progressBarId) {
        View progressBar = findViewById(progressBarId);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgressBar(int progressBarId) {
        View progressBar = findViewById(progressBarId);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    protected boolean isNetworkAvailable() {
        return ConnectionManager.getInstance().isConnected();
    }

    protected void hideProgressBarWithInteraction(int progressBarId) {
        View progressBar = findViewById(progressBarId);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /** Asks for [permission] (explaining why first when needed) and tells [callback] whether it was granted. */
    public void requestPermission(String permission, PermissionCallback callback) {
        permissionManager = new PermissionManager(this);
        permissionManager.checkAndRequestPermission(permission, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager != null) {
            permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    /** Tells the user the screen needs a connection. */
    protected void handleOfflineScenario() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.axs_error_offline)
                .setPositiveButton(R.string.title_ok, null)
                .show();
    }
}
