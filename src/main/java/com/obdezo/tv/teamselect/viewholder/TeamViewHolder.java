package com.obdezo.tv.teamselect.viewholder;

import com.obdezo.tv.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.model.club.Team;

import unnamed.BaseViewHolder;
import unnamed.TeamSelectListener;

public class TeamViewHolder extends BaseViewHolder implements View.OnFocusChangeListener {
    @BindView(R.id.down)
    View down;

    @BindView(R.id.up)
    ImageView up;

    @BindView(R.id.text)
    TextView text;

    private final TeamSelectListener listener;

    public TeamViewHolder(TeamSelectListener listener, View itemView) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * A null team is ignored and leaves the row showing whatever it was bound to before. The
     * position flags are stored as view tags, so onFocusChange can read them later without this
     * call's arguments.
     */
    public void bindTeam(Team team, boolean hasPreviousItem, boolean hasNextItem, boolean positionChanged, int targetResId) {
        if (null == team) {
            return;
        }

        String teamNameText = team.getTeamName();
        text.setText(teamNameText == null ? "" : teamNameText);

        down.setTag(R.id.tag_item, team);
        down.setTag(R.id.tag_has_next, hasNextItem);

        text.setTag(R.id.tag_item, team);

        up.setTag(R.id.tag_item, team);
        up.setTag(R.id.tag_has_prev, hasPreviousItem);

        text.setOnFocusChangeListener(this);
        down.setOnFocusChangeListener(this);
        up.setOnFocusChangeListener(this);

        // focus on down/up carets if we were moved to that position
        if (positionChanged) {
            if (targetResId == R.id.up) {
                // move up
                up.setVisibility(View.VISIBLE);
                up.requestFocus();

                // with a previous item also show the down caret and move focus there
                if (hasPreviousItem) {
                    down.setVisibility(View.VISIBLE);
                    down.requestFocus();
                }

            } else if (targetResId == R.id.down) {
                // move down
                down.setVisibility(View.VISIBLE);
                down.requestFocus();

                // with a next item also show the up caret and move focus there
                if (hasNextItem) {
                    up.setVisibility(View.VISIBLE);
                    up.requestFocus();
                }

            } else {
                // o/w grab focus on team name
                text.requestFocus();
            }
        }
    }

    /**
     * Ignores clicks when no listener is set or the tag holds no Team, for example before the
     * first bindTeam call.
     */
    @OnClick(R.id.down)
    void onDownClick(View v) {
        Object object = v.getTag(R.id.tag_item);
        if (null == listener || !(object instanceof Team)) {
            return;
        }

        listener.onDown((Team) object);
    }

    /**
     * Shared by text, down and up. A caret shows only while some sibling in the row has focus and
     * there is no neighbor in its direction. A missing or non-Boolean tag counts as false, so on
     * an unbound row both carets show while focused.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // This assumes the view's parent is a ViewGroup; the carets and text are treated as
        // siblings.
        ViewGroup viewGroup = (ViewGroup) v.getParent();

        // check if we have focus
        boolean selected = false;
        for (int i = 0, n = viewGroup.getChildCount(); i < n; i++) {
            if (viewGroup.getChildAt(i).isFocused()) {
                selected = true;
                break;
            }
        }

        // check if we have another down position before updating whether down caret is visible
        Object object = down.getTag(R.id.tag_has_next);
        boolean hasNext = object instanceof Boolean && ((Boolean) object).booleanValue();

        // if we have focus but no next down position then show the down caret
        int modifyDownVisibility = selected && !hasNext ? View.VISIBLE : View.GONE;
        // setVisibility is called only on a real change, to avoid needless layout passes.
        if (modifyDownVisibility != down.getVisibility()) {
            down.setVisibility(modifyDownVisibility);
        }

        // check if we have a previous up position before updating whether up caret is visible
        object = up.getTag(R.id.tag_has_prev);
        boolean hasPrev = object instanceof Boolean && ((Boolean) object).booleanValue();

        // if we have focus but no previous up position then show the up caret
        int modifyUpVisibility = selected && !hasPrev ? View.VISIBLE : View.GONE;
        if (modifyUpVisibility != up.getVisibility()) {
            up.setVisibility(modifyUpVisibility);
        }
    }

    @OnClick(R.id.text)
    void onTeamClick(View v) {
        Object object = v.getTag(R.id.tag_item);
        if (null == listener || !(object instanceof Team)) {
            return;
        }

        listener.onTeamSelected((Team) object);
    }

    @OnClick(R.id.up)
    void onUpClick(View v) {
        Object object = v.getTag(R.id.tag_item);
        if (null == listener || !(object instanceof Team)) {
            return;
        }

        listener.onUp((Team) object);
    }

    @Override
    public int getViewType() {
        // Returns 3 for team rows; this must stay distinct from empty (1) and header (2).
        return 3;
    }
}
