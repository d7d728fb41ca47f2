/*
 * Registration screen. It reads email, password, password confirmation, country and two opt-in
 * flags, and passes them to an injected RegisterPresenter. The presenter replies through the
 * RegisterView methods here: it shows progress, shows or hides errors, enables the register
 * button, fills the country list and chooses the next screen. onCreateView builds the form and
 * starts the presenter; onResume, onPageShown and onPageHidden resume or pause it; onDestroy stops
 * it. Each navigation method starts the next activity and then finishes the current one. The error
 * text and the progress dialog survive saved-state restore through onSaveInstanceState, onCreate
 * and onCreateView.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.viewControllers.activities.ConnectLoginUsOnboardingActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingPushNotificationActivity;
import com.obdezo.gc1112.free.paywall.activities.PayWallActivity;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardActivity;

import java.util.List;

import javax.inject.Inject;

import android.text.method.LinkMovementMethod;
import com.obdezo.gc1112.free.appstart.adapter.RegisterCountryAdapter;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;
import unnamed.OnboardingNavigator;
import com.obdezo.gc1112.free.appstart.presenters.register.RegisterPresenterOnboarding;
import com.obdezo.gc1112.free.appstart.presenters.register.RegisterPresenter;
import com.obdezo.gc1112.free.appstart.presenters.register.RegisterView;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import unnamed.AppFragment;
import unnamed.ViewUtils;

/**
 * Registration form. The host activity must implement AppFragment.Listener, which onAttach
 * checks. Create the fragment through newInstance so the "fromOnboarding" argument exists.
 */
public class RegisterUSFragment extends BaseContentFragment implements AdapterView.OnItemSelectedListener, ConnectLoginUsOnboardingActivity.OnboardingPage, AppFragment, OnboardingNavigator, RegisterView {

    /**
     * The bound views are filled by RegisterUSFragment_ViewBinding and are null after it unbinds.
     */
    @BindView(R.id.emailEditText)
    EditText emailEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.passwordConfirmEditText)
    EditText passwordConfirmEditText;
    @BindView(R.id.countrySelectorSpinner)
    Spinner countrySpinner;
    @BindView(R.id.newsletterCheckBox)
    CheckBox newsletterCheckBox;
    @BindView(R.id.offersCheckBox)
    CheckBox offersCheckBox;
    @BindView(R.id.termsCheckBox)
    CheckBox termsCheckBox;
    @BindView(R.id.errorTextView)
    TextView errorTextView;
    @BindView(R.id.registerButton)
    Button registerButton;

    /**
     * Both presenter and overrideStrings are injected. The null check in onPageShown allows for
     * the presenter not being set yet.
     */
    @Inject
    public OverrideStrings overrideStrings;
    @Inject
    public RegisterPresenter presenter;
    /**
     * Found again after restore in onCreate, or created on first use in showProgressDialog. After
     * that the same instance is reused.
     */
    private EmptyProgressDialog progressDialog;
    /**
     * Created in onCreateView. It starts empty and is filled by onCountryListRetrieved.
     */
    private RegisterCountryAdapter countryAdapter;
    /**
     * The host activity, set in onAttach and set to null in onDestroy.
     */
    private AppFragment.Listener hostListener;

    public static RegisterUSFragment newInstance(boolean isFromOnBoarding) {
        RegisterUSFragment fragment = new RegisterUSFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromOnboarding", isFromOnBoarding);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The error text is restored in onCreateView, once the views are bound.
        if (savedInstanceState != null) {
            //restore the progress dialog if needed
            progressDialog = (EmptyProgressDialog) getFragmentManager().findFragmentByTag(EmptyProgressDialog.TAG);

            // A dialog found under the tag is shown again under the same tag unless it is already added.
            if (progressDialog != null && !progressDialog.isAdded()) {
                progressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // createContentView must bind the views, because the fields below are used right after it
        // returns.
        View view = super.createContentView(inflater, container, savedInstanceState, R.layout.register_us_fragment);
        // onSaveInstanceState stores "stateError" only when the text is non-empty, so a missing
        // key reads as empty and nothing is restored.
        if (savedInstanceState != null) {
            CharSequence errorText = savedInstanceState.getCharSequence("stateError", "");
            if (errorText.length() > 0) {
                errorTextView.setText(errorText);
                errorTextView.setVisibility(View.VISIBLE);
            }
        }


        // Html.fromHtml renders markup held in the override strings, and LinkMovementMethod makes
        // any links in it clickable.
        newsletterCheckBox.setText(Html.fromHtml(overrideStrings.getString(R.string.receive_newsletters_label)));
        newsletterCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        termsCheckBox.setText(Html.fromHtml(overrideStrings.getString(R.string.register_terms_and_conditions_message)));
        termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        // Tells the presenter the current terms state up front, because the @OnCheckedChanged
        // handler runs only when the state changes.
        presenter.onTermsCheckChanged(termsCheckBox.isChecked());

        // Each onCreateView replaces the adapter, so an earlier country list is not carried over.
        countryAdapter = new RegisterCountryAdapter();
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener(this);

        // Pressing Done on the confirmation field hides the keyboard and moves focus to the
        // spinner, which is made focusable first so the focus request can succeed. Returning true
        // consumes only the Done action; any other action returns false and gets default handling.
        passwordConfirmEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewUtils.hideKeyboard(countrySpinner);
                    countrySpinner.setFocusable(true);
                    countrySpinner.setFocusableInTouchMode(true);
                    countrySpinner.requestFocus();
                    return true;
                }
                return false;
            }
        });
        //the interactor needs a reference back to its presenter
        presenter.startPresenter();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This check makes hostListener non-null from attach until onDestroy, which onResume
        // relies on.
        if (context instanceof AppFragment.Listener) {
            hostListener = (AppFragment.Listener) context;
        } else {
            throw new IllegalStateException("The hosting activity MUST implement the "
                + AppFragment.Listener.class.getSimpleName()
                + " interface. This fragment WILL call it in onResume to get a decision");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //nothing needs to be done here
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes straight into the adapter's current list.
        CountryListProvider.Country country = countryAdapter.getItem(position);
        presenter.countrySelected(country);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The interactor resumes only when the host says this page is current.
        if (hostListener.isFragmentCurrent(this)) {
            presenter.resumePresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is stopped, and the host reference cleared, after the framework's own
        // teardown.
        presenter.stopRegisterPresenter();
        hostListener = null;
    }

    @OnClick(R.id.registerButton)
    public void registerUser() {
        RegisterPresenter presenter = this.presenter;
        // Input is read on the UI thread, and only plain values go to the interactor's thread. The
        // presenter hides the error and shows progress before it starts. The country is null until
        // an item has been selected.
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        String passwordConfirm = passwordConfirmEditText.getText().toString();
        boolean newsletter = newsletterCheckBox.isChecked();
        boolean offers = offersCheckBox.isChecked();
        // The terms checkbox is not passed here; the presenter learns its state through
        // onTermsCheckChanged.
        presenter.register(email, password, passwordConfirm, newsletter, offers);
    }

    @OnClick(R.id.privacyPolicyTextView)
    public void privacyPolicyClicked() {
        WebViewActivity.startWebView(getActivity(), overrideStrings.getString(R.string.privacy_policy_address), overrideStrings.getString(R.string.privacy_policy),
                false, null);
    }

    /**
     * Called by the ViewBinding's check-changed listener with the new state.
     */
    @OnCheckedChanged(R.id.termsCheckBox)
    public void termsCheckChanged(boolean isChecked) {
        presenter.onTermsCheckChanged(isChecked);
    }

    @Override
    public void onPageShown() {
        //the presenter may not be set yet
        if (presenter != null) {
            presenter.resumePresenter();
        }
    }

    /**
     * Mirrors onPageShown, with the same null guard on the presenter.
     */
    @Override
    public void onPageHidden() {
        if (presenter != null) {
            presenter.pausePresenter();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //store the error of the screen
        CharSequence errorText = errorTextView.getText();
        // The error is stored only when non-empty; onCreateView treats a missing key as empty.
        if (errorText.length() > 0) {
            outState.putCharSequence("stateError", errorText);
        }

        //store the progress dialog
        if (progressDialog != null) {
            // The dialog is saved only while the fragment manager still holds it under the tag,
            // because putFragment requires a fragment that the manager currently holds.
            if (getFragmentManager().findFragmentByTag(EmptyProgressDialog.TAG) != null) {
                getFragmentManager().putFragment(outState, EmptyProgressDialog.TAG, progressDialog);
            }
        }
    }

    /**
     * Opens the paywall with the premium context, no game and the onboarding source, then finishes
     * this activity so it is no longer on the back stack.
     */
    @Override
    public void navigateToPayWall() {
        PayWallActivity.launchWithGame(getActivity(), PayWallPresenter.UIContext.NHLPaywallContextPremium,
            null, "NHLPaywallSourceOnboarding", false);
        getActivity().finish();
    }

    /**
     * The location type is not used; every location goes to the same paywall.
     */
    @Override
    public void transitionToPayWallScreen(UserLocationType userLocationType) {
        navigateToPayWall();
    }

    @Override
    public void transitionToTeamSelect() {
        navigateToFavoriteTeam();
    }

    @Override
    public void navigateToFavoriteTeam() {
        OnBoardingFavoriteTeamActivity.start(getActivity(), false);
        getActivity().finish();
    }

    @Override
    public void navigateToScoreboard() {
        ScoreboardActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void navigateToPushNotifications() {
        FragmentActivity activity = getActivity();
        // The flag is true only when the host is a BaseActivity that reports being in onboarding.
        OnBoardingPushNotificationActivity.start(activity, isActivityAssignableFromOnboardingFlow(getActivity()));
        getActivity().finish();
    }

    private boolean isActivityAssignableFromOnboardingFlow(FragmentActivity activity) {
        // The condition reads as (non-null and a BaseActivity) ? isFromOnboarding() : false. So a
        // null activity, or one that is not a BaseActivity, gives false.
        return activity != null && activity instanceof BaseActivity ? ((BaseActivity) activity).isFromOnboarding() : false;
    }

    @Override
    public void showProgressDialog(boolean show) {
        // Showing reuses the existing instance, so repeated shows never create a second dialog
        // object. Hiding dismisses the dialog but keeps the instance for reuse.
        if (show) {
            if (progressDialog == null) {
                progressDialog = EmptyProgressDialog.newInstance();
            }
            progressDialog.show(getFragmentManager(), EmptyProgressDialog.TAG);
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showRegisterFailed(String error) {
        // hideErrorMessage uses INVISIBLE rather than GONE, so the error area keeps its space in
        // the layout.
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(error);
    }

    @Override
    public void reportRegisterSuccess(String toastMessage) {
        Toast.makeText(getActivity(), toastMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideErrorMessage() {
        errorTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void killActivity() {
        getActivity().finish();
    }

    @Override
    public void handleBackPress() {
        // In the onboarding flow the injected presenter must be a RegisterPresenterOnboarding, or
        // this cast throws ClassCastException. Outside onboarding the back press is not handled
        // here.
        if (isFromOnboarding()) {
            ((RegisterPresenterOnboarding) presenter).backpressIntercepted();
        }
    }

    @Override
    public void enableRegisterButton(boolean enabled) {
        registerButton.setEnabled(enabled);
    }

    @Override
    public void onCountryListRetrieved(List<CountryListProvider.Country> countries) {
        // Replaces the adapter's data, then notifies the spinner so it redraws with the new
        // countries.
        RegisterCountryAdapter countryAdapter = this.countryAdapter;
        countryAdapter.setDataList(countries);
        countryAdapter.notifyDataSetChanged();
    }

    public boolean isFromOnboarding() {
        // Bundle.getBoolean returns false when the key is absent.
        return getArguments().getBoolean("fromOnboarding");
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }
}
