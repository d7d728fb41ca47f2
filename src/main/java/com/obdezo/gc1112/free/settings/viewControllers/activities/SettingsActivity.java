package com.obdezo.gc1112.free.settings.viewControllers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.SettingsFragment;

/**
 * The settings list (account, favourite team, push notifications, hide scores, home screen, about),
 * shown by SettingsFragment; the activity shows the list's loading as a progress dialog.
 */
public class SettingsActivity extends NHLSimpleAppBarActivity implements SettingsFragment.SettingsHost {

    private EmptyProgressDialog progressDialog;

    public static void start(final Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_host_activity);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragmentContainerFrameLayout, new SettingsFragment()).commit();
        }
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = EmptyProgressDialog.newInstance();
        }
        if (!progressDialog.isAdded()) {
            progressDialog.show(getSupportFragmentManager(), EmptyProgressDialog.TAG);
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    /** An empty list stays as it is; only the loading ends. */
    @Override
    public void showEmptyState() {
        hideLoading();
    }
}
