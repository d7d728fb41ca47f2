package app.measurement

import analytics.internal.AnalyticsLogger
import analytics.internal.AnalyticsLoggerHolder
import api.response.ActionsResponse
import app.gamestate2.Action

class ModelConverter : FlagSupplier {
    override fun get(): Any? =
        (AnalyticsLoggerHolder.supplier.get() as AnalyticsLogger).numericFlagValue().toInt()

    companion object {
        @JvmStatic
        fun ActionsResponse.convertToModel() = Action(
            gameCentre = this.gameCentre,
            ottProduct = this.ottProduct,
            condensedGame = this.condensedGame,
            threeMinRecap = this.threeMinRecap,
            threeMinRecapFr = this.threeMinRecapFr,
            tickets = this.tickets,
            homeRadio = this.homeRadio,
            awayRadio = this.awayRadio,
            homeRadioFr = this.homeRadioFr,
            awayRadioFr = this.awayRadioFr
        )
    }
}
