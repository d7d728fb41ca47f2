/*
 * A small panel with a date text and a time text. Every constructor inflates its layout and binds
 * both fields. setTimeOnly blanks the date so a reused panel shows no leftover date, and
 * setDateAndTime fills both texts.
 */
package com.obdezo.gc1112.free.gameCenter.views.seasonSeries;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SeriesGamePreview extends ConstraintLayout {

  @BindView(R.id.series_game_date) TextView gameDate;
  @BindView(R.id.series_game_time) TextView gameTime;

  /**
   * Constructor for building the panel in code, which SeasonSeriesGameView does for scheduled
   * games.
   */
  public SeriesGamePreview(Context context) {
    super(context);
    init(context);
  }


  public SeriesGamePreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }


  public SeriesGamePreview(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }


  private void init(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_series_game_preview, this, true);
    ButterKnife.bind(this);
  }

  public void setTimeOnly(String time) {
    gameDate.setText("");
    gameTime.setText(time);
  }

  public void setDateAndTime(String date, String time) {
    gameDate.setText(date);
    gameTime.setText(time);
  }
}
