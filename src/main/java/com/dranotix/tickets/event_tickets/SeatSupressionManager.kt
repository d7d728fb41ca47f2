/*
 * Builds the section, row and seat labels and the GA banner flags shown for one ticket by passing
 * one immutable SeatSupression through a fixed series of copy steps. Each step reads the ticket,
 * its label overrides and ConfigManager flags and replaces the running value, so later steps win.
 * Section, row and seat overrides are applied first, then the GA rules, which can null titles or
 * blank row and seat again.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.event_tickets.SeatSupression.Item
import com.dranotix.tickets.event_tickets.SeatSupression.SpecialCase
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager

/**
 * Defines final information that should be displayed
 * based on defined rules for seat data
 */
class SeatSupressionManager(
    val configManager: ConfigManager,
    val ticket: TmxEventTicketsResponseBody.EventTicket,
    val labels: SeatSupressionLabels
) {
    /**
     * Lazy, so the check that the source is HOST and the config is US or Canada runs at most once
     * per manager, and only when a GA condition reaches it.
     */
    private val hostUsCaCheck by lazy { isTicketHostUSCA(ticket, configManager) }

    operator fun invoke(): SeatSupression {

        // Values start as the display labels, and the override steps below fill in the titles.
        var suppression = SeatSupression(
            section = Item(value = labels.displaySectionLabel),
            row = Item(value = labels.displayRowLabel)
        )

        // A suppressed section is reset to a default Item for Archtics-only configs or MICROFLEX
        // tickets and blanked otherwise. An unsuppressed one keeps its value and takes the
        // override text as its title. It falls back to defaultSectionLabel when that text is null
        // or blank, as it does when there is no override.
        ticket.mSectionLabelOverride?.let {
            suppression = if (it.mSuppressed) {
                if (configManager.isArchticsOnly || ticket.source == EventSource.MICROFLEX) {
                    suppression.copy(section = Item())
                } else {
                    suppression.copy(section = suppression.section.copy(title = "", value = ""))
                }
            } else {
                if (it.mValue.isNullOrBlank()) {
                    suppression.copy(
                        section = suppression.section.copy(title = labels.defaultSectionLabel)
                    )
                } else {
                    suppression.copy(section = suppression.section.copy(title = it.mValue))
                }
            }
        } ?: run {
            suppression = suppression.copy(
                section = suppression.section.copy(title = labels.defaultSectionLabel)
            )
        }

        // Replaces the whole special case, so the barcode title pairs the generalAdmission label
        // with the raw section label.
        if (ticket.mGeneralAdmission && hostUsCaCheck) {
            suppression = suppression.copy(
                specialCase = SpecialCase(
                    sectionAsGATitleForBarcode = Item(labels.generalAdmission, ticket.mSectionLabel)
                )
            )
        }

        if (ticket.mGeneralAdmission && (configManager.isArchticsOnly || hostUsCaCheck)) {
            suppression = suppression.copy(
                row = suppression.row.copy(title = "", value = ""),
                seat = suppression.seat.copy(title = "", value = ""),
            )
        }

        // Unlike the section step, the row and seat steps also reset the value to the display
        // label. For example, an override with mValue "  " gives the title defaultRowLabel.
        ticket.mRowLabelOverride?.let {
            suppression = if (it.mSuppressed) {
                suppression.copy(row = suppression.row.copy(title = "", value = ""))
            } else {
                if (it.mValue.isNullOrBlank()) {
                    suppression.copy(row = suppression.row.copy(title = labels.defaultRowLabel, value = labels.displayRowLabel))
                } else {
                    suppression.copy(row = suppression.row.copy(title = it.mValue, value = labels.displayRowLabel))
                }
            }
        } ?: run {
            suppression = suppression.copy(row = suppression.row.copy(title = labels.defaultRowLabel, value = labels.displayRowLabel))
        }

        ticket.mSeatLabelOverride?.let {
            suppression = if (it.mSuppressed) {
                suppression.copy(seat = suppression.seat.copy(title = "", value = ""))
            } else {
                if (it.mValue.isNullOrBlank()) {
                    suppression.copy(seat = suppression.seat.copy(title = labels.defaultSeatLabel, value = labels.displaySeatLabel))
                } else {
                    suppression.copy(seat = suppression.seat.copy(title = it.mValue, value = labels.displaySeatLabel))
                }
            }
        } ?: run {
            suppression = suppression.copy(seat = suppression.seat.copy(title = labels.defaultSeatLabel, value = labels.displaySeatLabel))
        }

        // Titles become null here rather than "", and the full-width banner is chosen, but the
        // next step can still switch to the side banner.
        if (ticket.isSeatTypeGA() && configManager.isNotNA) {
            suppression = suppression.copy(
                section = suppression.section.copy(title = null),
                row = suppression.row.copy(title = null),
                seat = suppression.seat.copy(title = null),
                specialCase = suppression.specialCase.copy(
                    showGAFullWidthBanner = true,
                    showGASideBanner = false
                )
            )
        }

        // Runs after the row and seat steps. For GA tickets at US or Canada hosts, Archtics-only
        // GA tickets and MICROFLEX GA seat types, it blanks row and seat again and picks the side
        // banner over the full-width one.
        if ((ticket.mGeneralAdmission && hostUsCaCheck) ||
            (ticket.mGeneralAdmission && (configManager.isArchticsOnly || hostUsCaCheck)) ||
            ((ticket.isSeatTypeGA() && ticket.source == EventSource.MICROFLEX))
        ) {
            suppression = suppression.copy(
                specialCase = suppression.specialCase.copy(
                    showGASideBanner = true,
                    showGAFullWidthBanner = false
                ),
                row = suppression.row.copy(title = "", value = ""),
                seat = suppression.seat.copy(title = "", value = "")
            )
        }

        return suppression
    }
}
