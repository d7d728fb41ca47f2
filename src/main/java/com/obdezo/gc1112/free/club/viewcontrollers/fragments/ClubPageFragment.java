/*
 * Shows one team's club page. A presenter loads the team and calls back into this fragment to
 * build sections: each is either a child fragment placed in its own FrameLayout or a sponsorship
 * ad view. Frames go into the single clubContent layout when the layout has it, otherwise into one
 * of three columns picked by the section's column. The presenter gets a child transaction from
 * prepareTransaction, which first clears old sections; it then fills that transaction through the
 * section callbacks and commits it through onSectionsLoaded. The sections list outlives the view,
 * so a recreated view rebuilds frames for the kept sections instead of reloading, while ad views
 * are paused, resumed and destroyed with the fragment lifecycle.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.model.pageSections.SponsorshipSection;
import com.obdezo.core.model.club.pageSections.StatsSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.video.MediaData;
import com.obdezo.gc1112.free.audio.viewcontrollers.AudioLoadingDialogFragment;
import com.obdezo.gc1112.free.club.presenters.ClubPagePresenter;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity;
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.location.LocationRequestDialogFragment;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.settings.widget.ConfirmShowGameCenterDialog;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.viewcontrollers.DirectToPlaystoreFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import unnamed.ActivityIntentHandler;
import unnamed.AdListenerAdapter;
import unnamed.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import unnamed.AnalyticsTracker4;
import unnamed.CastHandler;
import unnamed.ClubPageListener;
import unnamed.ClubTracker;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.GameActionTracker;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.PaywallResult;
import io.reactivex.SingleSource;

public class ClubPageFragment extends NavFragment implements LocationRequestDialogFragment.ResultListener, ClubPageListener, GameActionTracker, ActivityIntentHandler, DirectToPlaystoreFragment.PlaystoreListener {

    public static final String TAG = ClubPageFragment.class.getSimpleName();

    @Inject ClubPagePresenter clubPresenter;
    @Inject User user;
    @Inject StringProvider stringsProvider;
    @Inject ImageLoader teamLogoLoader;
    @Inject AdLoader adLoader;
    @Inject ClubListManager clubs;
    @Inject PaywallIntentBuilder paywallIntentBuilder;
    @Inject AccessPolicy paywallChecker;
    @Inject ConfigManager configManager;
    @Inject AnalyticsTracker4 interactionTracker;
    @Inject ClubTracker clubTracker;
    @Inject CastHandler entitlementDeeplinkHelper;

    @BindView(R.id.club_watermark) ImageView clubWatermarkImageView;
    @BindView(R.id.hide_scores_inform_view) HideScoresInformView hideScoresInformView;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    @BindView(R.id.club_content) LinearLayout clubContent;
    @BindView(R.id.club_page_column0) LinearLayout column0;
    @BindView(R.id.club_page_column1) LinearLayout column1;
    @BindView(R.id.club_page_column2) LinearLayout column2;

    /**
     * Sections currently on the page, in layout order; it is not cleared in onDestroyView, which
     * lets onViewCreated rebuild frames for it. Sponsorship sections are appended only when
     * addAdView is called with fromDatabase true.
     */
    private final List<ClubPageSection> sections = new ArrayList<>();
    /**
     * Ad views created for sponsorship sections; they are paused and resumed with the fragment and
     * destroyed in releaseAds.
     */
    private final List<AdManagerAdView> adViews = new ArrayList<>();
    /**
     * Pending ad config subscriptions; cleared in onDestroyView so no result is applied to views
     * that are being torn down.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ConfirmShowGameCenterDialog gameCenterDialog;
    private MediaData currentMedia;
    /**
     * Primary sponsorship shown in the app bar; loadContent shows it again, and clearSections
     * resets it to null.
     */
    private SponsorshipSection sponsorshipSection;
    /**
     * Position passed as ad targeting for each non-primary sponsorship, counting up from 0 (the
     * first such section gets 0, the third gets 2); reset whenever sections or ads are cleared.
     */
    private int sponsorAdCount;

    public static ClubPageFragment newInstance(boolean hideClubPageToolbar, int teamId) {
        ClubPageFragment instance = new ClubPageFragment();

        Bundle args = new Bundle();
        Bundle navArgs = NavFragment.createNavArgs(hideClubPageToolbar, teamId);
        args.putAll(navArgs);
        instance.setArguments(args);

        return instance;
    }

    /**
     * Puts the team id under the key that getTeamId reads; without that key getTeamId falls back
     * to Team.NHL_CLUB_ID.
     */
    public static Bundle createArgs(int teamId) {
        Bundle args = new Bundle();
        args.putInt("args_team_id", teamId);
        return args;
    }

    @Override public void onRefreshComplete() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.createContentView(inflater, container, savedInstanceState, R.layout.club_page_fragment);
        gameCenterDialog = ConfirmShowGameCenterDialog.newInstance();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter and drops pending ad loads before the views go away; releaseAds
        // also empties adViews and resets sponsorAdCount, but the sections list is kept.
        clubPresenter.detach();
        disposables.clear();
        releaseAds();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty list starts a fresh load. Otherwise new frames are built for the kept sections,
        // so the retained child fragments again have containers with their ids.
        if (sections.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            int teamId = getTeamId();
            // When the arguments carry no team id, getTeamId returns NHL_CLUB_ID and nothing is
            // loaded here, so the progress bar stays visible.
            if (teamId != Team.NHL_CLUB_ID.getValue()) {
                Team storedTeam = clubs.getTeamWithId(teamId);
                // Passing false means setupContent is not run on this first load.
                loadTeam(storedTeam, false);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            addSectionViews();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (AdManagerAdView adView : adViews) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hide-scores notice is bound as optional and can be absent from the layout, hence the
        // null check.
        if (hideScoresInformView != null) {
            if (user.getHideScores()) {
                hideScoresInformView.setVisibility(View.VISIBLE);
            } else {
                hideScoresInformView.setVisibility(View.GONE);
            }
        }
        for (AdManagerAdView adView : adViews) {
            adView.resume();
        }
        clubTracker.trackPageView(clubPresenter.getTeam());
    }

    private int getTeamId() {
        Bundle args = getArguments();
        return args != null ? args.getInt("args_team_id", Team.NHL_CLUB_ID.getValue()) :
               Team.NHL_CLUB_ID.getValue();
    }

    @Override
    public void onPlaystoreConfirmed() {
        entitlementDeeplinkHelper.launch(requireActivity(), null);
    }

    @Override
    public void onPlaystoreCancelled() {
    }

    /**
     * When scores are hidden and the notice exists, the intent is held back: a confirmation dialog
     * is shown and the notice is hidden. Confirming starts the intent; cancelling shows the notice
     * again if scores are still hidden. In every other case the intent starts at once.
     */
    @Override
    public void handleIntent(Intent intent) {
        boolean consumed = false;
        if (hideScoresInformView != null && user.getHideScores()) {
            ConfirmShowGameCenterDialog gameCenterDialog = ConfirmShowGameCenterDialog.newInstance();
            gameCenterDialog.show(getChildFragmentManager(), ConfirmShowGameCenterDialog.class.getName());
            hideScoresInformView.setVisibility(View.GONE);

            // Both lambdas capture this local dialog, so each callback dismisses the same instance
            // that was shown.
            gameCenterDialog.setDismissListener(() -> onConfirmCancel(gameCenterDialog));
            gameCenterDialog.setShowMeTheGameListener(() -> onConfirmOpen(intent, gameCenterDialog));
            consumed = true;
        }

        if (!consumed) {
            startActivity(intent);
        }
    }

    private void onConfirmCancel(ConfirmShowGameCenterDialog dialog) {
        // The setting is read again at cancel time rather than reusing the earlier check.
        if (user.getHideScores()) {
            hideScoresInformView.setVisibility(View.VISIBLE);
        }
        dialog.dismiss();
    }

    private void onConfirmOpen(Intent data, ConfirmShowGameCenterDialog dialog) {
        startActivity(data);
        dialog.dismiss();
    }

    @Override
    public boolean hasNoSections() {
        return (sections != null && sections.size() == 0);
    }

    @Override
    public void refreshContents() {
        // Reloads the team for the argument id with the presenter's flag set to true; loadTeam
        // instead clears sections first and passes false.
        clubPresenter.loadTeam(clubs.getTeamWithId(getTeamId()), true);
    }

    @Override
    public void showClubPageDialog() {
        ClubPageDialogFragment.newInstance().show(getParentFragmentManager(), "");
    }

    /**
     * Clears the current sections and views so the presenter starts from an empty page. Only
     * selectTeam passes replaceTitle true, which also runs setupContent.
     */
    private void loadTeam(Team team, boolean replaceTitle) {
        clearSections();
        clubPresenter.loadTeam(team, false);

        if (replaceTitle) {
            setupContent();
        }
    }

    /**
     * Rebuilds empty frames for the kept sections. Ad views are not kept, so adViews and
     * sponsorAdCount restart, and each sponsorship section gets a new ad view with isPrimary
     * false. Its fromDatabase argument is false so it does not append to sections while this loop
     * iterates over them.
     */
    private void addSectionViews() {
        adViews.clear();
        sponsorAdCount = 0;

        for (ClubPageSection section : sections) {
            ViewGroup container = getSectionContainer(section);
            if (section.getSectionType() == ClubPageSection.SectionType.sponsorship) {
                addSponsorshipSection((SponsorshipSection) section, getTeam(), false, false);
            } else {
                container.addView(createSectionLayout(section.getId()));
            }
        }

        // The watermark is set only once the presenter has a team.
        if (getTeam() != null) {
            setWatermark(getTeam());
        }
    }

    private void removeAllSectionViews() {
        // A non-null clubContent means the single-container layout; otherwise the three column
        // layouts hold the frames.
        if(clubContent != null) {
            clubContent.removeAllViews();
        } else {
            column0.removeAllViews();
            column1.removeAllViews();
            column2.removeAllViews();
        }
    }

    @Override public void openAudio(View view) {
        // Expects the clicked view to carry its Game under game_audio_tag_key.
        Game game = (Game) view.getTag(R.id.game_audio_tag_key);
        clubTracker.trackAudioOpened(game, clubPresenter.getTeam());
        DialogFragment audioDialog = AudioLoadingDialogFragment.newInstance(game);
        audioDialog.show(requireFragmentManager(), "AudioTag");
    }

    @Override public void openVideo(View view) {
        Game game = (Game) view.getTag(R.id.game_tag_key);
        clubTracker.trackVideoOpened(game, clubPresenter.getTeam());
        currentMedia = MediaData.fromGame(game);
        // The playback position is 1 when the game's TV media state is MEDIA_ON and the user lacks
        // full access, otherwise 0. The media then goes through the activity's location request,
        // which reports back to this fragment as its ResultListener.
        boolean isCarPlayEnabled = currentMedia.getGame().getTvMediaState() == MediaState.MEDIA_ON && !paywallChecker.hasFullAccess();
        currentMedia.setPlaybackPosition(isCarPlayEnabled ? 1 : 0);
        ((NHLAppBarActivity) requireActivity()).requestLocationThen(currentMedia, this);
    }

    public Team getTeam() {
        return clubPresenter.getTeam();
    }

    @Override
    public void setWatermark(Team team) {
        teamLogoLoader.loadTeamWatermark(clubWatermarkImageView, team);
    }

    private FragmentManager childFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void onPaywallResult(PaywallResult paywallResult) {
        // A skipped paywall does nothing. Any other result opens the paywall for the media last
        // set by openVideo.
        if (paywallResult == PaywallResult.USER_SKIPPED) { return; }
        clubTracker.trackPaywallOpened();
        startActivity(paywallIntentBuilder.forSource("NHLPaywallSourceClub").withMedia(currentMedia).build());
    }

    @Override
    public FragmentTransaction prepareTransaction() {
        progressBar.setVisibility(View.VISIBLE);
        if (!sections.isEmpty()) { clearSections(); }
        return childFragmentManager().beginTransaction();
    }

    @Override
    public void clearSections() {
        // Nulled so that loadContent does not show the previous team's sponsorship image again.
        sponsorshipSection = null;
        FragmentManager fm = childFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (ClubPageSection section : sections) {
            Fragment fragment = fm.findFragmentByTag(section.getId());
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
        sections.clear();

        removeAllSectionViews();

        sponsorAdCount = 0;
    }

    public void applyTeamToAppBar(Team team) {
        ((NHLAppBarActivity) requireActivity()).applyTeamColors(team);
    }

    private FrameLayout createSectionLayout(String id) {
        FrameLayout newFrame = new FrameLayout(requireContext());
        newFrame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The section id must be a decimal integer string because it becomes the view id that the
        // transaction uses as the container; for example, id "42" gives view id 42, and a
        // non-numeric id throws NumberFormatException.
        newFrame.setId(Integer.valueOf(id));
        return newFrame;
    }

    @Override
    public void onSectionsLoaded(FragmentTransaction transaction) {
        // Allowing state loss lets a load finish even when results arrive after the state was
        // saved; in that case the committed sections may not survive a restore.
        transaction.commitAllowingStateLoss();
        progressBar.setVisibility(View.GONE);
    }

    @Override public void addVideoSection(VideoSection section, Team team, FragmentTransaction fragmentTransaction) {
        addSectionFragment(section, fragmentTransaction, ClubPageVideoMediaFragment.newInstance(team, section));
    }

    @Override public void addStatsSection(StatsSection section, Team team, FragmentTransaction fragmentTransaction) {
        addSectionFragment(section, fragmentTransaction, ClubStatsCarouselFragment.newInstance(team, section));
    }

    @Override public void addArticleSection(ArticleSection section, Team team, FragmentTransaction fragmentTransaction) {
        addSectionFragment(section, fragmentTransaction, ClubPageNewsMediaFragment.newInstance(team, section));
    }

    @Override public void addScheduleSection(ScheduleSection section, Team team, FragmentTransaction fragmentTransaction) {
        ClubScoreboardFragment scoreboardFragment = ClubScoreboardFragment.newInstance(team, section);
        // The scoreboard is registered with the notice so it is told when hidden scores are turned
        // off; this is skipped when the notice is absent.
        if (hideScoresInformView != null) {
            hideScoresInformView.setOnHideScoresDisabledListener(scoreboardFragment);
        }
        addSectionFragment(section, fragmentTransaction, scoreboardFragment);
    }

    /**
     * A primary section titled "sponsorship" with a non-empty image goes to the app bar and is
     * remembered for loadContent. Primary sections with another title, or with no image, add
     * nothing. Every non-primary section gets a new ad view carrying the next position extra.
     */
    @Override public void addSponsorshipSection(SponsorshipSection section, Team team, boolean isPrimary, boolean fromDatabase) {
        AdManagerAdView adView;
        boolean isSponsorshipAd = "sponsorship".equals(section.getTitle());

        if (isPrimary && isSponsorshipAd) {
            if (!TextUtils.isEmpty(section.getImageSrc())) {
                sponsorshipSection = section;
                ((NHLAppBarActivity) requireActivity()).showSponsorship(sponsorshipSection.getImageSrc(), sponsorshipSection.getWidth(), null);
            }
        } else {
            if (!isPrimary) {
                adView = new AdManagerAdView(requireContext());
                Bundle extras = new Bundle();
                String extraIntegerKey = stringsProvider.getString(R.string.club_sponsor_ad_position_key);
                // Post-increment: this ad gets the current count and the next ad gets one more.
                extras.putInt(extraIntegerKey, sponsorAdCount++);

                // The view is placed before the async request, so ads appear in section order even
                // if their configs arrive out of order.
                addAdView(adView, section, fromDatabase);
                loadSponsorshipAd(adView, section, isSponsorshipAd, extras);
            }
        }
    }

    @Override
    public void addArenaSection(ArenaVenueListingSection section, Team team, FragmentTransaction transaction) {
        addSectionFragment(section, transaction, ClubArenaFragment.newInstance(team, section));
    }

    @Override
    public void addInsiderSection(InsiderMoreSection section, Team team, FragmentTransaction transaction) {
        addSectionFragment(section, transaction, ClubInsiderFragment.newInstance(team, section));
    }

    @Override
    public void addInsiderMoreSection(InsiderMoreSection section, Team team, FragmentTransaction transaction) {
        addSectionFragment(section, transaction, ClubMoreFragment.newInstance(team, section));
    }

    /**
     * Records the section, appends a frame whose id comes from the section id, and queues the
     * fragment into it with the section id as tag, which is how clearSections finds it later.
     * Nothing shows until the transaction is committed.
     */
    private void addSectionFragment(ClubPageSection section, FragmentTransaction transaction, Fragment fragment) {
        sections.add(section);
        FrameLayout newFrame = createSectionLayout(section.getId());
        ViewGroup container = getSectionContainer(section);
        container.addView(newFrame);
        transaction.replace(newFrame.getId(), fragment, section.getId());
    }

    private void addAdView(AdManagerAdView adView, ClubPageSection section, boolean trackSection) {
        ViewGroup container = getSectionContainer(section);
        container.addView(adView);
        // Layout params exist only after addView, where the LinearLayout container supplies its
        // own params, which are MarginLayoutParams; that is why this cast and the margin come
        // after addView.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adView.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.club_page_ad_top_margin);
        adViews.add(adView);
        if (trackSection) {
            sections.add(section);
        }
    }

    private ViewGroup getSectionContainer(ClubPageSection section) {
        ViewGroup container = clubContent;
        if(clubContent == null) {
            // Used only without clubContent: COLUMN_LEFT maps to column1, COLUMN_RIGHT to column2,
            // and any other value to column0.
            if (section.getColumn() == ClubPageSection.COLUMN_LEFT) {
                container = column1;
            } else if (section.getColumn() == ClubPageSection.COLUMN_RIGHT) {
                container = column2;
            } else {
                container = column0;
            }
        }
        return container;
    }

    private void loadSponsorshipAd(AdManagerAdView adView, SponsorshipSection section, boolean isSponsorshipAd, Bundle extras) {

        // Fetches the ad config and builds the request on the computation scheduler, then applies
        // the result on the main thread. Errors are only logged, leaving the ad view unconfigured.
        io.reactivex.disposables.Disposable disposable = configManager
                .getAdMarketingConfig()
                .flatMap(adConfig -> buildSponsorshipAd(isSponsorshipAd, section, extras, adConfig))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onSponsorshipAdLoaded(adView, section, result),
                        ClubPageFragment::onAdLoadError
                );
        disposables.add(disposable);
    }

    private SingleSource<AdLoader.Result> buildSponsorshipAd(boolean isSponsorshipAd, SponsorshipSection sponsorshipSection, Bundle extras, AdMarketingConfig adConfig) throws Exception {
        // The section name string depends on whether the title was "sponsorship"; the request also
        // carries the presenter's current team, the section id and the position extras.
        return adLoader.buildAdRequest(
            clubPresenter.getTeam(),
            stringsProvider.getString(isSponsorshipAd ? R.string.club_sponsor_ad_section_sponsorship : R.string.club_sponsor_ad_section_other),
            sponsorshipSection.getId(),
            isSponsorshipAd,
            extras,
            adConfig
        );
    }

    private static void onSponsorshipAdLoaded(AdManagerAdView adView, SponsorshipSection sponsorshipSection, AdLoader.Result adConfig) throws Exception {
        // An empty result leaves the view without a unit id or size.
        if (adConfig.isEmpty()) { return; }
        // The ad size is taken from the section's width and height.
        adView.setAdSizes(new AdSize(sponsorshipSection.getWidth(), sponsorshipSection.getHeight()));
        adView.setAdUnitId(adConfig.adUnitId);
        adView.setAdListener(new AdListenerAdapter(adView, "Sponsorship"));
        adView.loadAd(adConfig.request);
        // Set our visibility after setting the default unit id, sizes, and targeting
        adView.setVisibility(View.GONE);
    }

    private static void onAdLoadError(Throwable err) throws Exception {
        Logger.error(err, "Failed to Load Ad");
    }

    private void releaseAds() {
        for (BaseAdView adView : adViews) {
            // The listener is cleared before destroy so ad callbacks no longer reach this page.
            adView.setAdListener(null);
            adView.destroy();
        }
        adViews.clear();
        sponsorAdCount = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 101 is the club list opened by openClubList. A RESULT_OK result finishes the
        // host only when it is a ClubPageActivity; other hosts are left open.
        if(requestCode == 101) {
            Activity activity = getActivity();
            if (resultCode == Activity.RESULT_OK && activity instanceof ClubPageActivity) {
                activity.finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onTeamChosen(Team team, boolean teamChanged) {
        clubTracker.trackTeamSwitch(team);
        openClubList();
    }

    private void openClubList() {
        Intent intent = ClubListActivity.createIntent(requireContext(), true);
        startActivityForResult(intent, 101);
    }

    /**
     * Applies team colors and the team spinner to the host, which must be an NHLAppBarActivity,
     * and shows the remembered sponsorship image again if addSponsorshipSection set one.
     */
    @Override
    protected void loadContent() {
        Team team = clubPresenter.getTeam();

        applyTeamToAppBar(team);

        NHLAppBarActivity appBarActivity = (NHLAppBarActivity) requireActivity();
        appBarActivity.showClubSpinner(team, teamChanged -> onTeamChosen(team, teamChanged));

        if (sponsorshipSection != null) {
            appBarActivity.showSponsorship(sponsorshipSection.getImageSrc(), sponsorshipSection.getWidth(), null);
        }
    }

    public void selectTeam(Team team) {
        // Unlike the first load in onViewCreated, this passes true, so setupContent runs after
        // sections are cleared.
        loadTeam(team, true);
    }
}
