/*
 * Shows, in the TV settings' debug pane, one text line built from two flags of the injected
 * ConfigRepository: whether local config is used and whether What's New is forced.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

import javax.inject.Inject;

/**
 * The TV settings' debug pane: shows the developer settings in force (where config comes from,
 * whether What's New shows on each start).
 */
public class DebugSettingsFragment extends BaseViewControllerFragment {
    @Inject ConfigRepository debugSettings;

    @BindView(R.id.tv_settings_pane_text)
    TextView values;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_settings_pane);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both flags go into the format string as "true" or "false" and are read only here, so the
        // text changes only when the view is created again.
        values.setText(getString(R.string.tv_settings_debug_values,
                String.valueOf(debugSettings.useLocalConfig()), String.valueOf(debugSettings.forceWhatsNew())));
    }
}
