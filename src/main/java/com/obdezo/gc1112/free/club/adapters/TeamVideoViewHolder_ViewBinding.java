/*
 * Connects the holder's view fields to views in an inflated row and clears them again. The
 * constructor looks each view up by resource id: the thumbnail and title use required lookups,
 * which fail when the view is missing, while the others may end up null, which is why the holder
 * null-checks them. unbind nulls every field and can run only once per binding.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import butterknife.internal.Utils;

public class TeamVideoViewHolder_ViewBinding implements Unbinder {
  private TeamVideoViewHolder target;

  public TeamVideoViewHolder_ViewBinding(TeamVideoViewHolder target, View source) {
    this.target = target;

    target.clubMediaThumbnail = Utils.findRequiredViewAsType(source, 2131362928, "field 'clubMediaThumbnail'", HighlightImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, 2131362929, "field 'titleTextView'", TextView.class);
    target.watchLink = Utils.findOptionalViewAsType(source, 2131362930, "field 'watchLink'", TextView.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, 2131362922, "field 'dateTextView'", TextView.class);
    target.adContainer = Utils.findOptionalViewAsType(source, 2131362029, "field 'adContainer'", ViewGroup.class);
    // Untyped lookup: share is null when the row has no such view.
    target.share = source.findViewById(2131362927);
    target.headlineTextView = Utils.findOptionalViewAsType(source, 2131362925, "field 'headlineTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamVideoViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clubMediaThumbnail = null;
    target.titleTextView = null;
    target.watchLink = null;
    target.dateTextView = null;
    target.adContainer = null;
    target.share = null;
    target.headlineTextView = null;
  }
}
