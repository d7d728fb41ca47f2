/*
 * Shows a section label in the audio list: bindData copies the list item's header text into the
 * bound text view, and the adapter uses this holder for items that carry no game.
 */
package com.obdezo.gc1112.free.audio.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.models.NHLAudioListItem;
import com.obdezo.core.model.BaseViewHolder;

public class NHLAudioHeaderViewHolder extends BaseViewHolder {

  @BindView(R.id.nhlAudioItemHeaderTextView) TextView headerText;

  public NHLAudioHeaderViewHolder(final View view) {
    super(view);
  }

  public void bindData(final NHLAudioListItem listItem) {

    headerText.setText(listItem.getHeaderText());
  }
}
