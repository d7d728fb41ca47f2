/*
 * Calendar list rows report their kind through getItemType as one of these constants.
 */
package com.obdezo.tv.calendar.model;

public abstract class BaseViewModel
{

  public static final int ITEM_TYPE_HEADER = 1;
  public static final int ITEM_TYPE_DAY = 2;

  public abstract int getItemType();

}
