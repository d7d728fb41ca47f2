/*
 * Shows a section's content links as tappable rows and sends each tap to a web view, an external
 * viewer or a team schedule screen. The base onCreate restores the section, and this onCreate then
 * copies its content list. Each onResume rebuilds the rows in moreLinksContainer from that list,
 * with this fragment as the click listener and each content item as the row's tag. onClick reads
 * the tag back to pick a destination. The section "more" button is hidden and gets no listener.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity;
import com.obdezo.gc1112.free.wch.views.WchInfoLink;

import java.util.List;

import javax.inject.Inject;

import unnamed.EventHubAnalyticsTracker;
import unnamed.Logger;

public class WchMoreFragment extends WchPageContentFragment<InsiderMoreSection> implements View.OnClickListener {

    @Inject
    StringProvider stringConfig;

    @Inject
    EventHubAnalyticsTracker analytics;

    @Inject
    ClubListManager clubListManager;

    @BindView(R.id.moreLinksContainer)
    LinearLayout moreLinksContainer;

    /**
     * Content items taken from the section in onCreate; null or empty leaves the container as it
     * is in onResume.
     */
    private List<ShortContent> shortContents;

    /**
     * Stores the section in the arguments so that the base onCreate can read it back, including
     * after the fragment is recreated.
     */
    public static WchMoreFragment newInstance(InsiderMoreSection section) {
        WchMoreFragment wchLeaguesFragment = new WchMoreFragment();
        Bundle args = WchPageContentFragment.createArguments(section);
        wchLeaguesFragment.setArguments(args);

        return wchLeaguesFragment;
    }

    @Override
    protected View.OnClickListener getSectionMoreClickListener() {
        // With null, the base class sets no click handler on the more button, which onViewCreated
        // hides anyway.
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only rows built in onResume carry a tag, their ShortContent; views without a tag are
        // ignored.
        if (v.getTag() != null) {
            ShortContent shortContent = (ShortContent) v.getTag();
            analytics.trackMoreLinkClick(shortContent != null ? shortContent.getTitle() : null);
            String url = shortContent.getUrl();

            if (!url.startsWith("http") || shortContent.isLaunchExternal()) {
                // Failures such as no activity handling the intent, or a failed team lookup, are
                // logged instead of crashing the tap.
                try {
                    // placeholder link that opens the schedule of team 3
                    if (url.equals("need deeplink url")) {
                        Team team = clubListManager.getTeamWithId(Integer.valueOf("3"));
                        WchScheduleActivity.startForTeam(getActivity(), team);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shortContent.getUrl())));
                    }
                } catch (Exception ex) {
                    Logger.error(ex, "FAILED TO LOAD LINK");
                }
            } else {
                WebViewActivity.startWebView(getContext(), shortContent.getUrl(), shortContent.getTitle(), false, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // section is only set by super.onCreate, so this line must come after that call.
        shortContents = section.getContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.wch_page_more_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are rebuilt on every resume, and clearing old children first stops them from
        // doubling when the user comes back to this screen.
        if (shortContents != null && shortContents.size() > 0) {
            if (moreLinksContainer.getChildCount() > 0) {
                moreLinksContainer.removeAllViews();
            }
            for (ShortContent shortContent : shortContents) {
                WchInfoLink moreLink = new WchInfoLink(getContext());
                // Each row gets the title, this fragment as its click handler, the item as the tag
                // that onClick reads, and the link text colour.
                moreLink.bind(shortContent.getTitle(), this, Integer.valueOf(shortContent.getId()), shortContent, R.color.wch_more_link_text);
                moreLinksContainer.addView(moreLink);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden with GONE so that it takes no space, since this section has no more action.
        setSectionMoreButtonVisible(false);
    }
}
