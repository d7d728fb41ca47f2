/*
 * Shows a section header row. bind copies the item's header text into the bound text view,
 * replacing whatever a recycled view showed before.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;

public class NHLTvHeaderViewHolder extends NHLTvViewHolder {

    @BindView(R.id.nhlAudioItemHeaderTextView)
    TextView nhlTvItemSectionHeaderTextView;

    public NHLTvHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(NHLTvItem tvItem) {
        nhlTvItemSectionHeaderTextView.setText(tvItem.getHeaderText());
    }
}
