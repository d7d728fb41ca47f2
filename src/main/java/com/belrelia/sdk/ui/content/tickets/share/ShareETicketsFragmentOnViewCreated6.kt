/*
 * Creates a TicketsHeaderHolder for the given parent ViewGroup and acts as a single shared
 * one-argument holder factory.
 */
package com.belrelia.sdk.ui.content.tickets.share

import android.view.ViewGroup

internal object ShareETicketsFragmentOnViewCreated6 : Function1<ViewGroup, ShareETicketsFragment.TicketsHeaderHolder> {
  override fun invoke(p: ViewGroup): ShareETicketsFragment.TicketsHeaderHolder =
      ShareETicketsFragment.TicketsHeaderHolder(p)
}
