/*
 * A calendar header row that carries only a fixed text label and reports ITEM_TYPE_HEADER.
 */
package com.obdezo.tv.calendar.model;

public class HeaderViewModel extends BaseViewModel
{
  private final String label;

  public HeaderViewModel(String label)
  {
    this.label = label;
  }

  public String getLabel()
  {
    return label;
  }

  @Override
  public int getItemType()
  {
    return ITEM_TYPE_HEADER;
  }
}
