/*
 * Predicate that matches calendar items of type MonthTitle, compared by identity.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object MonthTitleItemFilter : Function1<ExtCalendarView.ItemData, Boolean> by { it.type === ExtCalendarView.ItemType.MonthTitle }
