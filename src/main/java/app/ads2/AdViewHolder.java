/*
 * Contract for a rendered native ad view that also handles its own clicks and touches. It finds
 * asset views by name, exposes the container, media view and ad info, and returns asset maps and
 * JSON about the ad.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

import app.wrappers.AdInfo;

public interface AdViewHolder extends View.OnClickListener, View.OnTouchListener {

    View findViewByName(String name);

    void attachClickListener(View view, String name);

    View getAdView();

    FrameLayout getContainer();

    VideoController getMediaView();

    AdInfo getAdInfo();

    String getAssetId();

    Map getClickableAssets();

    Map getTrackingAssets();

    Map getImageAssets();

    JSONObject getAdJson();

    JSONObject getExtrasJson();
}
