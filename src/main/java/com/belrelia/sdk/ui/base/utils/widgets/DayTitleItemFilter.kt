/*
 * Predicate that matches calendar items whose type is DayTitle, by identity.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object DayTitleItemFilter : Function1<ExtCalendarView.ItemData, Boolean> by { it.type === ExtCalendarView.ItemType.DayTitle }
