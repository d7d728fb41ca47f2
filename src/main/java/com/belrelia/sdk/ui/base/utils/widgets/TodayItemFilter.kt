/*
 * Predicate that matches calendar items whose type equals Today, by equality.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object TodayItemFilter : Function1<ExtCalendarView.ItemData, Boolean> by { it.type == ExtCalendarView.ItemType.Today }
