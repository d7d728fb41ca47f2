/*
 * Predicate that matches calendar items whose type equals Divider, by equality.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object DividerItemFilter : Function1<ExtCalendarView.ItemData, Boolean> by { it.type == ExtCalendarView.ItemType.Divider }
