/*
 * Base for club page section fragments. A ClubPageSection travels in the arguments under
 * "bundleKeySection" and is restored into section in onCreate. Once the activity is created, the
 * optional title view gets the section title and the optional more button gets the listener that
 * subclasses return. Subclasses give their layout through createContentView, and because either
 * view may be missing, each use is null-checked.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

import unnamed.EventHubAnalyticsTracker;
import unnamed.ApiClient;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.TeamColorProvider;

public abstract class WchPageContentFragment<T extends ClubPageSection> extends BaseContentFragment {

    /**
     * Shared by the subclass factories; the key must match the one read back in onCreate.
     */
    public static <T extends ClubPageSection> Bundle createArguments(T section) {
        Bundle args = new Bundle();
        args.putParcelable("bundleKeySection", section);

        return args;
    }
    @Inject
    protected TeamColorProvider teamColorProvider;

    @Inject
    ApiClient apiClient;

    @Inject
    EventHubAnalyticsTracker tracker;

    @Inject
    Platform deviceType;

    @BindView(R.id.sectionTitle)
    protected TextView sectionTitle;

    @BindView(R.id.sectionMoreButton)
    protected TextView sectionMoreButton;

    /**
     * Null until onCreate; subclasses may read it from their own onCreate, after the super call,
     * onward.
     */
    protected T section;

    protected abstract View.OnClickListener getSectionMoreClickListener();

    /**
     * Null-safe because the button binding is optional.
     */
    protected void setSectionMoreButtonVisible(boolean visible)
    {
        if(sectionMoreButton != null)
        {
            if(visible)
                sectionMoreButton.setVisibility(View.VISIBLE);
            else
                sectionMoreButton.setVisibility(View.GONE);
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (sectionTitle != null && section != null) {
            // A null or empty title leaves the text from the layout as it is.
            if (!TextUtils.isEmpty(section.getTitle()))
                sectionTitle.setText(section.getTitle());
        }

        if(sectionMoreButton != null) {
            // The listener may be null, which leaves the button without a click handler.
            sectionMoreButton.setOnClickListener(getSectionMoreClickListener());
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires that the fragment was created through a factory that set the arguments, since
        // getArguments() is otherwise null.
        section = getArguments().getParcelable("bundleKeySection");
    }

    @Override public void onContentResume() {

    }
}
