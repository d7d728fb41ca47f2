/*
 * Callback for turning the display of scores on or off.
 */
package com.obdezo.gc1112.free.scoreboard.adapters;

public interface ScoreboardShowScoresListener {
	public void setShowScores(boolean show);
}
