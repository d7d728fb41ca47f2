/*
 * Shows an on or off image for the user's hide-scores setting as a settings pane. The image is
 * chosen when the view is created and again each time the host calls onHideScoresChanged. Both
 * times it reads the flag from the injected User.
 */
package com.obdezo.tv.settings.hidescores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obdezo.core.model.User;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

import javax.inject.Inject;

import unnamed.HideScoresChangeListener;

public class HideScoresFragment extends BaseViewControllerFragment implements HideScoresChangeListener {
    @Inject User user;

    @BindView(R.id.hide_scores_display)
    ImageView display;

    public static HideScoresFragment newInstance() {
        return new HideScoresFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_hide_scores);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The flag is read fresh from User; true picks the on image and false the off one.
        display.setImageResource(user.getHideScoresConnectedDevice() ? R.mipmap.tv_hide_scores_on : R.mipmap.tv_hide_scores_off);
    }

    /**
     * SettingsFragment.setHideScoresValue calls this when this fragment is the current pane. No
     * value is passed, so the image follows whatever User now returns.
     */
    @Override
    public void onHideScoresChanged() {
        display.setImageResource(user.getHideScoresConnectedDevice() ? R.mipmap.tv_hide_scores_on : R.mipmap.tv_hide_scores_off);
    }
}
