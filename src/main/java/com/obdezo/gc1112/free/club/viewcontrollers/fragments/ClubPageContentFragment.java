/*
 * Base for club page section fragments: it carries the team and section through fragment
 * arguments, injects shared services and sets up the section header. createArguments builds the
 * bundle, onCreate reads it back into team and section, and onActivityCreated uses both to title,
 * label and color the header. Subclasses get an onMoreClicked hook, wired to the header's more
 * button, that does nothing unless they override it.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.views.ClubPageSectionTitle;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

import unnamed.ApiClient;
import unnamed.ClubPageAnalyticsTracker;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.TeamColorProvider;
import unnamed.TextFormatter;

public abstract class ClubPageContentFragment<T extends ClubPageSection> extends BaseContentFragment {

    @Inject
    protected TeamColorProvider teamColorProvider;
    @Inject
    ApiClient fetcher;
    @Inject
    ClubPageAnalyticsTracker analyticsTracker;
    @Inject
    Platform deviceType;
    @Inject
    StringProvider strings;
    @Inject
    TextFormatter textFormatter;

    protected Team team;
    protected T section;

    @BindView(R.id.section_header)
    protected ClubPageSectionTitle sectionTitle;

    public static <T extends ClubPageSection> Bundle createArguments(Team team, T section) {
        Bundle arguments = new Bundle();
        // These keys must match the ones read in onCreate.
        arguments.putParcelable("bundleKeyCurrentTeam", new Team(team));
        arguments.putParcelable("bundleKeySection", section);
        return arguments;
    }

    private void handleMoreClick(View view) {
        onMoreClicked();
    }

    protected void onMoreClicked() {
    }

    protected String capitalize(String string) {
        String result = "";
        // The string needs at least one character; for example, "rangers" gives "Rangers".
        result += string.substring(0, 1).toUpperCase();
        result += string.substring(1);

        return result;
    }

    protected int getColumnCount() {
        // This is parsed as (tablet and left column) or phone. Phones and the left column on
        // tablets get 0, and every other case gets 3.
        return deviceType == Platform.Tablet && section.getColumn() == ClubPageSection.COLUMN_LEFT || deviceType == Platform.Phone ? 0 : 3;
    }

    @Override
    public void onContentResume() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Section title
        if (sectionTitle != null) {
            // Hide title bar if there is no title
            if (section == null || TextUtils.isEmpty(section.getTitle())) {
                sectionTitle.setVisibility(View.GONE);
            } else {
                sectionTitle.setTitle(textFormatter.format(section.getTitle()).toString());
            }

            sectionTitle.setMoreButtonTitle(strings.getString(R.string.more));
            sectionTitle.setMoreButtonOnClickListener(this::handleMoreClick);
            // This uses team, so onCreate must already have read it from the arguments.
            sectionTitle.setMoreButtonBackgroundColor(teamColorProvider.getColor(team.getAbbreviation()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        team = getArguments().getParcelable("bundleKeyCurrentTeam");
        section = getArguments().getParcelable("bundleKeySection");
    }
}
