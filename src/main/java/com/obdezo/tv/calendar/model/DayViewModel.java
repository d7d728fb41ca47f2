/*
 * Holds one calendar day cell: its date, its preformatted date and game-count texts, and flags for
 * favorite, selected month and today. All values are set once in the constructor, and there are no
 * setters.
 */
package com.obdezo.tv.calendar.model;

import org.joda.time.LocalDate;

public class DayViewModel extends BaseViewModel
{
  private boolean hasFavorite;
  private boolean isSelectedMonth;
  private boolean isToday;
  private String gameCountText;
  private String dateText;
  private LocalDate date;

  /**
   * The text arguments are stored as given; any formatting happens before construction.
   */
  public DayViewModel(LocalDate date, String dateText, String gameCountText, boolean hasFavorite, boolean isSelectedMonth, boolean isToday)
  {
    this.hasFavorite = hasFavorite;
    this.isSelectedMonth = isSelectedMonth;
    this.isToday = isToday;
    this.gameCountText = gameCountText;
    this.date = date;
    this.dateText = dateText;
  }

  public LocalDate getDate()
  {
    return date;
  }

  public String getDateText()
  {
    return dateText;
  }

  public String getGameCountText()
  {
    return gameCountText;
  }

  public boolean hasFavorite()
  {
    return hasFavorite;
  }

  public boolean isSelectedMonth()
  {
    return isSelectedMonth;
  }

  public boolean isToday()
  {
    return isToday;
  }

  @Override
  public int getItemType()
  {
    // Marks this row as a day, as opposed to a header.
    return ITEM_TYPE_DAY;
  }
}
