/*
 * A status strip with three panels for app-update state: an update link, a restart link and a
 * progress bar. It hides itself for any other state. Both links report taps to one listener set by
 * the host, as START_UPDATE or RESTART_APP, and taps are ignored while no listener is set.
 * Construction inflates the layout, binds the children and applies NONE, so the strip stays hidden
 * until setState receives a visible state.
 */
package com.obdezo.gc1112.free.nav.more;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartManager.UpdateState;

public class UpdateStatusView extends FrameLayout {

    @BindView(R.id.update_link_group)
    Group updateLinkGroup;

    @BindView(R.id.restart_link_group)
    Group restartLinkGroup;

    @BindView(R.id.update_link_action)
    TextView updateLinkGroupAction;

    @BindView(R.id.restart_action)
    TextView restartLinkAction;

    @BindView(R.id.update_progress_group)
    Group updateProgressGroup;

    @BindView(R.id.update_progress_bar)
    ProgressBar updateProgressBar;

    private UpdateActionListener updateListener;

    enum UpdateAction {
        START_UPDATE, RESTART_APP
    }

    public interface UpdateActionListener {

        void onAction(@NonNull UpdateAction action);
    }

    public UpdateStatusView(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
        setup(context);
    }

    public UpdateStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Binding must follow inflate, because the child views are looked up inside this layout; the
     * click listeners and the first setState need the bound fields.
     */
    private void setup(Context context) {

        inflate(getContext(), R.layout.view_more_app_updater_statusview, this);
        ButterKnife.bind(this);

        updateLinkGroupAction.setOnClickListener((View v) -> onUpdateClick(v));
        restartLinkAction.setOnClickListener((View v) -> onRestartClick(v));

        setState(UpdateState.NONE, 0);
    }

    private void onUpdateClick(View view) {
        dispatchAction(UpdateAction.START_UPDATE);
    }

    private void onRestartClick(View view) {
        dispatchAction(UpdateAction.RESTART_APP);
    }

    private void dispatchAction(@NonNull UpdateAction action) {
        if (updateListener != null) {
            updateListener.onAction(action);
        }
    }

    /**
     * Each group is visible only for its own state: DOWNLOADED, for example, shows
     * restartLinkGroup and hides the other two. Progress is applied in every state but is only
     * seen while IN_PROGRESS.
     */
    public void setState(@NonNull UpdateState state, int progress) {

        final boolean isVisible =
            state == UpdateState.AVAILABLE
                || state == UpdateState.DOWNLOADED
                || state == UpdateState.IN_PROGRESS;

        updateLinkGroup.setVisibility(state == UpdateState.AVAILABLE ? View.VISIBLE : View.GONE);

        restartLinkGroup.setVisibility(state == UpdateState.DOWNLOADED ? View.VISIBLE : View.GONE);

        updateProgressGroup.setVisibility(state == UpdateState.IN_PROGRESS ? View.VISIBLE : View.GONE);

        updateProgressBar.setProgress(progress);

        // For any state outside the three, the whole view goes GONE and leaves no empty space.
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Passing null detaches the listener; dispatchAction then drops later taps.
     */
    public void setUpdateActionListener(@Nullable UpdateActionListener updateListener) {
        this.updateListener = updateListener;
    }
}
