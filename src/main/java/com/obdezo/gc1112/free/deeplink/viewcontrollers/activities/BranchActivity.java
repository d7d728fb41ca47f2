package com.obdezo.gc1112.free.deeplink.viewcontrollers.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.obdezo.gc1112.free.appstart.splash.SplashActivity;

import io.branch.referral.Branch;

import org.json.JSONObject;

/**
 * Opens a Branch link: the link's session names the app path it stands for, which the deep-link
 * router then opens; a link that names none starts the app as usual.
 */
public class BranchActivity extends Activity {

    public static Intent createIntent(Context context, Uri uri) {
        final Intent intent = new Intent(context, BranchActivity.class);
        intent.setData(uri);
        return intent;
    }

    public static void start(Context context, Uri uri) {
        context.startActivity(createIntent(context, uri));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Branch.getInstance(this).initSession((JSONObject referringParams, io.branch.referral.BranchError error) -> {
            final String path = error == null && referringParams != null ? referringParams.optString("$deeplink_path") : null;
            if (!TextUtils.isEmpty(path)) {
                NhlDeeplinkRoutingActivity.launchRouting(this, Uri.parse(path), false);
            } else {
                SplashActivity.start(this);
            }
            finish();
        }, getIntent().getData(), this);
    }
}
