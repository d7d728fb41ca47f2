package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;
import com.obdezo.gc1112.free.club.views.ClubPageSectionTitle;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.PushNotificationClubActivity;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import javax.inject.Inject;

/**
 * <p/>
 * The main Club Info fragment
 */

public class CLubInfoFragment extends BaseContentFragment implements View.OnClickListener {

    public static final String ARG_TEAM = "argTeam";

    @BindView(R.id.club_info_header)
    ClubPageSectionTitle infoHeader;

    @BindView(R.id.social_media_header)
    ClubPageSectionTitle socialMediaHeader;

    @BindView(R.id.club_settings_button)
    ClubInfoLink clubSettingsLink;
    /**
     * Logs the click, then opens push notification settings for this team.
     */
    @OnClick(R.id.club_settings_button)
    public void clubSettingsButtonClicked(View view) {
        adobeTracker.trackAction("Settings Click", team);
        startActivity(PushNotificationClubActivity.createIntent(getContext(), team, false));
    }

    @BindView(R.id.club_roster_button)
    ClubInfoLink clubRosterLink;
    /**
     * The roster URL format gets the lowercased team name; for example "Bruins" is inserted as
     * "bruins".
     */
    @OnClick(R.id.club_roster_button)
    public void clubRosterButtonClicked(View view) {
        adobeTracker.trackAction("Roster Click", team);
        WebViewActivity.startWebView(getContext(), String.format(overrideStrings.getString(R.string.roster_webview_url), team.getTeamName().toLowerCase()), team.getTeamName(), true, team.getId());
    }

    @BindView(R.id.social_media_links_container)
    LinearLayout socialLinksContainer;

    @BindView(R.id.team_insider_recycleview)
    RecyclerView teamInsiderRecycleView;
    private InsiderAdapter insiderAdapter;

    @Inject
    AdobeTracker adobeTracker;

    @Inject
    TeamResourceHelper teamResourceHelper;

    @Inject
    OverrideStrings overrideStrings;

    private Team team;

    private static final String TAG = "ClubInfoFrag";

    /**
     * Empty constructor that is required
     */
    public CLubInfoFragment() {
        super();
    }

    /**
     * Create a new instance of a fragment with the provided team as its argument
     *
     * @param team team to show content/insider links for
     * @return new CLubInfoFragment
     */
    public static CLubInfoFragment newInstance(Team team) {

        // The team travels as a parcelable argument so it survives fragment recreation.
        Bundle args = new Bundle();
        args.putParcelable(ARG_TEAM, team);

        CLubInfoFragment fragment = new CLubInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Standard Android lifecycle onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retrieve the Team from the saved instance or from
        // the passed arguments
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                team = getArguments().getParcelable(ARG_TEAM);
            }
        } else {
            team = savedInstanceState.getParcelable(ARG_TEAM);
        }
    }

    /**
     * Standard Android lifecycle
     *
     * @return the inflated view
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.clubpage_info_fragment);
    }

    /**
     * Standard Android lifecycle. Called after the fragments view is created.
     *
     * @param view               created view
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // UI update based on the provided team, using the teams
        // colors where applicable
        if (team != null) {
            infoHeader.setTitle(String.format(overrideStrings.getString(R.string.clubPageInfoHeaderFormat), team.getTeamName()));
            infoHeader.setMoreButtonVisible(false);
            socialMediaHeader.setTitle(overrideStrings.getString(R.string.socialMedia));
            socialMediaHeader.setMoreButtonVisible(false);
            clubRosterLink.setTeamColors(team, teamResourceHelper);
            clubSettingsLink.setTeamColors(team, teamResourceHelper);
            teamInsiderRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Standard Android lifecycle
     */
    @Override
    public void onResume() {
        super.onResume();

        // team is dereferenced here without a null check, unlike onViewCreated.
        if (team.getContent() != null) {
            // construct the team insider view using the content links
            ShortContent[] insiderContent = getHomeLinks(ClubPageSection.SectionType.insider);
            if (insiderContent != null && insiderContent.length > 0) {
                // The adapter is made once; later resumes keep the first insider array even if the
                // team content changed.
                if (insiderAdapter == null) {
                    insiderAdapter = new InsiderAdapter(insiderContent);
                    teamInsiderRecycleView.setAdapter(insiderAdapter);
                }
            } else {
                teamInsiderRecycleView.setVisibility(View.GONE);
            }

            // construct the social media link views, using
            // the content links and the team colors
            ShortContent[] moreLinks = getHomeLinks(ClubPageSection.SectionType.more);
            if (moreLinks != null && moreLinks.length > 0) {
                // remove any existing children
                if (socialLinksContainer.getChildCount() > 0) {
                    socialLinksContainer.removeAllViews();
                }

                for (int i = 0; i < moreLinks.length; i++) {
                    ClubInfoLink clubInfoLink = new ClubInfoLink(getContext());
                    // Each link gets this fragment as its click listener; onClick reads the
                    // ShortContent back from the view tag.
                    clubInfoLink.bind(moreLinks[i].getTitle(), this, i, moreLinks[i]);
                    clubInfoLink.setTeamColors(team, teamResourceHelper);
                    socialLinksContainer.addView(clubInfoLink);
                }
            } else {
                // With no links both the container and its header are hidden.
                socialLinksContainer.setVisibility(View.GONE);
                socialMediaHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Save the team object as part of the bundle
     *
     * @param outState saved instance state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key read in onCreate.
        outState.putParcelable(ARG_TEAM, team);
    }


    public void setupStatusBarAndActionBarColors() {
    }

    /**
     * handles clicking on social media links
     *
     * @param v clicked link view, tagged with its content
     */
    @Override
    public void onClick(View v) {

        // Views without a tag are ignored; a tagged view must hold a ShortContent or the cast
        // fails.
        if (v.getTag() != null) {
            ShortContent shortContent = (ShortContent) v.getTag();

            // analytics reporting for selected link
            adobeTracker.trackAction("%s Click", shortContent.getTitle(), team);
            WebViewActivity.startWebView(getContext(), shortContent.getUrl(), shortContent.getTitle(), true, team.getId());
        }
    }

    /**
     * The club page content's links of the given section type (insider or more), or null when the
     * content has no such section.
     */
    private ShortContent[] getHomeLinks(ClubPageSection.SectionType type) {
        for (ClubPageSection section : team.getContent().getSections()) {
            if (section instanceof InsiderMoreSection && section.getSectionType() == type
                    && ((InsiderMoreSection) section).getContent() != null) {
                return ((InsiderMoreSection) section).getContent().toArray(new ShortContent[0]);
            }
        }
        return null;
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    /**
     * ViewHolder that shows the club insider view. Binds itself to the call backs.
     */
    public class InsiderViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.insiderItemImage)
        ImageView backgroundImageView;

        /**
         * Constructor
         *
         * @param itemView item view
         */
        public InsiderViewHolder(View itemView) {
            super(itemView);
        }

        /***
         * Bind the item being held to the view holder.
         */
        public void bind(ShortContent item) {
            itemView.setOnClickListener(this);
            // The URL is kept in the tag and read back in onClick.
            itemView.setTag(item.getUrl());
            // Items with no image URL show no image.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(itemView.getContext()).load(item.getImageUrl()).into(backgroundImageView);
            }
        }

        @Override
        public void onClick(View view) {
            String url = (String) view.getTag();
            // The page title is always the team name, not the item title.
            WebViewActivity.startWebView(view.getContext(), url, CLubInfoFragment.this.team.getTeamName(), true, CLubInfoFragment.this.team.getId());
        }
    }

    /**
     * adapter used within a horizontal list view to display
     * a list of content links
     */
    public class InsiderAdapter extends RecyclerView.Adapter<InsiderViewHolder> {

        private ShortContent[] links;

        public InsiderAdapter(ShortContent[] links) {
            this.links = links;
        }

        @Override
        public InsiderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.club_insider_item, null);

            return new InsiderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InsiderViewHolder holder, int position) {
            ShortContent shortContent = links[position];
            holder.bind(shortContent);
        }

        @Override
        public int getItemCount() {
            // A null array counts as zero items.
            return links != null ? links.length : 0;
        }
    }
}
