/*
 * Fills the holder's fourteen column views for a standings grid row from whatever the inflated
 * layout contains, and unbind clears them; the holder must cope with any of them being null.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obdezo.gc1112.free.R;

/**
 * Every view is looked up as optional, so a layout without a given id leaves that field null
 * instead of failing the bind.
 */
public class StandardGridRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its nullness is the only record of whether unbind
   * has run.
   */
  private StandardGridRowViewHolder target;

  public StandardGridRowViewHolder_ViewBinding(final StandardGridRowViewHolder target, View source) {
    this.target = target;

    // castView with a null view returns null, which is what the null checks in the holder rely
    // on.
    View view;
    // A view that exists but is not an ImageView still throws, since only a missing id is
    // tolerated.
    target.teamLogoImageView = Utils.findOptionalViewAsType(source, R.id.teamLogoImageView, "field 'teamLogoImageView'", ImageView.class);
    target.teamCodeTextView = Utils.findOptionalViewAsType(source, R.id.teamCodeTextView, "field 'teamCodeTextView'", TextView.class);
    target.gamesPlayedTextView = Utils.findOptionalViewAsType(source, R.id.gamesPlayedTextView, "field 'gamesPlayedTextView'", TextView.class);
    target.winsTextView = Utils.findOptionalViewAsType(source, R.id.winsTextView, "field 'winsTextView'", TextView.class);
    target.lossesTextView = Utils.findOptionalViewAsType(source, R.id.lossesTextView, "field 'lossesTextView'", TextView.class);
    target.overTimeTextView = Utils.findOptionalViewAsType(source, R.id.overTimeTextView, "field 'overTimeTextView'", TextView.class);
    target.pointsTextView = Utils.findOptionalViewAsType(source, R.id.pointsTextView, "field 'pointsTextView'", TextView.class);
    target.rowTextView = Utils.findOptionalViewAsType(source, R.id.rowTextView, "field 'rowTextView'", TextView.class);
    // For example, a narrow layout that lacks diffTextView binds fine and leaves that field null,
    // while the other columns are still set.
    target.diffTextView = Utils.findOptionalViewAsType(source, R.id.diffTextView, "field 'diffTextView'", TextView.class);
    target.homeRecordTextView = Utils.findOptionalViewAsType(source, R.id.homeRecordTextView, "field 'homeRecordTextView'", TextView.class);
    target.awayRecordTextView = Utils.findOptionalViewAsType(source, R.id.awayRecordTextView, "field 'awayRecordTextView'", TextView.class);
    target.shootOutTextView = Utils.findOptionalViewAsType(source, R.id.shootOutTextView, "field 'shootOutTextView'", TextView.class);
    // The resource id is spelled L10TextView with a capital L while the field is l10TextView, so
    // renaming either side must keep them paired here.
    target.l10TextView = Utils.findOptionalViewAsType(source, R.id.L10TextView, "field 'l10TextView'", TextView.class);
    target.streakTextView = Utils.findOptionalViewAsType(source, R.id.streakTextView, "field 'streakTextView'", TextView.class);
  }

  /**
  	 * Clears all view references so the holder stops pointing at views from a layout it no longer
  	 * uses.
  	 */
  @Override
  public void unbind() {
    StandardGridRowViewHolder target = this.target;
    // Guards against a double unbind, which throws IllegalStateException rather than clearing an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields that were bound as null are simply set to null again, so the optional lookups need no
    // special case here.
    target.teamLogoImageView = null;
    target.teamCodeTextView = null;
    target.gamesPlayedTextView = null;
    target.winsTextView = null;
    target.lossesTextView = null;
    target.overTimeTextView = null;
    target.pointsTextView = null;
    target.rowTextView = null;
    target.diffTextView = null;
    target.homeRecordTextView = null;
    target.awayRecordTextView = null;
    target.shootOutTextView = null;
    target.l10TextView = null;
    target.streakTextView = null;
  }
}
