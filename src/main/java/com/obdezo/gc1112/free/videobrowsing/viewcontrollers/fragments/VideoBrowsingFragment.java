/*
 * Shows a scrolling list of videos, either as a full hub with a team picker in the toolbar and a
 * topic spinner, or as a single team/topic page with a fixed title; the display mode stored in the
 * arguments decides which. The arguments come from newInstance or buildArguments. onCreate
 * resolves the team, topic and title from saved state or arguments, and onViewCreated builds the
 * adapters and starts the first load through refreshContents. The presenters then call back
 * through the view methods (setTopics, showVideos, setLoading, showError, showNoVideosLabel). A
 * team change goes through applyTeam, which reloads the videos and re-arms page tracking. A tapped
 * video is sent to the companion if one is ready, and otherwise opens the player through a paywall
 * intent.
 */
package com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.companion.CompanionBridge;
import com.obdezo.core.error.ErrorDialog;
import com.obdezo.core.model.AbstractIntId;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.media.PrerollHelper;
import com.obdezo.core.model.media.PrerollSource;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.videos.VideoTopic;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.latest.LatestFragment;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.video.intents.PaywallIntentBuilder;
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity;
import com.obdezo.gc1112.free.videobrowsing.adapters.TabletVideoListAdapter;
import com.obdezo.gc1112.free.videobrowsing.adapters.PhoneVideoListAdapter;
import com.obdezo.gc1112.free.videobrowsing.adapters.VideoListAdapter;
import com.obdezo.gc1112.free.videobrowsing.adapters.VideoListViewHolder;
import com.obdezo.gc1112.free.videobrowsing.adapters.VideoTopicSpinnerAdapter;
import com.obdezo.gc1112.free.videobrowsing.presenters.TopicsPresenter;
import com.obdezo.gc1112.free.videobrowsing.presenters.VideoBrowsingPresenter;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.ContentMode;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.core.utils.ShareHelper;
import unnamed.SpacingItemDecoration;
import unnamed.VideoBrowsingView;
import unnamed.VideoTracker;

/**
 * Acts as the presenters' view, as the error dialog's listener, as the list rows' play/share
 * listener and as the toolbar callback that receives team changes.
 */
public class VideoBrowsingFragment extends NavFragment implements VideoBrowsingView,
        ErrorDialog.ErrorDialogListener,
        VideoListViewHolder.VideoActionListener,
        LatestFragment.ToolbarCallback {
    private static final String ARG_TEAM_ID = "arg_team_id";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_TOPIC_ID = "arg_topic_id";
    /**
     * Absence of this key is what hasDisplayMode reports; onCreate treats a missing value as
     * FULL_CONTENT.
     */
    private static final String ARG_DISPLAY_MODE = "arg_display_mode";

    @BindView(R.id.videosFilterSpinnerGroup)
    View topicsSpinnerGroup;
    @BindView(R.id.videosFilterSpinner)
    Spinner topicsSpinner;
    @BindView(R.id.videosList)
    RecyclerView videoListView;
    @BindView(R.id.reloadView)
    View reloadView;
    @BindView(R.id.noVideosLabel)
    TextView noVideosLabelView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @Inject
    User user;
    @Inject
    Platform deviceType;
    @Inject
    VideoTracker videoTracker;
    @Inject
    ShareHelper videoLauncher;
    @Inject
    PaywallIntentBuilder intentBuilder;

    @Inject
    VideoBrowsingPresenter presenter;
    @Inject
    TopicsPresenter topicsPresenter;
    @Inject
    CompanionBridge companionBridge;

    private VideoListAdapter videoAdapter;
    private VideoTopicSpinnerAdapter topicAdapter;
    /**
     * Topic whose videos are loaded or wanted; onTopicSelected compares against it to skip
     * redundant reloads, and it is saved across recreation.
     */
    private String selectedTopicId;
    private Team team;
    private String title;
    private DisplayMode displayMode;
    /**
     * Guards trackScreenView so each team sends one page view; applyTeam clears it only when the
     * team actually changes.
     */
    private boolean teamPageTracked = false;

    /**
     * Requires the display mode key, since requireNonNull throws on a missing value. The default
     * branch cannot be reached while the enum has two values. TEAM_TOPIC arguments from
     * buildArguments always carry a team id.
     */
    public static ContentMode getContentMode(Bundle arguments) {
        DisplayMode displayMode = Objects.requireNonNull(
                (DisplayMode) arguments.getSerializable(ARG_DISPLAY_MODE));
        switch (displayMode) {
            case FULL_CONTENT:
                return ContentMode.Full.INSTANCE;
            case TEAM_TOPIC:
                return new ContentMode.TeamTopic((TeamId) arguments.getParcelable(ARG_TEAM_ID));
            default:
                throw new IllegalStateException("Unexpected value: " + displayMode);
        }
    }

    public static boolean hasDisplayMode(Bundle arguments) {
        return arguments.containsKey(ARG_DISPLAY_MODE);
    }

    /**
     * The result is always FULL_CONTENT; hide-toolbar is the inverse of loadWithToolbar, so
     * passing true keeps the toolbar.
     */
    public static VideoBrowsingFragment newInstance(boolean startOnTop,
                                                    int sectionStackIndex,
                                                    boolean loadWithToolbar) {
        Bundle arguments = NavFragment.createArguments(startOnTop, sectionStackIndex);
        return newFragment(NavFragment.withHideToolbar(arguments, !loadWithToolbar));
    }

    private static VideoBrowsingFragment newFragment(Bundle args) {
        VideoBrowsingFragment fragment = new VideoBrowsingFragment();
        Bundle arguments = new Bundle();
        // The display mode is put after the copy, so it overrides any mode already present in
        // args.
        arguments.putAll(args);
        arguments.putSerializable(ARG_DISPLAY_MODE, DisplayMode.FULL_CONTENT);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A non-null team selects TEAM_TOPIC. The topic id is stored even when null, and a null title
     * is omitted so onCreate falls back to the team name. Example: (null, "x", null) gives
     * FULL_CONTENT, topic "x" and no title key.
     */
    public static Bundle buildArguments(TeamId team,
                                        String selectedTopicId,
                                        String title) {
        Bundle arguments = new Bundle();
        DisplayMode displayMode;
        if (team != null) {
            displayMode = DisplayMode.TEAM_TOPIC;
        } else {
            displayMode = DisplayMode.FULL_CONTENT;
        }
        arguments.putSerializable(ARG_DISPLAY_MODE, displayMode);
        arguments.putString(ARG_TOPIC_ID, selectedTopicId);
        if (team != null) {
            arguments.putParcelable(ARG_TEAM_ID, team);
        }
        if (title != null) {
            arguments.putString(ARG_TITLE, title);
        }
        return arguments;
    }

    /**
     * Topics apply only to a league team, which is also the only case in which onViewCreated shows
     * the spinner.
     */
    private void onTopicSelected(final int index) {
        if (!Team.isLeagueTeam(team)) {
            return;
        }
        VideoTopic topic = topicAdapter.getItem(index);
        // An empty list also forces a reload, so reselecting the current topic retries after an
        // empty or failed load; otherwise selecting the same topic again does nothing.
        if (!topic.getVideoTopicId().equals(selectedTopicId) || videoAdapter.getItemCount() == 0) {
            selectedTopicId = topic.getVideoTopicId();
            topicsPresenter.loadTopicVideos(selectedTopicId);
            videoTracker.trackTopicSelected(topic.getVideoTopicId());
        }
    }

    private void applyTeam(final Team team) {
        // Computed before setTeam overwrites this.team. The first team (this.team null) does not
        // count as a change, which leaves the first page view to onResume.
        final boolean invokeForNewTeam = this.team != null && !this.team.getId().equals(team.getId());
        setTeam(team);
        if (invokeForNewTeam) {
            teamPageTracked = false;
            trackScreenView();
        }
        // A league team loads by topic only once one is chosen; otherwise it waits for setTopics
        // to select one. Any other team loads its own videos directly.
        if (Team.isLeagueTeam(team)) {
            if (selectedTopicId != null) {
                topicsPresenter.loadTopicVideos(selectedTopicId);
            }
        } else {
            topicsPresenter.loadTeamVideos(team);
        }
    }

    /**
     * Sends one page view per team shown; teamPageTracked stays true, so later onResume
     * calls send nothing. The source id picks club, WCH or general tracking.
     */
    private void trackScreenView() {
        if (!teamPageTracked) {
            teamPageTracked = true;
            // Source ids are matched case-insensitively against the club and WCH tags; anything
            // else is tracked as a general video page.
            if (ClubPageFragment.TAG.equalsIgnoreCase(getSectionSourceId())) {
                videoTracker.trackClubVideoPage(team);
            } else if (WchPageActivity.TAG.equalsIgnoreCase(getSectionSourceId())) {
                videoTracker.trackWchVideoPage();
            } else {
                videoTracker.trackVideoPage(team);
            }
        }
    }

    /**
     * Keeps the fragment and the presenter on the same team.
     */
    public void setTeam(Team team) {
        this.team = team;
        presenter.setTeam(team);
    }

    /**
     * The topic to select once the topics arrive (null: the first).
     */
    public void setSelectedTopicId(String topicId) {
        this.selectedTopicId = topicId;
    }

    /**
     * Shows the videos matching a search term among the shown team's.
     */
    public void search(String query) {
        // Searches within the current team through the topics presenter.
        topicsPresenter.searchVideos(query, team);
    }

    @Override
    public void showError(final String message) {
        final ErrorDialog errorDialog = ErrorDialog.newInstance(message);
        // Makes this fragment the dialog's target; the fragment is an ErrorDialogListener.
        errorDialog.setTargetFragment(this, 0);
        errorDialog.show(getParentFragmentManager(), ErrorDialog.TAG);
    }

    /**
     * Nothing more to do once the error is read: the reload view stays for a retry.
     */
    @Override
    public void onErrorDismissed() {
    }

    @Override
    public void setTopicsSpinnerVisible(final boolean visible) {
        topicsSpinnerGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReloadVisible(final boolean visible) {
        reloadView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Also runs on a reload-view click. In full-content mode it re-applies the current team.
     * Otherwise it prefers the chosen topic, then the team, and does nothing if both are null.
     */
    @OnClick(R.id.reloadView)
    @Override
    public void refreshContents() {
        if (displayMode == DisplayMode.FULL_CONTENT) {
            applyTeam(team);
        } else if (selectedTopicId != null) {
            topicsPresenter.loadTopicVideos(selectedTopicId);
        } else if (team != null) {
            applyTeam(team);
        }
    }

    @Override
    public void setVideoListVisible(final boolean visible) {
        videoListView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoVideosLabel(final String topic) {
        final String text;
        // A null topic gives the generic message; otherwise the topic is formatted into the
        // per-topic string. showVideos hides the label again.
        if (topic == null) {
            text = stringProvider.getString(R.string.video_browsing_no_videos);
        } else {
            final String format = stringProvider.getString(R.string.video_browsing_no_videos_in_topic);
            text = String.format(Locale.getDefault(), format, topic);
        }
        noVideosLabelView.setText(text);
        noVideosLabelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTeamSelected(Team team) {
        applyTeam(team);
    }

    @Override
    public Team getTeam() {
        return team;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments, or this throws.
        final Bundle args = Objects.requireNonNull(getArguments());
        displayMode = (DisplayMode) args.getSerializable(ARG_DISPLAY_MODE);
        if (displayMode == null) {
            displayMode = DisplayMode.FULL_CONTENT;
        }

        // After recreation, saved state wins over the arguments; the keys match
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            this.team = savedInstanceState.getParcelable("CurrentTeam");
            this.selectedTopicId = savedInstanceState.getString("SelectedTopic");
        } else {
            AbstractIntId id = (TeamId) args.getParcelable(ARG_TEAM_ID);
            if (id == null) {
                // No team id in the arguments means the league-wide team.
                id = Team.NHL_CLUB_ID;
            }
            this.team = clubListManager.getTeamWithId(id.getValue());
            this.selectedTopicId = args.getString(ARG_TOPIC_ID);
        }

        // An explicitly passed team overrides the restored or looked-up one
        if (args.getParcelable("CURRENT_TEAM_KEY") != null) {
            this.team = args.getParcelable("CURRENT_TEAM_KEY");
        }

        // The title falls back to the team name, so a team must have been resolved by this point.
        this.title = args.getString(ARG_TITLE);
        if (this.title == null) {
            this.title = this.team.getTeamName();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return super.createContentView(
                inflater, container, savedInstanceState, R.layout.view_video_browsing);
    }

    @Override
    protected void loadContent() {
        // The host activity must be an NHLAppBarActivity, or the cast fails.
        NHLAppBarActivity activity = (NHLAppBarActivity) requireActivity();
        if (displayMode == DisplayMode.FULL_CONTENT) {
            activity.showToolbarSpinner(teamSpinnerAdapter, selectedTeamIndex, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner also reports the already selected index, for example during
                    // setup. Only a real change applies the team, and loadContent runs again so
                    // the toolbar shows the new index and team colors.
                    if (selectedTeamIndex != position) {
                        selectedTeamIndex = position;
                        applyTeam(teamSpinnerAdapter.getItem(selectedTeamIndex));
                        loadContent();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // no-op
                }
            });
        } else {
            // Non-hub pages have no team picker, only the title resolved in onCreate.
            activity.setTitle(title);
        }
        activity.applyTeamColors(team);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenters are released here rather than in onDestroyView, because they and the adapters
        // outlive view recreation.
        presenter.destroy();
        topicsPresenter.destroy();
    }

    @Override
    public void onDestroyView() {
        // Adapters are kept across view recreation, so they are detached from the old views first.
        videoListView.setAdapter(null);
        topicsSpinner.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but teamPageTracked limits it to one page view per team.
        trackScreenView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("CurrentTeam", team);
        outState.putString("SelectedTopic", selectedTopicId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The topic spinner is shown only for the league team.
        setTopicsSpinnerVisible(Team.isLeagueTeam(team));
        if (displayMode == DisplayMode.FULL_CONTENT) {
            // topicAdapter is null only on the first view creation, so topics load once and later
            // views reuse the adapter's data.
            if (topicAdapter == null) {
                topicAdapter = new VideoTopicSpinnerAdapter();
                // The team looked up in onCreate is the presenter's too (it loads that team's topics)
                presenter.setTeam(team);
                presenter.loadTopics();
            }
            topicsSpinner.setAdapter(topicAdapter);
            topicsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    onTopicSelected(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // no-op
                }
            });
            // The team picker adapter is likewise built once and reused by loadContent.
            if (teamSpinnerAdapter == null) {
                teamSpinnerAdapter = createAdapter();
            }
        }

        final int spacing = getResources().getDimensionPixelOffset(R.dimen.itemSpacingNormal);
        videoListView.addItemDecoration(new SpacingItemDecoration(spacing, false));
        // Phone gets the phone adapter, and every other platform the tablet one. Only the first
        // creation triggers the initial load; later views rebind the kept adapter.
        if (videoAdapter == null) {
            videoAdapter = deviceType == Platform.Phone
                    ? new PhoneVideoListAdapter(this, user, stringProvider, videoTracker)
                    : new TabletVideoListAdapter(this, user, stringProvider, videoTracker);
            refreshContents();
        }
        videoListView.setAdapter(videoAdapter);
    }

    @Override
    public void onShareRequested(long videoId, String headline) {
        // The share URL is built from the video id as a string; the two middle arguments are
        // passed as null.
        videoLauncher.share(requireActivity(), headline, null, null, videoLauncher.getVideoShareUrl(String.valueOf(videoId)));
    }

    @Override
    public void onViewRequested(VideoModel video) {
        // A ready companion receives the playback URL and headline instead of local playback, and
        // that branch sends no play tracking.
        if (companionBridge.isReady()) {
            companionBridge.sendHighlight(video.getMediaPlaybackURL(), video.getHeadline());
        } else {
            final VideoAsset videoAsset = new VideoAsset(video);
            videoAsset.setSectionSourceId(getSectionSourceId());
            videoTracker.trackVideoPlayed(team, videoAsset);
            PrerollHelper prerollHelper = new PrerollHelper();
            prerollHelper.setClassName(VideoBrowsingFragment.class.getSimpleName());

            final String topicId = presenter.getSelectedTopicId();
            List<PlaylistTopic> extraPlaylists = null;
            // Preroll source order: a WCH section wins, then a non-league team, then the video
            // hub. Only the team case adds an extra playlist, built from the team id and the
            // presenter's topic; extraPlaylists stays null otherwise.
            if (WchPageActivity.TAG.equalsIgnoreCase(getSectionSourceId())) {
                prerollHelper.setPrerollSource(PrerollSource.WCH);
            } else if (!Team.isLeagueTeam(team)) {
                prerollHelper.setPrerollSource(PrerollSource.TEAMVIEW);
                prerollHelper.setTeam(team);

                final PlaylistTopic playlistTopic = PlaylistTopic.createForTeamVideoPage(team.getId(), topicId);
                extraPlaylists = new ArrayList<>();
                extraPlaylists.add(playlistTopic);
            } else {
                prerollHelper.setPrerollSource(PrerollSource.VIDEO_HUB);
            }
            videoAsset.setPrerollHelper(prerollHelper);

            final Intent intent = intentBuilder
                    .forSource("NHLPaywallSourceVideoEPG")
                    .setVideoAsset(videoAsset)
                    .withTopics(extraPlaylists)
                    .withTopicSet(VodPlayerActivity.VideoTopicSet.NHL)
                    .setTopicId(selectedTopicId)
                    .build();
            requireActivity().startActivity(intent);
        }
    }

    @Override
    public void showVideos(final List<? extends VideoModel> videos) {
        // New results reset the scroll to the top and hide any no-videos label.
        videoAdapter.setVideos(videos);
        videoListView.smoothScrollToPosition(0);
        noVideosLabelView.setVisibility(View.GONE);
    }

    /**
     * Called with the loaded topic list.
     */
    @Override
    public void setTopics(List<VideoTopic> topics) {
        topicAdapter.setDataList(topics);
        // A remembered topic is reselected; changing the spinner selection fires onTopicSelected,
        // which loads its videos. With no remembered topic, the spinner's own initial selection
        // drives the load.
        if (!TextUtils.isEmpty(selectedTopicId)) {
            final int index = topicAdapter.getPositionOfTopic(selectedTopicId);
            if (index != topicsSpinner.getSelectedItemPosition()) {
                topicsSpinner.setSelection(index);
            }
        }
    }

    @Override
    public void onContentReady() {

    }

    /**
     * FULL_CONTENT is the hub with team and topic pickers; TEAM_TOPIC is a titled page for one
     * team. Being an enum, it can be stored in a Bundle as Serializable.
     */
    private enum DisplayMode {
        FULL_CONTENT,
        TEAM_TOPIC
    }
}
