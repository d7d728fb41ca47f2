package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.arena.ArenaActivity;
import com.obdezo.gc1112.free.arena.views.ArenaInfoLink;

import javax.inject.Inject;

import unnamed.ImageLoader;

/**
 * Club page section for the team's arena: one link, titled with the section's caption and showing
 * the section's image in the team colour, that opens the arena screen for the venue.
 */
public class ClubArenaFragment extends ClubPageContentFragment<ArenaVenueListingSection> {

    @Inject
    ImageLoader imageLoader;

    public static ClubArenaFragment newInstance(Team team, ArenaVenueListingSection section) {
        ClubArenaFragment instance = new ClubArenaFragment();
        instance.setArguments(createArguments(team, section));
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.base_fragment_club_page_arena);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The section is a single link, so the title bar's "more" button is hidden.
        sectionTitle.setMoreButtonVisible(false);

        ArenaInfoLink arenaLink = view.findViewById(R.id.arena_info_link);
        ShortContent content = section.getContent();
        String imageUrl = content != null ? content.getImageUrl() : null;
        arenaLink.bindLink(section.getCaption(), imageUrl, teamColorProvider.getColor(team.getAbbreviation()), imageUrl != null);
        arenaLink.setOnClickListener(v -> ArenaActivity.start(v.getContext(), team, section));
    }
}
