/*
 * A concrete login screen that adds a title, a description and a logo to the base form, plus
 * skip-for-now and terms-of-use handling. It maps presenter callbacks onto these views, takes its
 * login type from a LoginActivity host, and passes the terms screen's result back to the
 * presenter.
 */
package com.obdezo.tv.auth.viewcontrollers.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.tv.R;
import com.obdezo.tv.auth.viewcontrollers.activities.LoginActivity;
import com.obdezo.tv.rogers.tos.TermsOfUseRogersActivity;

import unnamed.LoginListener;

public class LoginFragment extends BaseLoginFragment
{
  @BindView(R.id.login_title)
  TextView title;
  @BindView(R.id.login_description)
  TextView description;
  @BindView(R.id.login_logo)
  AppCompatImageView logoImageView;

  public static LoginFragment createInstance()
  {
    return new LoginFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return super.inflateView(inflater, container, savedInstanceState, R.layout.tv_fragment_login);
  }

  @OnClick
  public void onSkipNowClick()
  {
    presenter.skipForNow();
  }

  @Override
  public void setTitleVisible(boolean won)
  {
    title.setVisibility(won ? View.VISIBLE : View.GONE);
  }

  @Override
  public int getLoginType()
  {
    // Outside a LoginActivity host, the fixed type 5 is used.
    return getBaseActivity() instanceof LoginActivity ? ((LoginActivity) getBaseActivity()).getLaunchMode() : 5;
  }

  @Override
  public void setDescriptionAlternateStyled(boolean visible)
  {
    // The styling calls act only on true; false leaves the current styling unchanged.
    if (visible) animator.styleAlternateDescription(description);
  }

  @Override
  public void showLogo(boolean visible)
  {
    // On false, the logo keeps its current image and visibility.
    if (visible) {
      logoImageView.setImageResource(R.drawable.tv_logo);
      logoImageView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setDescriptionStyled(boolean visible)
  {
    if (visible) animator.styleDescription(description);
  }

  @Override
  public void setLogoStyled(boolean visible)
  {
    if (visible) animator.styleLogo(logoImageView);
  }

  @Override
  public void showErrors()
  {
    // Both error states switch the container back to the form child, which hides any loading view.
    emailError.setVisibility(View.VISIBLE);
    error.setVisibility(View.VISIBLE);
    passwordError.setVisibility(View.VISIBLE);
    showStateView(R.id.login_state_form);
  }

  @Override
  public void clearErrors()
  {
    // The field markers become INVISIBLE to keep their space, while the general error becomes
    // GONE.
    emailError.setVisibility(View.INVISIBLE);
    error.setVisibility(View.GONE);
    passwordError.setVisibility(View.INVISIBLE);
    showStateView(R.id.login_state_form);
  }

  @Override
  public void showLoading()
  {
    showStateView(R.id.login_state_loading);
  }

  @Override
  public void navigateBack()
  {
  }

  @Override
  public void openTermsOfUse()
  {
    // Request code 100 must match the check in onActivityResult.
    startActivityForResult(new Intent(requireActivity(), TermsOfUseRogersActivity.class), 100);
  }

  @Override
  public void close()
  {
    requireActivity().finish();
  }

  @Override
  public void notifyLoginDone()
  {
    final FragmentActivity activity = getBaseActivity();
    // Confirmation is opened only when the host activity implements LoginListener; otherwise
    // nothing happens.
    if (activity instanceof LoginListener) {
      ((LoginListener) activity).openConfirmation();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == 100) {
      // Accepted only when the activity returned RESULT_OK and set KEY_ACCEPTED to true; a cancel
      // or a missing extra reports false.
      final boolean termsAccepted = resultCode == Activity.RESULT_OK && data.getBooleanExtra("KEY_ACCEPTED", false);
      presenter.onTermsResult(termsAccepted);
    }
  }
}
