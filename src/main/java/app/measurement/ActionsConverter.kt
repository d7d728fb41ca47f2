/*
 * Copies the ten fields of an ActionsResponse, each under the same name, into the app's Action
 * model, without changing, checking or defaulting any of them.
 */
package app.measurement

import api.response.ActionsResponse
import app.gamestate2.Action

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
