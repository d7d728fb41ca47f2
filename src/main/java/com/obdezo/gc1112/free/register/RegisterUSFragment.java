/*
 * Shows a registration form and acts as the view for a presenter that does the validation and
 * registration work. Input runs from the bound fields through registerUser to presenter.register,
 * and the presenter answers through the RegisterView callbacks: button state, error texts, the
 * progress dialog, the country list and finishing the screen. An optional team colour and
 * background URL come in through the fragment arguments and tint the register button and fill the
 * header image. Error texts and the progress dialog are written to the saved state and put back
 * after recreation. In onCreateView the country adapter is built before presenter.onViewCreated()
 * runs, so a showCountries call made from there finds it set.
 */
package com.obdezo.gc1112.free.register;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartNavigator;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import java.util.List;

import javax.inject.Inject;

import com.obdezo.gc1112.free.appstart.adapter.RegisterCountryAdapter;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ViewUtils;
import android.text.method.LinkMovementMethod;
import unnamed.Tracker;

public class RegisterUSFragment extends BaseContentFragment implements RegisterView, AdapterView.OnItemSelectedListener {

    @Inject
    Tracker tracker;

    @Inject
    StringProvider stringResolver;

    @Inject
    RegisterPresenter presenter;

    @Inject
    AppStartNavigator appStartHelper;

    @BindView(R.id.countrySpinner)
    Spinner countrySpinner;
    @BindView(R.id.emailEditText)
    EditText emailEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.confirmPasswordEditText)
    EditText passwordConfirmEditText;
    @BindView(R.id.newsletterCheckBox)
    CheckBox newsletterCheckBox;
    @BindView(R.id.offersCheckBox)
    CheckBox offersCheckBox;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.termsCheckBox)
    CheckBox termsCheckBox;
    @BindView(R.id.emailError)
    TextView emailErrorTextView;
    @BindView(R.id.passwordError)
    TextView passwordErrorTextView;
    @BindView(R.id.confirmPasswordError)
    TextView passwordConfirmErrorTextView;
    @BindView(R.id.registerButton)
    Button registerButton;
    @BindView(R.id.team_image)
    AppCompatImageView teamImage;

    /**
     * Both come from the arguments in onCreate; teamBackgroundUrl stays null when no team data was
     * passed.
     */
    private String teamBackgroundUrl;
    private Integer teamColor;

    /**
     * Created on first showProgress(true) and reused after that, or found again by its tag after
     * recreation.
     */
    private EmptyProgressDialog progressDialog;
    private RegisterCountryAdapter countryAdapter;

    // moves focus to the country spinner when the keyboard's done action is pressed
    private boolean handleConfirmEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the done action, so the keyboard's default handling does not
        // also run. Spinners are made focusable here so requestFocus can succeed in touch mode.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewUtils.hideKeyboard(countrySpinner);
            countrySpinner.setFocusable(true);
            countrySpinner.setFocusableInTouchMode(true);
            countrySpinner.requestFocus();
            return true;
        }
        return false;
    }

    public static RegisterUSFragment newInstance(boolean isFromOnboarding, Integer teamColor, String teamBackgroundUrl) {
        RegisterUSFragment fragment = new RegisterUSFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromOnboarding", isFromOnboarding);
        // Team values are stored only as a pair. For example, newInstance(true, null, url) stores
        // just fromOnboarding, so onCreate reads teamColor as 0 and no URL, giving the
        // accent-coloured button and no image load.
        if (teamColor != null && teamBackgroundUrl != null) {
            args.putInt("teamColor", teamColor);
            args.putString("teamBackgroundUrl", teamBackgroundUrl);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Underline span that turns underlining off.
     */
    private class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            // The parent call turns underlining on first, and the next line switches it off again
            // for the spanned range.
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
        }
    }

    private void setHtmlCheckBoxText(@StringRes int textId, CheckBox checkBox, MovementMethod movementMethod) {
        // The HTML is copied into a mutable builder so that extra spans can be added over the
        // parsed link spans.
        SpannableStringBuilder spanned = new SpannableStringBuilder(Html.fromHtml(stringResolver.getString(textId)));
        removeUnderlines(spanned);
        checkBox.setText(spanned);
        // The movement method lets taps on links inside the checkbox label reach the URL spans.
        checkBox.setMovementMethod(movementMethod);
        checkBox.setLinkTextColor(Color.WHITE);
    }

    private void removeUnderlines(SpannableStringBuilder spannableBuilder) {
        // Each URLSpan is kept so its link stays clickable, and a NoUnderlineSpan is laid over
        // exactly the same range.
        URLSpan[] urlSpans = spannableBuilder.getSpans(0, spannableBuilder.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int spanStart = spannableBuilder.getSpanStart(urlSpan);
            int spanEnd = spannableBuilder.getSpanEnd(urlSpan);
            spannableBuilder.setSpan(new NoUnderlineSpan(), spanStart, spanEnd, 0);
        }
    }

    @OnCheckedChanged({R.id.termsCheckBox})
    void termsCheckChanged(boolean checked) {
        // The presenter keeps the accepted state and decides from it whether the register button
        // is enabled.
        presenter.setTermsAccepted(checked);
    }

    @OnClick(R.id.registerButton)
    void registerUser() {
        // Raw field text is passed unchecked; the presenter performs every validation and reports
        // back through the show*Error callbacks.
        presenter.register(requireActivity(),
                emailEditText.getText().toString(),
                passwordEditText.getText().toString(),
                passwordConfirmEditText.getText().toString(),
                newsletterCheckBox.isChecked(),
                offersCheckBox.isChecked());
    }

    private void loadTeamImage() {
        // Without a URL nothing is loaded, and the image view keeps whatever the layout gives it.
        if (teamBackgroundUrl != null) {
            Glide.with(this)
                    .load(teamBackgroundUrl)
                    .apply(new RequestOptions())
                    .into(teamImage);
        }
    }

    @Override
    public void setRegisterButtonState(boolean enabled) {
        if (enabled) {
            // A teamColor of 0 is the default that onCreate reads when no team data was passed, so
            // that case falls back to the accent colour.
            if (teamColor != 0) {
                registerButton.setBackgroundTintList(ColorStateList.valueOf(teamColor));
            } else {
                registerButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_accent)));
            }
            // The tint list set just above is applied to this drawable.
            registerButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_background));
        } else {
            // The background and tint are cleared first, so the flat disabled colour is drawn
            // without the tint left over from the enabled state.
            registerButton.setBackground(null);
            registerButton.setBackgroundTintList(null);
            registerButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_282828));
        }
        registerButton.setEnabled(enabled);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = EmptyProgressDialog.newInstance();
            }
            // The same dialog instance is shown again under a fixed tag, which lets onCreate and
            // onSaveInstanceState find it in the fragment manager.
            progressDialog.show(getParentFragmentManager(), EmptyProgressDialog.TAG);
        } else {
            // Hiding before any dialog has been created does nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showPasswordError(String key) {
        // The error labels sit near the top of the form, so the view scrolls up to make the new
        // message visible.
        scrollView.smoothScrollTo(0, 0);
        passwordErrorTextView.setVisibility(View.VISIBLE);
        passwordErrorTextView.setText(key);
    }

    @Override
    public void showEmailServerError(String errorMessage) {
        scrollView.smoothScrollTo(0, 0);
        emailErrorTextView.setVisibility(View.VISIBLE);
        emailErrorTextView.setText(errorMessage);
    }

    @Override
    public void showEmailError(String key) {
        scrollView.smoothScrollTo(0, 0);
        emailErrorTextView.setVisibility(View.VISIBLE);
        emailErrorTextView.setText(key);
    }

    @Override
    public void hideErrorMessage() {
        // INVISIBLE keeps the labels' space in the layout, so the form does not shift when errors
        // appear or go away.
        emailErrorTextView.setVisibility(View.INVISIBLE);
        passwordErrorTextView.setVisibility(View.INVISIBLE);
        passwordConfirmErrorTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void finishRegistration(boolean skipLogin) {
        // When the fragment is no longer attached there is no activity, and nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            // Onboarding continues the app start and finishes without setting a result. Outside
            // onboarding, RESULT_OK is set only when skipLogin is true; otherwise the activity
            // finishes with no result set here.
            if (isFromOnboarding()) {
                appStartHelper.continueAppStart(activity, false);
            } else if (skipLogin) {
                activity.setResult(Activity.RESULT_OK);
            }
            activity.finish();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setNewsletterChecked(boolean checked) {
        newsletterCheckBox.setChecked(checked);
    }

    @Override
    public void showPasswordConfirmError(String key) {
        scrollView.smoothScrollTo(0, 0);
        passwordConfirmErrorTextView.setVisibility(View.VISIBLE);
        passwordConfirmErrorTextView.setText(key);
    }

    @Override
    public Activity getContext() {
        return getActivity();
    }

    @Override
    public void showCountries(List<CountryListProvider.Country> countries) {
        countryAdapter.setDataList(countries);
    }

    public boolean isFromOnboarding() {
        // With no arguments this is false, so the fragment behaves as if opened outside
        // onboarding.
        return getArguments() != null && getArguments().getBoolean("fromOnboarding");
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        if (getArguments() != null) {
            // getInt falls back to 0 when newInstance stored no team values.
            teamColor = getArguments().getInt("teamColor", 0);
            teamBackgroundUrl = getArguments().getString("teamBackgroundUrl");
        }
        if (state != null) {
            // restores the progress dialog if it was saved with the state
            progressDialog = (EmptyProgressDialog) getParentFragmentManager().findFragmentByTag(EmptyProgressDialog.TAG);
            // A dialog restored by the fragment manager is shown again only if it is not already
            // added, which avoids adding it twice.
            if (progressDialog != null && !progressDialog.isAdded()) {
                progressDialog.show(getParentFragmentManager(), EmptyProgressDialog.TAG);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_register);
        if (savedInstanceState != null) {
            // loads the TextView error messages in case there is error state
            CharSequence emailError = savedInstanceState.getCharSequence("emailStateError", "");
            CharSequence passwordError = savedInstanceState.getCharSequence("passwordStateError", "");
            CharSequence passwordConfirmError = savedInstanceState.getCharSequence("confirmStateError", "");

            if (emailError.length() > 0) {
                emailErrorTextView.setText(emailError);
                emailErrorTextView.setVisibility(View.VISIBLE);
            }

            if (passwordError.length() > 0) {
                passwordErrorTextView.setText(passwordError);
                passwordErrorTextView.setVisibility(View.VISIBLE);
            }

            if (passwordConfirmError.length() > 0) {
                passwordConfirmErrorTextView.setText(passwordConfirmError);
                passwordConfirmErrorTextView.setVisibility(View.VISIBLE);
            }
        }

        loadTeamImage();

        // All three checkbox labels get the same HTML-to-link treatment with white, un-underlined
        // links.
        setHtmlCheckBoxText(R.string.terms_and_conditions, termsCheckBox, LinkMovementMethod.getInstance());
        setHtmlCheckBoxText(R.string.register_team_updates, newsletterCheckBox, LinkMovementMethod.getInstance());
        setHtmlCheckBoxText(R.string.register_nhl_offers, offersCheckBox, LinkMovementMethod.getInstance());

        // The presenter is given the initial checkbox state, because the change listener fires
        // only when the state changes.
        presenter.setTermsAccepted(termsCheckBox.isChecked());

        countryAdapter = new RegisterCountryAdapter();
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener(this);
        passwordConfirmEditText.setOnEditorActionListener((v, actionId, event) -> {
            return handleConfirmEditorAction(v, actionId, event);
        });

        presenter.onViewCreated();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released after the fragment's own teardown.
        presenter.onDestroy();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long Id) {
        // The adapter holds the list that showCountries supplied, so the position maps straight to
        // a country.
        presenter.selectCountry(countryAdapter.getItem(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // do nothing
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // saves in case there are error messages for restoring the state later
        CharSequence emailError = emailErrorTextView.getText();
        // Only non-empty texts are saved, under the same keys that onCreateView reads back.
        if (emailError.length() > 0) {
            outState.putCharSequence("emailStateError", emailError);
        }

        CharSequence passwordError = passwordErrorTextView.getText();
        if (passwordError.length() > 0) {
            outState.putCharSequence("passwordStateError", passwordError);
        }

        CharSequence passwordConfirmError = passwordConfirmErrorTextView.getText();
        if (passwordConfirmError.length() > 0) {
            outState.putCharSequence("confirmStateError", passwordConfirmError);
        }

        // saves the progress dialog in case its needed to be restored later
        if (progressDialog != null && getParentFragmentManager().findFragmentByTag(EmptyProgressDialog.TAG) != null) {
            getParentFragmentManager().putFragment(outState, EmptyProgressDialog.TAG, progressDialog);
        }
    }
}
