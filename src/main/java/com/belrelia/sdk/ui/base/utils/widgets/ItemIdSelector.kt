/*
 * Maps a calendar item to its id, as a reusable function object.
 */
package com.belrelia.sdk.ui.base.utils.widgets

internal object ItemIdSelector : Function1<ExtCalendarView.ItemData, Long> by { it.id }
