/*
 * Builds one club page section: a horizontal row of insider images, each of which opens a web
 * page. newInstance puts the team and section into the fragment arguments. onViewCreated reads the
 * section's item list and hands it to InsiderAdapter, which inflates one InsiderViewHolder per
 * visible item. Each holder keeps its item's URL in the item view's tag, and on a tap it opens the
 * web view with the enclosing fragment's team name and id.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.club.ShortContent;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import java.util.List;

/**
 * Club page section that shows the insider items of a section as a horizontal row of images; a tap
 * opens the item's page in the web view, titled with the team name.
 */
public class ClubInsiderFragment extends ClubPageContentFragment<InsiderMoreSection> {

    /**
     * Assigned anew each time the view is created.
     */
    private RecyclerView insiderRecyclerView;

    public static ClubInsiderFragment newInstance(Team team, InsiderMoreSection section) {
        ClubInsiderFragment instance = new ClubInsiderFragment();
        instance.setArguments(createArguments(team, section));
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState, R.layout.base_fragment_club_page_insider);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The row shows every insider item, so the title bar's "more" button is hidden.
        sectionTitle.setMoreButtonVisible(false);

        insiderRecyclerView = view.findViewById(R.id.insider_recycler_view);
        List<ShortContent> insiderContent = section.getContent();
        // With a null or empty list, no adapter is set and the row takes no space; for example, a
        // section with zero items leaves only the title bar.
        if (insiderContent != null && insiderContent.size() > 0) {
            insiderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            insiderRecyclerView.setAdapter(new InsiderAdapter(insiderContent));
        } else {
            insiderRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * One insider item: its image, opening the item's URL on a tap.
     */
    class InsiderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView backgroundImageView;

        InsiderViewHolder(View itemView) {
            super(itemView);
            backgroundImageView = itemView.findViewById(R.id.insiderItemImage);
        }

        void bind(ShortContent item) {
            // The holder is its own listener and reads the URL from the tapped view's tag, so
            // rebinding a recycled holder replaces both together.
            itemView.setOnClickListener(this);
            itemView.setTag(item.getUrl());
            // A null or empty image URL clears the image, so a recycled holder does not keep
            // showing the picture of an earlier item.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(itemView.getContext()).load(item.getImageUrl()).into(backgroundImageView);
            } else {
                Glide.with(itemView.getContext()).clear(backgroundImageView);
            }
        }

        @Override
        public void onClick(View view) {
            String url = (String) view.getTag();
            // The inner class reads the enclosing fragment's team for the page title and team id.
            WebViewActivity.startWebView(view.getContext(), url, team.getTeamName(), true, team.getId());
        }
    }

    class InsiderAdapter extends RecyclerView.Adapter<InsiderViewHolder> {

        /**
         * Keeps the list it was given rather than a copy, so positions index the section's own
         * list.
         */
        private final List<ShortContent> links;

        InsiderAdapter(List<ShortContent> links) {
            this.links = links;
        }

        @Override
        public InsiderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches each item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_insider_item, parent, false);
            return new InsiderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InsiderViewHolder holder, int position) {
            holder.bind(links.get(position));
        }

        @Override
        public int getItemCount() {
            // Every item in the list gets a cell; there is no header or footer offset.
            return links.size();
        }
    }
}
