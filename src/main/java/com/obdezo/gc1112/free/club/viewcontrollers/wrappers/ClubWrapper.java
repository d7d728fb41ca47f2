/*
 * Represents one team row in a club list, shown in either the clubItem or clubItemWidget layout. A
 * ClubWrapperMode sets how the row behaves: what a tap on the row does, which action icon appears,
 * and whether the delete and reorder handles show. bind reads the mode and wires listeners that
 * pass this row's Team, or the Binding for drags, to ClubActions. The factory supplies the
 * injected ImageLoader. Rows count as the same item by team id and mode, while equals also
 * compares position and the team's favorite and followed flags.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.wrappers;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.ClubActions;
import unnamed.ImageLoader;
import unnamed.Layouts;

public class ClubWrapper extends BindableItem<ClubWrapper.Binding> {

    private final Team team;
    private final ImageLoader logoLoader;
    private final ClubActions actions;
    private final ClubWrapperMode mode;
    /**
     * The only field that can change after construction. It takes part in equals and hashCode but
     * not in isItemSame.
     */
    private int position;

    private ClubWrapper(ImageLoader logoLoader, ClubActions actions, Team team, ClubWrapperMode mode, int position, boolean isWidget) {
        super(isWidget ? Layouts.clubItemWidget : Layouts.clubItem);
        this.logoLoader = logoLoader;
        this.team = team;
        this.mode = mode;
        this.actions = actions;
        this.position = position;
    }

    private void onAddClicked(View view) {
        actions.addTeam(team);
    }

    private void onRootClicked(View view) {
        actions.openTeam(team);
    }

    /**
     * In addable mode the action icon adds the team, and in every other mode it unfollows it. This
     * includes modes that hide the icon, since its listener is set regardless.
     */
    private void onActionClicked(View view) {
        if (mode == ClubWrapperMode.addable) actions.addTeam(team);
        else actions.unfollowTeam(team);
    }

    private void onDeleteClicked(View view) {
        actions.deleteTeam(team);
    }

    private boolean onReorderTouch(Binding binding, View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN starts a drag, so dragging begins as soon as the handle is pressed.
        // Returning false leaves the touch unconsumed, so the view's normal handling still runs.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            actions.startDrag(binding);
        }

        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bind(@NonNull Binding binding) {
        binding.txtTeamName.setText(team.getName());
        logoLoader.loadTeamImage(binding.imgTeamLogo, team);

        // addable is checked first and wins over isRootClickable. Every mode here has
        // isRootClickable set to true, so the null branch runs only if a mode sets it false.
        // Passing null clears any listener left from an earlier bind of these views.
        if (mode == ClubWrapperMode.addable) {
            binding.getRoot().setOnClickListener(this::onAddClicked);
        } else if (mode.isRootClickable) {
            binding.getRoot().setOnClickListener(this::onRootClicked);
        } else {
            binding.getRoot().setOnClickListener(null);
        }

        if (binding.imgAction != null) {
            // A resource id of 0 means no icon: editable and widget modes hide the action view,
            // and the other modes show their drawable.
            if (mode.actionButtonImageResource != 0) {
                binding.imgAction.setVisibility(View.VISIBLE);
                binding.imgAction.setImageResource(mode.actionButtonImageResource);
            } else {
                binding.imgAction.setVisibility(View.GONE);
            }
            binding.imgAction.setOnClickListener(this::onActionClicked);
        }

        if (binding.imgDelete != null) {
            // Visibility comes straight from the mode: editable and onboarding show the delete
            // icon, and the other modes hide it.
            binding.imgDelete.setVisibility(mode.actionDeleteButtonVisibility);
            binding.imgDelete.setOnClickListener(this::onDeleteClicked);
        }

        if (binding.imgReorder != null) {
            binding.imgReorder.setVisibility(mode.buttonReorderVisibility);
            // The drag listener is attached only when the handle is visible, which in this table
            // is editable mode alone. Otherwise it is cleared to null.
            binding.imgReorder.setOnTouchListener(mode.buttonReorderVisibility == View.VISIBLE ?
                    (view, event) -> onReorderTouch(binding, view, event) : null);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        // Casts vi to ClubWrapper without a check, so it must only be given ClubWrappers. Identity
        // is team id plus mode, so a row that only moved or changed its follow flags is still the
        // same item.
        return team.getId() == ((ClubWrapper) vi).team.getId() && mode.ordinal() == ((ClubWrapper) vi).mode.ordinal();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClubWrapper)) return false;

        ClubWrapper that = (ClubWrapper) obj;

        // Content equality: position, team, the favorite and followed flags, and mode must all
        // match. A row whose team changed follow state is therefore the same item but not equal.
        if (position != that.position) return false;
        if (!team.equals(that.team)) return false;
        if (team.getIsFavorite() != that.team.getIsFavorite()) return false;
        if (team.getIsFollowed() != that.team.getIsFollowed()) return false;
        return mode.ordinal() == that.mode.ordinal();
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier fold. For example, position 2 gives
        // 31*(31*2+team.hashCode())+mode.hashCode(). The flags are left out, which still keeps
        // equal objects at equal hashes.
        int result = position;
        result = 31 * result + team.hashCode();
        result = 31 * result + mode.hashCode();
        return result;
    }

    public int getPosition() {
        return position;
    }

    public static class ClubWrapperFactory {

        @Inject
        ImageLoader logoLoader;

        @Inject
        ClubWrapperFactory() {

        }

        /**
         * Each call builds a new row with the shared injected ImageLoader. The caller supplies the
         * actions, team, mode, position and layout choice.
         */
        public ClubWrapper create(ClubActions actions, Team team, ClubWrapperMode mode, int position, boolean isWidget) {
            return new ClubWrapper(logoLoader, actions, team, mode, position, isWidget);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.clubItemTxtTeamName)
        TextView txtTeamName;
        @BindView(R.id.clubItemImgTeamLogo)
        ImageView imgTeamLogo;
        @BindView(R.id.clubItemImgReorder)
        ImageView imgReorder;
        @BindView(R.id.clubItemImgAction)
        ImageView imgAction;
        @BindView(R.id.clubItemImgDelete)
        ImageView imgDelete;

        public Binding(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Per-mode settings: action icon drawable (0 hides the action view), delete icon visibility,
     * reorder handle visibility, and whether tapping the row opens the team.
     */
    public enum ClubWrapperMode {
        default_(R.drawable.ic_option_unfollow_team_light, View.GONE, View.GONE, true),
        editable(0, View.VISIBLE, View.VISIBLE, true),
        addable(R.drawable.btn_add, View.GONE, View.GONE, true),
        onboarding(R.drawable.ic_option_unfollow_team_light, View.VISIBLE, View.GONE, true),
        widget(0, View.GONE, View.GONE, true);

        int actionButtonImageResource;
        int actionDeleteButtonVisibility;
        int buttonReorderVisibility;
        boolean isRootClickable;

        ClubWrapperMode(int actionButtonImageResource, int actionDeleteButtonVisibility, int buttonReorderVisibility, boolean isRootClickable) {
            this.actionButtonImageResource = actionButtonImageResource;
            this.actionDeleteButtonVisibility = actionDeleteButtonVisibility;
            this.buttonReorderVisibility = buttonReorderVisibility;
            this.isRootClickable = isRootClickable;
        }
    }
}
