/*
 * Holder for a team row. bind tags the row for the adapter's click handler, loads the logo through
 * the NHLImageUtil given at construction, shows the team name, and sets the row's top margin from
 * the item's padding flag. The active flag controls the text appearance, background and name color
 * together, and each of these is set on every bind, so a reused holder is fully restyled.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.TeamNavItem;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

public class TeamNavDrawerViewHolder extends NavDrawerViewHolder {

    private final static String TAG = TeamNavDrawerViewHolder.class.getSimpleName();

    @BindView(R.id.teamLogoImageView)
    ImageView teamLogoImageView;

    @BindView(R.id.teamNameTextView)
    TextView teamNameTextView;

    @BindView(R.id.rootRelativeLayout) RelativeLayout rootRelativeLayout;

    private NHLImageUtil nhlImageUtil;

    private TeamNavItem teamNavItem;

    /**
     * onClickListener is the adapter; the same NHLImageUtil serves every later bind.
     */
    public TeamNavDrawerViewHolder(View itemView, NHLImageUtil nhlImageUtil, View.OnClickListener onClickListener) {
        super(itemView);
        itemView.setOnClickListener(onClickListener);
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public void bind(NavItem navItem) {
        teamNavItem = (TeamNavItem) navItem;

        itemView.setTag(teamNavItem);

        // Logo and name both come from the item's team, so getTeam() must not return null.
        nhlImageUtil.loadTeamImage(teamLogoImageView, teamNavItem.getTeam());

        teamNameTextView.setText(teamNavItem.getTeam().getTeamName());

        // Add a top margin to items that show top padding
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootRelativeLayout
                .getLayoutParams();
        // The cast assumes rootRelativeLayout is the item's root view inside the RecyclerView. The
        // else branch sets the margin back to zero so a reused holder drops an old margin.
        if(teamNavItem.isShowTopPadding()){
            params.setMargins(0, convertDpToPixel(rootRelativeLayout.getContext(), 16f), 0, 0);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        // Setting the params again requests a layout so the changed margin is applied.
        rootRelativeLayout.setLayoutParams(params);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextStyleM(navItem.isActive());
        } else {
            setTextStyleLessThanM(navItem.isActive());
        }

        if(navItem.isActive()){
            itemView.setBackgroundResource(R.color.navigation_drawer_selected_background_color);
            // The team row tints the name text, not the logo, so the loaded logo keeps its own
            // colors.
            setTextTint(teamNameTextView,R.color.navigation_tint_selected);
        } else {
            // Same as the standard row: reads the theme's selectableItemBackground, then recycles
            // the TypedArray after reading index 0.
            int[] attrs = {android.R.attr.selectableItemBackground};
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attrs);
            Drawable clickableItemBackgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            itemView.setBackground(clickableItemBackgroundDrawable);
            setTextTint(teamNameTextView, R.color.navigation_tint);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void setTextStyleM(boolean isActive) {
        if(isActive){
            teamNameTextView.setTextAppearance(R.style.TextAppearance_NHL_NavigationItemActive);
        }else{
            teamNameTextView.setTextAppearance(R.style.TextAppearance_NHL_NavigationItem);
        }
    }

    private void setTextStyleLessThanM(boolean isActive) {
        if(isActive){
            teamNameTextView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_NavigationItemActive);
        }else{
            teamNameTextView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_NavigationItem);
        }
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates: 16dp at
     * density 1.5 gives 24, and 10dp at density 1.33 gives 13.3, which becomes 13.
     */
    public int convertDpToPixel(Context context, float dp){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
