/*
 * Screen side of registration: the presenters call these methods to show progress, errors and
 * success, fill the country list, toggle the register button, close the screen, or move to the
 * paywall or team selection.
 */
package com.obdezo.gc1112.free.appstart.presenters.register;

import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import java.util.List;

public interface RegisterView {
	void showRegisterFailed(String errormsg);

	void reportRegisterSuccess(String email);

	void killActivity();

	void onCountryListRetrieved(List<CountryListProvider.Country> countries);

	void showProgressDialog(boolean isShown);

	void hideErrorMessage();

	void enableRegisterButton(boolean enabled);

	void transitionToPayWallScreen(UserLocationType roe);

	void transitionToTeamSelect();
}
