/*
 * Shows the app's version on the about pane. Once the layout is inflated, it reads the version
 * name and code of the running package and writes them into the build label through a string
 * resource.
 */
package com.obdezo.tv.settings.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

public class AboutFragment extends BaseViewControllerFragment {

    @BindView(R.id.about_build) TextView build;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void injectDependencies() { }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_about);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String appVersion = getAppVersion();
        // A null version comes from a failed package lookup, and it leaves the label empty instead
        // of filling the resource text.
        build.setText(appVersion != null ? String.format(getString(R.string.tv_about_version), appVersion) : "");
    }

    @Nullable private String getAppVersion() {
        try {
            String packageName = getBaseActivity().getPackageName();
            PackageInfo pInfo = getBaseActivity().getPackageManager().getPackageInfo(packageName, 0);

            // versionName x and versionCode n give "x (n)".
            return String.format("%s (%s)", pInfo.versionName, pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) { }

        return null;
    }
}
