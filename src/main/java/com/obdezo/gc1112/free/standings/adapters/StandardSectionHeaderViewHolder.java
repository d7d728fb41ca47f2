/*
 * Binds a standings section header: a titled header sized to its content, or a 3-pixel strip when
 * the section has no title, with the section's background and text colors applied to the container
 * and its children.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.adapter.SectionedRecyclerAdapter;
import com.obdezo.core.model.BaseViewHolder;

public class StandardSectionHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.headerContainer)
    LinearLayout headerContainer;

    @BindView(R.id.header)
    TextView divisionTextView;

    public StandardSectionHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(SectionedRecyclerAdapter.Section data) {
        // A null or empty title collapses the container to 3 pixels tall so it acts as a thin
        // divider; the header text is not changed in this case.
        if (TextUtils.isEmpty(data.getTitle())) {
            headerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3));
        } else {
            divisionTextView.setText(data.getTitle());
            headerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        headerContainer.setBackgroundColor(data.getBackgroundColor());

        // Every child of the container is cast to TextView, so the layout must hold only TextViews
        // or this throws ClassCastException.
        for (int i = 0; i < headerContainer.getChildCount(); i++) {
            TextView v = (TextView) headerContainer.getChildAt(i);
            v.setTextColor(data.getTextColor());
        }
    }
}
