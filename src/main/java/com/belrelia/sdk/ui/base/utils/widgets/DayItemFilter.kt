/*
 * Predicate that matches calendar items of type Day, compared by identity.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object DayItemFilter : Function1<ExtCalendarView.ItemData, Boolean> by { it.type === ExtCalendarView.ItemType.Day }
