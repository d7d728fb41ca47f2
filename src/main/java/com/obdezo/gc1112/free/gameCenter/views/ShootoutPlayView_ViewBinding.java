/*
 * Connects the five view fields of a ShootoutPlayView to the views with matching ids under a
 * source view, and clears them again. The constructor fills each field with a typed lookup. unbind
 * nulls the fields and drops the target, so it can succeed only once per binding.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.view.View;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.views.PlayerHeadShotView;
import com.obdezo.gc1112.free.scores.views.GoalScorersView;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;
import com.obdezo.gc1112.free.scores.views.StatCategoryView;

import butterknife.internal.Utils;

public class ShootoutPlayView_ViewBinding implements Unbinder {

    private ShootoutPlayView target;

    public ShootoutPlayView_ViewBinding(final ShootoutPlayView target, final View source) {
        this.target = target;

        // Each lookup requires a view with that id and class under source. The quoted field name
        // is used to describe the field in the error raised when the view is absent.
        target.playerHeadShotView = Utils.findRequiredViewAsType(source, R.id.shootoutPlayer, "field 'playerHeadShotView'", PlayerHeadShotView.class);
        target.goalScorersView = Utils.findRequiredViewAsType(source, R.id.goalScorers, "field 'goalScorersView'", GoalScorersView.class);
        target.highlightImageView = Utils.findRequiredViewAsType(source, R.id.shootoutHighlightVideoPreview, "field 'highlightImageView'", HighlightImageView.class);
        target.shotStatsCategoryView = Utils.findRequiredViewAsType(source, R.id.shotOnNetStat, "field 'shotStatsCategoryView'", StatCategoryView.class);
        target.resultStatsCategoryView = Utils.findRequiredViewAsType(source, R.id.shootoutStat, "field 'resultStatsCategoryView'", StatCategoryView.class);
    }

    @Override
    public void unbind() {
        final ShootoutPlayView target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws
        // IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerHeadShotView = null;
        target.goalScorersView = null;
        target.highlightImageView = null;
        target.shotStatsCategoryView = null;
        target.resultStatsCategoryView = null;
    }
}
