/*
 * Groups a bracket's matchups with the round number to show first. Both are plain fields set and
 * read directly.
 */
package com.obdezo.core.model.playoffs;

import java.util.List;

public class BracketViewModel {
	private List<BracketMatchupViewModel> bracketMatchupViewModelList;
	private int defaultRound;

	public List<BracketMatchupViewModel> getBracketMatchupViewModelList() {
		// Returns the stored list itself, or null if it was never set.
		return bracketMatchupViewModelList;
	}

	public int getDefaultRound() {
		return defaultRound;
	}

	public void setBracketMatchupViewModelList(List<BracketMatchupViewModel> bracketMatchupViewModelList) {
		this.bracketMatchupViewModelList = bracketMatchupViewModelList;
	}

	public void setDefaultRound(int defaultRound) {
		this.defaultRound = defaultRound;
	}
}
