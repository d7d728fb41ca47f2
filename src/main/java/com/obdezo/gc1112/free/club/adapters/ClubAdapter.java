package com.obdezo.gc1112.free.club.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.ImageLoader;

/**
 * Base of the club page's lists (news, stat leaders): the team they show, its text colour, the
 * row cap (0: none) and the one click listener the rows share.
 */
public abstract class ClubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    protected ImageLoader imageLoader;

    protected final Context context;
    protected final Team team;
    protected final int textColor;
    protected final int maxItems;
    protected View.OnClickListener itemClickListener;

    public ClubAdapter(Context context, Team team, int textColor, int maxItems) {
        this.context = context;
        this.team = team;
        this.textColor = textColor;
        this.maxItems = maxItems;
        ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
