/*
 * Binds one navigation entry to its row view. The constructor fills the container and label fields
 * through ButterKnife. bind() stores the item as the container's tag and styles the label from the
 * shouldFocus flag. A click on the container reads that tag back and passes the item to the
 * listener.
 */
package com.obdezo.tv.navigation.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdezo.tv.R;
import com.obdezo.tv.navigation.model.NavigationItem;

import androidx.core.content.res.ResourcesCompat;
import unnamed.NavigationItemClickListener;

public class NavigationItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.navigation_item_container)
    ViewGroup container;

    @BindView(R.id.navigation_item_label)
    TextView label;

    private NavigationItemClickListener itemClickListener;

    public NavigationItemViewHolder(View itemView, NavigationItemClickListener itemClickListener) {
        super(itemView);

        // container and label stay null until this runs, so bind() must not be called before the
        // constructor finishes.
        ButterKnife.bind(this, itemView);
        this.itemClickListener = itemClickListener;
    }

    public void bind(NavigationItem item, boolean shouldFocus) {
        // onContainerClick reads this tag back; a container that was never bound has no
        // NavigationItem tag, so its clicks do nothing.
        container.setTag(item);

        label.setText(item.getTitle());
        item.getTitle();

        if (shouldFocus) {
            container.requestFocus();
        }

        Context context = label.getContext();

        // The flag picks both style values. For example, true gives the focused color with bold,
        // and false gives the unfocused color with regular. The style follows the argument, not
        // the view's real focus state.
        int colorRes = shouldFocus ? R.color.tv_navigation_focused : R.color.tv_navigation_unfocused;
        int fontRes = shouldFocus ? R.font.inter_bold : R.font.inter_regular;

        int color = ContextCompat.getColor(context, colorRes);
        Typeface fontFamily = ResourcesCompat.getFont(context, fontRes);

        // The color is written only when it differs, but the typeface is set on every bind.
        if (label.getCurrentTextColor() != color) {
            label.setTextColor(color);
        }

        label.setTypeface(fontFamily);
    }

    @OnClick
    public void onContainerClick(View pressedView) {
        Object tag = pressedView.getTag();
        if (tag instanceof NavigationItem) {
            itemClickListener.onNavigationItemClick((NavigationItem) tag);
        }
    }
}
