/*
 * A horizontal row that shows a price description next to a currency-formatted amount, with views
 * inflated lazily through view binding. bind fills both texts, and setTotalStyle turns both bold
 * for a total line.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.dranotix.tickets.databinding.TicketsFragmentTicketdetailsitemPriceItemBinding
import com.dranotix.tickets.util.getFormattedPriceWithCurrencyByLocale
import java.util.Locale

internal class PriceBreakdownItemView(context: Context) : LinearLayout(context) {
  /**
   * Inflation runs on first access to either TextView, that is, on the first bind or setTotalStyle
   * call. It attaches the layout into this view.
   */
  private val root: TicketsFragmentTicketdetailsitemPriceItemBinding by lazy {
    TicketsFragmentTicketdetailsitemPriceItemBinding.inflate(LayoutInflater.from(context), this)
  }

  private val priceDescription: TextView by lazy {
    root.ticketsTvPriceDescription
  }

  private val priceValue: TextView by lazy {
    root.ticketsTvPriceValue
  }

  init {
    orientation = HORIZONTAL
  }

  fun bind(description: String?, currencyCode: String, value: Double) {
    this.priceDescription.text = description
    // Passes both the raw value and a two-decimal string in the default locale, for example 12.5
    // gives "12.5" and "12.50".
    this.priceValue.text = "${currencyCode.getFormattedPriceWithCurrencyByLocale(value.toString(), String.format(Locale.getDefault(), "%.2f", value))}"
  }

  fun setTotalStyle() {
    // Passing the current typeface keeps the font family and only adds bold.
    priceDescription.setTypeface(priceDescription.typeface, Typeface.BOLD)
    priceValue.setTypeface(priceValue.typeface, Typeface.BOLD)
  }
}
