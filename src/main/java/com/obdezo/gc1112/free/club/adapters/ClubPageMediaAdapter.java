/*
 * Base for club page media lists, holding the team, text color, item limit and click listener that
 * subclasses use when binding. The constructor runs dependency injection, so the injected helpers
 * are set before any subclass code runs after super returns.
 */
package com.obdezo.gc1112.free.club.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import javax.inject.Inject;

public abstract class ClubPageMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Team team;
    protected int textColor;
    /**
     * Upper bound on shown rows as applied by subclasses; ClubPageVideoAdapter treats 0 as no
     * limit.
     */
    protected int maxItemsToShow;
    protected View.OnClickListener itemClickListener;
    @Inject TeamResourceHelper resourceHelper;
    @Inject NHLImageUtil nhlImageUtil;
    @Inject OverrideStrings overrideStrings;

    /**
     * Injection happens inside the constructor, so an instance is usable without a separate inject
     * call, but the injector component must already exist.
     */
    public ClubPageMediaAdapter(final Team team, int textColor, int maxItemsToShow) {
        super();

        this.team = team;
        this.textColor = textColor;
        this.maxItemsToShow = maxItemsToShow;

        // Inject
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
