package com.belrelia.sdk.ui.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the layout's error as soon as the user edits the text, so a validation message disappears
 * on the first keystroke.
 */
public class CleanErrorTextWatcher implements TextWatcher {

	private TextInputLayout view;

	public CleanErrorTextWatcher(TextInputLayout view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
		view.setError(null);
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

}
