/*
 * Wraps a standard drawer entry for the list and binds it into a row with an icon and a title. The
 * icon comes from a drawable resource when one is set, otherwise from an image URL loaded by
 * Glide, otherwise the icon slot is hidden. Selection changes the title style, the row background
 * and the icon tint. Both states are written on every bind, so a recycled row carries nothing over
 * from its previous item.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer.wrappers;

import com.obdezo.gc1112.free.R;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.StandardNavItem;

import javax.inject.Inject;

import com.obdezo.gc1112.free.core.utils.ColorResolver;
import unnamed.DrawableTinter;
import com.bumptech.glide.Glide;
import unnamed.NavItemDependencies;
import unnamed.Layouts;
import unnamed.NavItemWrapper;
import androidx.core.widget.TextViewCompat;
import unnamed.BaseBinding;

public final class NavItemDefaultWrapper extends NavItemWrapper {

        private final NavItemDependencies dependencies;
        private final ColorResolver colorResources;

    // Accessor for the private constructor.
    public NavItemDefaultWrapper(NavItemDependencies dependencies,
                                 ColorResolver colorResources,
                                 StandardNavItem item,
                                 byte b) {
        this(dependencies, colorResources, item);
    }

    private NavItemDefaultWrapper(NavItemDependencies dependencies,
                                  ColorResolver colorResources,
                                  StandardNavItem item) {
        super(Layouts.standardNavDrawerItem, item);
        this.dependencies = dependencies;
        this.colorResources = colorResources;
    }

        @Override
        public final void bindItem(BaseBinding viewHolder) {
            NavItemDefaultWrapper.Binding binding = (NavItemDefaultWrapper.Binding) viewHolder;
            super.bindItem(binding);
            View view = binding.getRoot();
            int drawableRes = ((StandardNavItem) item).getDrawResource();
            String imageUrl = ((StandardNavItem) item).getIconUrl();

            // A resource id of 0 means none, so a set resource takes priority over a URL;
            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned across
            // rows.
            if (drawableRes != 0) {
                binding.iconImageView.setVisibility(View.VISIBLE);
                binding.iconImageView.setImageResource(drawableRes);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                binding.iconImageView.setVisibility(View.VISIBLE);
                // Glide loads asynchronously, tied to the row's context, and sets the image later.
                Glide.with(view.getContext()).load(imageUrl).into(binding.iconImageView);
            } else {
                binding.iconImageView.setVisibility(View.INVISIBLE);
            }

            binding.titleTextView.setText(((StandardNavItem) item).getTitleText());

            if (((StandardNavItem) item).isSelected()) {
                TextViewCompat.setTextAppearance(binding.titleTextView,
                        R.style.TextAppearance_NHL_NavigationItemActive);
                view.setBackgroundResource(R.color.navigation_drawer_selected_background_color);

                // Only a drawable that the view already holds can be tinted here.
                Drawable iconDrawable = binding.iconImageView.getDrawable();
                if (iconDrawable != null) {
                    DrawableTinter.tint(iconDrawable,
                        colorResources.getColor(R.color.navigation_tint_selected));
                }
            } else {
                TextViewCompat.setTextAppearance(binding.titleTextView,
                        R.style.TextAppearance_NHL_NavigationItem);
                // Resolves the theme's selectable background, which gives unselected rows the
                // touch-feedback drawable; the TypedArray must be recycled after it is read.
                int[] attrs = { android.R.attr.selectableItemBackground };
                TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
                Drawable drawable = ta.getDrawable(0);
                ta.recycle();
                view.setBackground(drawable);

                if (binding.iconImageView.getDrawable() != null) {
                    // The unselected path passes a null tint list where the selected path passes
                    // the selected color.
                    DrawableTinter.tint(binding.iconImageView.getDrawable(), (ColorStateList) null);
                }
            }
        }

    @Override public final boolean isClickable() {
        return true;
    }

    /**
     * Row holder whose fields are filled by the generated view binding class.
     */
    public static class Binding extends BaseBinding {
        @BindView(R.id.iconImageView) ImageView iconImageView;
        @BindView(R.id.titleTextView) TextView titleTextView;

        public Binding(View itemView) {
            super(itemView);
        }
    }


        /**
         * Holds the injected helpers a wrapper needs; the nav item itself is passed in for each
         * entry.
         */
        public static final class Factory {
            public final NavItemDependencies dependencies;
            public final ColorResolver colorResources;

                    @Inject
        public Factory(NavItemDependencies dependencies,
                       ColorResolver colorResources) {
            this.dependencies = dependencies;
            this.colorResources = colorResources;
        }
    }
}
