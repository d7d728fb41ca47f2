/*
 * Shows a club page "more" section as a vertical list of link rows, one row per content item in
 * the section. onCreate first runs the base class setup, which reads the team and section from the
 * fragment arguments, and then caches the section's content list and two colors. onViewCreated
 * turns each cached item into a ClubInfoLink inside the bound container. The section header's more
 * button is always hidden here.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubInfoLink;

import java.util.List;

import javax.inject.Inject;

public class ClubMoreFragment extends ClubPageContentFragment<InsiderMoreSection> {

    @BindView(R.id.more_links_container)
    LinearLayout moreLinksContainer;
    @Inject
    StringProvider stringProvider;

    private List<ShortContent> shortContents;

    private int accentColor;
    private int teamColor;

    public static ClubMoreFragment newInstance(Team team, InsiderMoreSection section) {
        ClubMoreFragment instance = new ClubMoreFragment();
        // The arguments go through the base class helper so that its onCreate can read the team
        // and section back under the same keys.
        instance.setArguments(createArguments(team, section));
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which sets section and team from the arguments; reading
        // them before that call would hit null fields.
        shortContents = section.getContent();
        teamColor = teamColorProvider.getColor(team.getAbbreviation());
        accentColor = ContextCompat.getColor(requireContext(), R.color.nhlClubISMoreWhite);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.base_fragment_club_page_more);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sectionTitle.setMoreButtonVisible(false);

        // Use shortContents to generate links in the view
        if (shortContents != null && shortContents.size() > 0) {
            // Clear list if not empty
            if (moreLinksContainer.getChildCount() > 0) {
                // Removing the old rows first keeps the links from being added twice when the view
                // is built again over the same container.
                moreLinksContainer.removeAllViews();
            }

            // Construct new list
            for (ShortContent content : shortContents) {
                // Each item gets its own row, bound with the section title, the team, the tracker
                // and the two colors cached in onCreate.
                ClubInfoLink infoLink = new ClubInfoLink(getContext());
                infoLink.bind(content, section.getTitle(), team, analyticsTracker, teamColor, accentColor, false);
                moreLinksContainer.addView(infoLink);
            }
        }
    }
}
