/*
 * Base class for drawer row holders. Each subclass shows one NavItem in bind, and two helpers
 * resolve a color resource through the row's resources to tint an icon drawable or a text color.
 */
package com.obdezo.gc1112.free.core.navigation.adapter.holders;

import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.navigation.model.NavItem;

public abstract class NavDrawerViewHolder extends BaseViewHolder {

    public NavDrawerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(NavItem navItem);

    protected void setImageTint(ImageView imageView, final @ColorRes int color) {
        // Tints the drawable the view holds right now, so nothing happens if the view has no
        // drawable yet.
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // Passing a null theme resolves the color resource without the current theme.
            DrawableCompat.setTint(drawable, ResourcesCompat.getColor(itemView.getResources(), color, null));
            imageView.setImageDrawable(drawable);
        }
    }

    protected void setTextTint(TextView textView, final @ColorRes int color){
        textView.setTextColor(ResourcesCompat.getColor(itemView.getResources(), color,null));
    }
}
