/*
 * Drives a login screen's views for a presenter. The fragment reads the email and password fields,
 * forwards clicks and lifecycle events to the injected LoginPresenter, and exposes view-changing
 * methods that the presenter calls back through LoginView. The presenter is started with
 * getLoginType on every onStart and stopped on every onStop, so subclasses decide the login type
 * while this class owns the shared widgets. Bound view fields are set by the matching binding
 * class and become null after unbinding.
 */
package com.obdezo.tv.auth.viewcontrollers.fragments;

import android.text.method.PasswordTransformationMethod;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.tv.R;
import com.obdezo.tv.auth.register.RegisterActivity;
import com.obdezo.tv.core.viewcontrollers.MainActivity;
import com.obdezo.tv.rogers.RogersAuthManager;

import javax.inject.Inject;

import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import unnamed.ViewUtils;
import unnamed.LoginPresenter;
import unnamed.LoginView;

public abstract class BaseLoginFragment extends BaseViewControllerFragment implements LoginView
{
  @BindView(R.id.login_email)
  EditText email;
  @BindView(R.id.login_password)
  EditText password;
  @BindView(R.id.login_error)
  TextView error;
  @BindView(R.id.login_submit_main)
  TextView submitMain;
  @BindView(R.id.login_submit_alternative)
  TextView submitAlternative;
  @BindView(R.id.login_email_error)
  View emailError;
  @BindView(R.id.login_password_error)
  View passwordError;
  @BindView(R.id.login_state)
  FrameLayout state;
  @BindView(R.id.login_loading_text)
  View loginLoadingText;
  @BindView(R.id.login_skip_for_now)
  TextView skipForNowView;
  @BindView(R.id.login_restore_purchase)
  TextView restorePurchase;
  @BindView(R.id.register_create_account)
  TextView createAccount;
  @BindView(R.id.login_forgot_password)
  TextView forgotPassword;

  /**
   * Receives submit, register and lifecycle calls, and answers by calling the LoginView methods
   * below.
   */
  @Inject
  LoginPresenter presenter;
  @Inject
  RogersAuthManager animator;
  @Inject
  StringProvider stringProvider;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Masks the typed characters in the password field.
    password.setTransformationMethod(new PasswordTransformationMethod());
    // One listener serves both fields, so the IME action keys move focus the same way from either
    // one.
    TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> handleEditorAction(v, actionId, event);

    email.setOnEditorActionListener(onEditorActionListener);
    password.setOnEditorActionListener(onEditorActionListener);
  }

  @OnClick
  public void onRegisterClick()
  {
    presenter.register();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // The login type is read again on each start, so a subclass may return a value that depends on
    // its current host activity.
    presenter.start(getLoginType());
  }

  @Override
  public void onStop()
  {
    super.onStop();
    presenter.stop();
  }

  @Override
  public void openMain(int launchMode)
  {
    MainActivity.startWithVariant(requireActivity(), launchMode);
  }

  @OnClick
  public void onSubmitAlternativeClick()
  {
    // The third argument tells the two submit buttons apart: false here, and true for the main
    // button.
    presenter.submit(getTextOrEmpty(email), getTextOrEmpty(password), false, getLoginType());
  }

  @OnClick
  public void onSubmitMainClick()
  {
    presenter.submit(getTextOrEmpty(email), getTextOrEmpty(password), true, getLoginType());
  }

  @Override
  public void openRegistration(boolean isShowRegisterErrorDialog)
  {
    RegisterActivity.start(requireActivity());
  }

  /**
   * Yields an empty string both for a null field, as after unbinding, and for empty text, so the
   * presenter never receives null.
   */
  protected String getTextOrEmpty(EditText editText)
  {
    String text = null;
    Editable editable;
    if (editText != null && !TextUtils.isEmpty(editable = editText.getText())) {
      text = editable.toString();
    }
    return text == null ? "" : text;
  }

  public abstract int getLoginType();

  /**
   * Shows exactly one child of the state container, the one whose id equals resId, and makes every
   * other child INVISIBLE so the container keeps its size. If no child matches, all are hidden,
   * and nothing happens once state is null.
   */
  protected void showStateView(int resId)
  {
    if (state != null) {
      for (int i = 0; i < state.getChildCount(); i++) {
        View child = state.getChildAt(i);

        if (child.getId() == resId) {
          child.setVisibility(View.VISIBLE);
        } else {
          child.setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  @Override
  public void showLoginFailedError()
  {
    // Sets the message only; making the error view visible is left to showErrors.
    error.setText(stringProvider.getString(R.string.tv_login_failed));
  }

  @Override
  public void setCreateAccountVisible(boolean visible)
  {
    createAccount.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setSubmitMainVisible(boolean visible)
  {
    submitMain.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setSubmitAlternativeVisible(boolean visible)
  {
    submitAlternative.setVisibility(View.GONE);
  }

  @Override
  public void setSkipForNowVisible(boolean skipNowActive)
  {
    skipForNowView.setVisibility(skipNowActive ? View.VISIBLE : View.GONE);
  }

  @Override
  public void updateSubmitLabels()
  {
    submitMain.setText(stringProvider.getString(R.string.tv_login_submit));
    submitAlternative.setText(stringProvider.getString(R.string.tv_login_submit_alternative));
  }

  // Moves focus to the previous or next field for IME actions, hiding the keyboard where no field follows.
  private static boolean handleEditorAction(TextView v, int actionId, KeyEvent event)
  {
    // Focus search is limited to v's parent, which must be a ViewGroup. For PREVIOUS, a result
    // equal to v counts as no target.
    if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
      ViewGroup parent = (ViewGroup) v.getParent();
      View next = FocusFinder.getInstance().findNextFocus(parent, v, View.FOCUS_UP);
      if (next != null && next != v) {
        next.requestFocus();
      } else {
        ViewUtils.hideKeyboard(v);
      }
      // PREVIOUS and NEXT are always consumed, whether focus moved or the keyboard was hidden.
      return true;
    } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
      ViewGroup parent = (ViewGroup) v.getParent();
      View next = FocusFinder.getInstance().findNextFocus(parent, v, View.FOCUS_DOWN);
      if (next != null) {
        next.requestFocus();
      } else {
        ViewUtils.hideKeyboard(v);
      }
      return true;
    } else if (actionId == EditorInfo.IME_ACTION_DONE) {
      ViewGroup parent = (ViewGroup) v.getParent();
      View next = FocusFinder.getInstance().findNextFocus(parent, v, View.FOCUS_DOWN);
      if (next != null) {
        ViewUtils.hideKeyboard(v);
        next.requestFocus();
        return true;
      }
    }
    return false;
  }
}
