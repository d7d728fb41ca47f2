/*
 * Shows the final-minutes message and passes continue and back-press events to
 * SamsungFinalMinutesPresenter. The fragment implements SamsungFinalMinutesView, and the presenter
 * navigates through its transition methods. onAttach decides whether this is onboarding, based on
 * the host activity. That choice sets the interactor, the tablet layout and whether the continue
 * button shows. Every transition starts its destination and then finishes the host activity.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.news.viewcontrollers.activities.LatestActivity;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsRoundViewActivity;
import com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesInteractor;
import com.obdezo.gc1112.free.samsung.interactors.SamsungFinalMinutesInteractorOnboarding;
import com.obdezo.gc1112.free.samsung.presenters.SamsungFinalMinutesPresenter;
import com.obdezo.gc1112.free.samsung.presenters.SamsungFinalMinutesView;
import com.obdezo.gc1112.free.scoreboard.viewcontrollers.ScoreboardActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SamsungFinalMinutesFragment extends BaseContentFragment implements SamsungFinalMinutesView {

    @BindView(R.id.textContainer)
    TextView textContainer;

    @BindView(R.id.continueButton)
    Button continueButton;

    @Inject
    OverrideStrings overrideStrings;

    @Inject
    NHLSetupContext nhlSetupContext;

    @Inject
    User user;

    @Inject
    Platform platform;

    @Inject
    ConfigManager configManager;

    @Inject
    ClubListManager clubListManager;

    /**
     * Chosen in onAttach and read in onCreateView, so attach must come first.
     */
    private int layoutId;
    private boolean isOnboarding;
    private SamsungFinalMinutesPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both values are reset on every attach, so a later attach to a host that is not a
        // listener goes back to the non-onboarding defaults.
        layoutId = R.layout.samsung_final_minutes_fragment;
        isOnboarding = false;
        if (context instanceof SamsungFinalMinutesFragListener) {
            isOnboarding = ((SamsungFinalMinutesFragListener) context).isOnboarding();
        }

        SamsungFinalMinutesInteractor finalMinutesInteractor;
        if(isOnboarding) {
            // Onboarding reads the injected nhlSetupContext, user, configManager, platform and
            // clubListManager, so injection must already be done at this point; the plain
            // interactor needs none of them.
            finalMinutesInteractor = new SamsungFinalMinutesInteractorOnboarding(nhlSetupContext, user, new LandingPageManager(user,configManager,platform), clubListManager);
            // Tablet onboarding gets its own layout; phone onboarding and all non-onboarding cases
            // keep samsung_final_minutes_fragment.
            if(platform.equals(Platform.Tablet)) {
                layoutId = R.layout.samsung_final_minutes_onboarding_tablet;
            }
        } else {
            finalMinutesInteractor = new SamsungFinalMinutesInteractor();
        }
        // continueButtonClick and onBackPressIntercepted use this presenter, so they assume
        // onAttach has already run.
        presenter = new SamsungFinalMinutesPresenter(finalMinutesInteractor, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, layoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The string is parsed as HTML, so any markup in it is rendered rather than shown as text.
        textContainer.setText(Html.fromHtml(overrideStrings.getString(R.string.samsungFinalMinutesMessage)));
        if (isOnboarding) {
            // Only onboarding makes the button visible; otherwise its visibility stays as the
            // layout sets it.
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void dismissView() {
        // Like the transitions below, this needs the fragment to be attached, because
        // getActivity() must not be null.
        getActivity().finish();
    }

    @Override
    public void transitionToOnboardingTeamSelect() {
        OnBoardingFavoriteTeamActivity.start(getActivity(), false);
        // Finishing after the start takes this screen off the back stack, so back from the
        // destination does not come here.
        getActivity().finish();
    }

    @Override
    public void transitionToScoreBoard() {
        ScoreboardActivity.startActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToNews() {
        LatestActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToFavoriteClub(Team team) {
        ClubPageActivity.startActivity(getActivity(), team);
        getActivity().finish();
    }

    @Override
    public void transitionToPostSeason() {
        PlayoffsRoundViewActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void transitionToWch() {
        // Unlike the other transitions, this one builds an explicit Intent directly.
        startActivity(new Intent(getActivity(), WchPageActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.continueButton)
    public void continueButtonClick() {
        presenter.onContinueClicked();
    }

    @OnClick(R.id.learnMoreLink)
    public void learnMoreClick() {
        // Opens the learn-more URL from overrideStrings in WebViewActivity, together with the
        // paywall FAQ link text string.
        WebViewActivity.startWebView(getContext(), overrideStrings.getString(R.string.samsungExclusiveFinalMinutes_learnMoreLink), overrideStrings.getString(R.string.paywall_faq_link_text), false, null);
    }

    /**
     * Not a framework callback; the host must forward its back presses here.
     */
    public void onBackPressIntercepted() {
        presenter.onBackPressIntercepted();
    }

    /**
     * The host activity implements this to mark the screen as onboarding; hosts without it are
     * treated as not onboarding.
     */
    public interface SamsungFinalMinutesFragListener {
        boolean isOnboarding();
    }
}
