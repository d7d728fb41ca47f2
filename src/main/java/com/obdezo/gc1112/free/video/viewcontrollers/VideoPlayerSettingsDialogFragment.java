/*
 * Shows a small account-settings dialog whose status panel, when tapped, asks a
 * SettingsPresenterImpl to open a popup settings menu, and whose menu choices go back to that
 * presenter. onCreate injects the User and builds the presenter, so both exist when onClick,
 * onMenuItemClick and onStart use them. The presenter drives the view through showStatus,
 * showSettingsMenu and onSettingsDismissed. The last of these tells the target fragment that
 * settings closed, if it is a VideoPlayerListener, and then dismisses the dialog.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import unnamed.SettingsPresenter;
import unnamed.SettingsPresenterImpl;
import unnamed.VideoPlayerListener;

public class VideoPlayerSettingsDialogFragment extends DialogFragment implements PopupMenu.OnMenuItemClickListener,
        SettingsPresenterImpl.View, View.OnClickListener {

    /**
     * Set in bindViews from the status panel and null until onCreateDialog runs; showStatus relies
     * on it being set.
     */
    TextView statusText;
    private ImageView settingsIcon;

    @Inject
    User user;

    SettingsPresenter presenter;

    private void bindViews(View view) {
        statusText = view.findViewById(R.id.settings_status_text);
        settingsIcon = view.findViewById(R.id.settings_status_settings_icon);
        TextView titleText = view.findViewById(R.id.settings_status_title);
        // The title is fixed here; only the status text changes later.
        titleText.setText(R.string.account_settings);
        // The listener sits on the panel itself, whose id is the one onClick checks, so a tap
        // anywhere on the panel reaches the presenter.
        view.setOnClickListener(this);
    }

    @NonNull
    public static VideoPlayerSettingsDialogFragment newInstance() {
        return new VideoPlayerSettingsDialogFragment();
    }

    @NonNull
    @Override
    public AppCompatDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the AlertDialog takes the view; the status panel is
        // then looked up inside it.
        View dialogLayout = inflater.inflate(R.layout.dialog_video_player_settings_status, null, false);
        View statusLayout = dialogLayout.findViewById(R.id.settings_status_panel);
        bindViews(statusLayout);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(dialogLayout);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        return alertDialog;
    }

    @Override
    public void showStatus(Integer status) {
        // status is a string resource id, which setText(int) resolves; a null Integer would throw
        // on unboxing.
        statusText.setText(status);
    }

    @Override
    public void showSettingsMenu() {
        // Anchored to the settings icon, so the menu opens beside it.
        PopupMenu popupMenu = new PopupMenu(requireActivity(), settingsIcon);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_settings, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    @Override
    public void onSettingsDismissed() {
        // getTargetFragment may be null or any kind of fragment; only a VideoPlayerListener is
        // notified, and the dialog is dismissed either way.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof VideoPlayerListener) {
            ((VideoPlayerListener) targetFragment).onSettingsClosed();
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.settings_status_panel) {
            presenter.onSettingsClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Built here, after injection, because its constructor takes the injected user; onClick,
        // onMenuItemClick and onStart all go through it.
        presenter = new SettingsPresenterImpl(user, this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        presenter.onMenuItemSelected(item.getItemId());
        // Returning true marks every item as handled by this listener.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets the presenter push its first status once the dialog starts.
        presenter.onViewStarted();
    }
}
