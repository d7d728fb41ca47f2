/*
 * Clears the error shown on a TextInputLayout as soon as the user edits its text, so a validation
 * message disappears on the first keystroke; the other two callbacks do nothing.
 */
package com.belrelia.sdk.ui.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public class CleanErrorTextWatcher implements TextWatcher {

	private TextInputLayout view;

	public CleanErrorTextWatcher(TextInputLayout view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		view.setError(null);
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

}
