/*
 * Holder for an ordinary entry with an icon and a title. bind tags the row, picks an icon source,
 * sets the title, then styles the text, background and icon tint as active or inactive. The text
 * appearance call depends on the SDK level, because the single-argument overload exists only from
 * API 23.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.annotation.TargetApi;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;
import com.obdezo.gc1112.free.core.navigation.model.StandardNavItem;

public class StandardNavDrawerViewHolder extends NavDrawerViewHolder {
    private final static String TAG = StandardNavDrawerViewHolder.class.getSimpleName();

    @BindView(R.id.iconImageView) ImageView iconImageView;
    @BindView(R.id.titleTextView) TextView titleTextView;

    private StandardNavItem standardNavItem;

    public StandardNavDrawerViewHolder(View itemView, View.OnClickListener onClickListener) {
        super(itemView);
        itemView.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(NavItem navItem) {
        standardNavItem = (StandardNavItem) navItem;

        // The adapter's onClick casts this tag back to a NavItem.
        itemView.setTag(standardNavItem);

        // A nonzero drawable resource wins over the URL; for example, resource 0 with a non-empty
        // URL loads through Glide. With neither, the icon is INVISIBLE rather than GONE, so it
        // still takes its space and titles stay lined up.
        if(standardNavItem.getDrawResource() != 0){
            iconImageView.setVisibility(View.VISIBLE);
            iconImageView.setImageResource(standardNavItem.getDrawResource());
        } else if (!TextUtils.isEmpty(standardNavItem.getIconUrl())){
            iconImageView.setVisibility(View.VISIBLE);
            Glide.with(iconImageView.getContext())
                    .load(standardNavItem.getIconUrl())
                    .into(iconImageView);
        } else {
            iconImageView.setVisibility(View.INVISIBLE);
        }

        titleTextView.setText(standardNavItem.getTitleText());

        // setTextAppearance(int) was added in API 23 (M); older devices use the Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextStyleM(navItem.isActive());
        } else {
            setTextStyleLessThanM(navItem.isActive());
        }

        // Both branches set the background and the tint, so a recycled holder never keeps the
        // styling of the item it showed before.
        if(navItem.isActive()){
            itemView.setBackgroundResource(R.color.navigation_drawer_selected_background_color);
            setImageTint(iconImageView,R.color.navigation_tint_selected);
        } else {
            // Reads the theme's selectableItemBackground so inactive rows get the standard touch
            // feedback; the TypedArray is recycled right after index 0 is read.
            int[] attrs = {android.R.attr.selectableItemBackground};
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attrs);
            Drawable clickableItemBackgroundDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
            itemView.setBackground(clickableItemBackgroundDrawable);
            setImageTint(iconImageView,R.color.navigation_tint);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void setTextStyleM(boolean isActive) {
        if(isActive){
            titleTextView.setTextAppearance(R.style.TextAppearance_NHL_NavigationItemActive);
        }else{
            titleTextView.setTextAppearance(R.style.TextAppearance_NHL_NavigationItem);
        }
    }

    private void setTextStyleLessThanM(boolean isActive) {
        if(isActive){
            titleTextView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_NavigationItemActive);
        }else{
            titleTextView.setTextAppearance(itemView.getContext(), R.style.TextAppearance_NHL_NavigationItem);
        }
    }
}
