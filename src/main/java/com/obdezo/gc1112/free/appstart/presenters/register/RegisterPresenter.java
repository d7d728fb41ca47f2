/*
 * Drives the registration screen. Country choice, terms checkbox state and form fields come in
 * from the view, and the registration request goes out through the interactor. The interactor's
 * callbacks become view updates: the progress dialog, error text, success report and country list.
 * startPresenter hands this object to the interactor as its listener, and the resume, pause and
 * stop calls pass straight through. The stored country and terms flag are shared by both button
 * checks and by register.
 */
package com.obdezo.gc1112.free.appstart.presenters.register;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.obdezo.gc1112.free.appstart.interactors.register.RegisterInteractorBase;
import com.obdezo.gc1112.free.appstart.interactors.register.RegisterResponseListener;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import java.util.List;

public class RegisterPresenter implements RegisterResponseListener {

	private RegisterInteractorBase registerInteractor;
	private RegisterView registerView;
	private CountryListProvider.Country country;
	/**
	 * Starts false, so the register button stays disabled until the checkbox is ticked and a
	 * country with a non-empty ISO code is chosen.
	 */
	private boolean termsChecked = false;

	public RegisterPresenter(RegisterInteractorBase registerInteractor, RegisterView registerView) {
		this.registerInteractor = registerInteractor;
		this.registerView = registerView;
	}

	@Override
	public void registerFail(BooleanResponse response) {
		registerView.showProgressDialog(false);

		String errormsg = response.getMessage();
		if (errormsg != null && errormsg.length() > 0) {
			// Splitting on either square bracket puts the bracketed text in parts[1]: "Failed
			// [Email in use]" gives "Failed " and "Email in use". A message with no bracket stays
			// whole.
			String parts[] = errormsg.split("[\\[\\]]");
			// Keep only the text following the first bracket, if there is one
			if (parts.length > 1) {
				errormsg = parts[1];
			}
		}
		registerView.showRegisterFailed(errormsg);
	}

	@Override
	public void reportRegisterSuccess(String emailAddress) {
		registerView.reportRegisterSuccess(emailAddress);
	}

	@Override
	public void dismissView() {
		registerView.killActivity();
	}

	@Override
	public void onCountryListRetrieved(List<CountryListProvider.Country> countries) {
		int USindex = -1;
		int CAindex = -1;
		// Records where US and CA appear and leaves the loop as soon as both are found.
		for (int i = 0; i < countries.size(); i += 1) {
			if ("US".equals(countries.get(i).getIsoCode())) {
				if (CAindex > -1) {
					USindex = i;
					break;
				} else {
					USindex = i;
				}
			}

			if ("CA".equals(countries.get(i).getIsoCode())) {
				if (USindex > -1) {
					CAindex = i;
					break;
				} else {
					CAindex = i;
				}
			}
		}
		if (USindex > -1 || CAindex > -1) {
			CountryListProvider.Country blankCountry = new CountryListProvider.Country();
			blankCountry.setName("-");
			// Puts the "-" entry right after whichever of the two comes later: US at 0 and CA at 1
			// puts it at 2. With only one found, the other index is -1, so the entry goes after
			// the one found.
			countries.add(USindex > CAindex ? USindex + 1 : CAindex + 1, blankCountry);
		}
		registerView.onCountryListRetrieved(countries);
	}

	public void startPresenter() {
		registerInteractor.startRegisterInteractor(this);
	}

	public void resumePresenter() {
		registerInteractor.resumeInteractor();
	}

	public void pausePresenter() {
		registerInteractor.pauseInteractor();
	}

	public RegisterInteractorBase getRegisterInteractor() {
		return registerInteractor;
	}

	public void register(String firstName, String lastName, String emailAddress, boolean receiveNhlcomUpdates, boolean acceptsPromos) {
		registerView.hideErrorMessage();
		registerView.showProgressDialog(true);

		// country is still null here if none was selected; it and the terms flag are passed
		// exactly as stored.
		registerInteractor.register(firstName, lastName, emailAddress, country, receiveNhlcomUpdates, acceptsPromos, termsChecked);
	}

	public void stopRegisterPresenter() {
		registerInteractor.stopRegisterInteractor();
	}

	public void onTermsCheckChanged(boolean isChecked) {
		termsChecked = isChecked;
		registerView.enableRegisterButton(termsChecked && country != null
				&& country.getIsoCode() != null
				&& country.getIsoCode().length() > 0);
	}

	public void countrySelected(CountryListProvider.Country selectedCountry) {
		this.country = selectedCountry;
		registerView.enableRegisterButton(termsChecked && country != null &&
				country.getIsoCode() != null &&
				country.getIsoCode().length() > 0);
	}

	protected RegisterView getRegisterView() {
		return registerView;
	}
}
