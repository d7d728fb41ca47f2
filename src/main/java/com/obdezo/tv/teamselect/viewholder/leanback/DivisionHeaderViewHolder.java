/*
 * Leanback row header that binds its header TextView in its own constructor and shows the given
 * division name, using empty text for null.
 */
package com.obdezo.tv.teamselect.viewholder.leanback;

import com.obdezo.tv.R;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.RowHeaderPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DivisionHeaderViewHolder extends RowHeaderPresenter.ViewHolder {
    @BindView(R.id.header)
    TextView header;

    public DivisionHeaderViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void bindHeader(String headerText) {
        header.setText(headerText == null ? "" : headerText);
    }
}
