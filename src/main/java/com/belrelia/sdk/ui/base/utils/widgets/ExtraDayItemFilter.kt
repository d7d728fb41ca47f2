/*
 * Predicate that matches calendar items whose type equals ExtraDay, by equality.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object ExtraDayItemFilter : Function1<ExtCalendarView.ItemData, Boolean> by { it.type == ExtCalendarView.ItemType.ExtraDay }
