/*
 * Wraps a team drawer entry and binds it into a row with the team logo, the team name and a root
 * layout. Each bind loads the logo through the image loader, sets a top margin from the item's
 * padding flag and applies selected or unselected styling. Each value is written in both branches,
 * so a recycled row never keeps the margin, background or text color of its previous item.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.TeamNavItem;

import javax.inject.Inject;

import com.obdezo.gc1112.free.core.utils.ColorResolver;
import unnamed.DimenResources;
import unnamed.ImageLoader;
import unnamed.Layouts;
import unnamed.NavItemWrapper;
import androidx.core.widget.TextViewCompat;
import unnamed.BaseBinding;

public final class NavItemTeamWrapper extends NavItemWrapper {

    private final ImageLoader imageLoader;
    private final DimenResources dimens;
        private final ColorResolver colorResources;

    // Accessor for the private constructor.
    public NavItemTeamWrapper(ImageLoader imageLoader,
                              DimenResources dimens,
                              ColorResolver colorResources,
                              TeamNavItem item,
                              byte b) {
        this(imageLoader, dimens, colorResources, item);
    }

    private NavItemTeamWrapper(ImageLoader imageLoader,
                               DimenResources dimens,
                               ColorResolver colorResources,
                               TeamNavItem item) {
        super(Layouts.teamNavDrawerItem, item);
        this.imageLoader = imageLoader;
        this.dimens = dimens;
        this.colorResources = colorResources;
    }

        @Override
        public final void bindItem(BaseBinding viewHolder) {
            NavItemTeamWrapper.Binding binding = (NavItemTeamWrapper.Binding) viewHolder;
            super.bindItem(binding);
            Team team = ((TeamNavItem) item).getTeam();
            imageLoader.loadTeamImage(binding.teamLogoImageView, team);
            binding.teamNameTextView.setText(team.getTeamName());
            // When top padding is shown, the top margin is dimens.toPixels(16), otherwise 0; the
            // other three margins are always reset to 0.
            final int padding = ((TeamNavItem) item).isShowTopPadding()
                    ? this.dimens.toPixels(16) : 0;
            // The cast requires the parent to supply margin-capable params, otherwise it throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) binding.rootRelativeLayout.getLayoutParams();
            layoutParams.setMargins(0, padding, 0, 0);
            // Setting the params back makes the new margin take effect; changing them in place
            // alone does not request a layout.
            binding.rootRelativeLayout.setLayoutParams(layoutParams);

            final View view = binding.getRoot();

            // Selected rows use the active text style, a solid selected background and the
            // selected tint as text color.
            if (((TeamNavItem) item).isSelected()) {
                TextViewCompat.setTextAppearance(binding.teamNameTextView,
                        R.style.TextAppearance_NHL_NavigationItemActive);
                view.setBackgroundResource(R.color.navigation_drawer_selected_background_color);
                // The text color is set after setTextAppearance, because the style may overwrite
                // it.
                binding.teamNameTextView.setTextColor(
                        colorResources.getColor(R.color.navigation_tint_selected));
            } else {
                TextViewCompat.setTextAppearance(binding.teamNameTextView,
                        R.style.TextAppearance_NHL_NavigationItem);
                // Unselected rows get the theme's selectable item background for touch feedback;
                // the TypedArray is recycled after it is read.
                int[] attrs = { android.R.attr.selectableItemBackground };
                TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
                Drawable drawable = ta.getDrawable(0);
                ta.recycle();
                view.setBackground(drawable);
                // The plain tint color replaces any selected color left over from a recycled row.
                binding.teamNameTextView.setTextColor(
                        colorResources.getColor(R.color.navigation_tint));
            }
        }

    @Override public final boolean isClickable() {
        return true;
    }

    /**
     * Row holder filled by the generated binding class.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.teamLogoImageView) ImageView teamLogoImageView;
        @BindView(R.id.teamNameTextView) TextView teamNameTextView;
        @BindView(R.id.rootRelativeLayout) RelativeLayout rootRelativeLayout;

        public Binding(View itemView) {
            super(itemView);
        }
    }


        /**
         * Holds the injected loader, dimension helper and color resolver; the team item is passed
         * in for each entry.
         */
        public static final class Factory {
            public final ImageLoader imageLoader;
            public final DimenResources dimens;
            public final ColorResolver colorResources;

                    @Inject
        public Factory(ImageLoader imageLoader,
                       DimenResources dimens,
                       ColorResolver colorResources) {
            this.imageLoader = imageLoader;
            this.dimens = dimens;
            this.colorResources = colorResources;
        }
    }
}
