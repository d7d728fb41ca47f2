package com.obdezo.gc1112.free.standings.adapters;

import android.view.View;

import com.obdezo.gc1112.free.R;

/**
 * Every view is looked up as optional, so a layout without a given id leaves that field null
 * instead of failing the bind.
 */
public class StandardGridRowViewHolder$$ViewBinder<T extends com.obdezo.gc1112.free.standings.adapters.StandardGridRowViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  	@Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findOptionalView(source, R.id.teamLogoImageView, null);
		// castView with a null view returns null, which is what the null checks in the holder rely
		// on.
		target.teamLogoImageView = finder.castView(view, R.id.teamLogoImageView, "field 'teamLogoImageView'");
		view = finder.findOptionalView(source, R.id.teamCodeTextView, null);
		target.teamCodeTextView = finder.castView(view, R.id.teamCodeTextView, "field 'teamCodeTextView'");
		view = finder.findOptionalView(source, R.id.gamesPlayedTextView, null);
		target.gamesPlayedTextView = finder.castView(view, R.id.gamesPlayedTextView, "field 'gamesPlayedTextView'");
		view = finder.findOptionalView(source, R.id.winsTextView, null);
		target.winsTextView = finder.castView(view, R.id.winsTextView, "field 'winsTextView'");
		view = finder.findOptionalView(source, R.id.lossesTextView, null);
		target.lossesTextView = finder.castView(view, R.id.lossesTextView, "field 'lossesTextView'");
		view = finder.findOptionalView(source, R.id.overTimeTextView, null);
		target.overTimeTextView = finder.castView(view, R.id.overTimeTextView, "field 'overTimeTextView'");
		view = finder.findOptionalView(source, R.id.pointsTextView, null);
		target.pointsTextView = finder.castView(view, R.id.pointsTextView, "field 'pointsTextView'");
		view = finder.findOptionalView(source, R.id.rowTextView, null);
		target.rowTextView = finder.castView(view, R.id.rowTextView, "field 'rowTextView'");
		view = finder.findOptionalView(source, R.id.diffTextView, null);
		target.diffTextView = finder.castView(view, R.id.diffTextView, "field 'diffTextView'");
		view = finder.findOptionalView(source, R.id.homeRecordTextView, null);
		target.homeRecordTextView = finder.castView(view, R.id.homeRecordTextView, "field 'homeRecordTextView'");
		view = finder.findOptionalView(source, R.id.awayRecordTextView, null);
		target.awayRecordTextView = finder.castView(view, R.id.awayRecordTextView, "field 'awayRecordTextView'");
		view = finder.findOptionalView(source, R.id.shootOutTextView, null);
		target.shootOutTextView = finder.castView(view, R.id.shootOutTextView, "field 'shootOutTextView'");
		view = finder.findOptionalView(source, R.id.L10TextView, null);
		target.l10TextView = finder.castView(view, R.id.L10TextView, "field 'l10TextView'");
		view = finder.findOptionalView(source, R.id.streakTextView, null);
		target.streakTextView = finder.castView(view, R.id.streakTextView, "field 'streakTextView'");
	}

  	/**
  	 * Clears all view references so the holder stops pointing at views from a layout it no longer
  	 * uses.
  	 */
  	@Override public void unbind(T target) {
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
