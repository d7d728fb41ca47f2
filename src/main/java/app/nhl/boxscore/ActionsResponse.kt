package app.nhl.boxscore

import json.JsonKey

/**
 * Every key is required and non-null, so a payload missing any link string fails to map.
 */
data class ActionsResponse(
  @JsonKey("ottProduct") val ottProduct: String,
  @JsonKey("condensedGame") val condensedGame: String,
  @JsonKey("threeMinRecap") val threeMinRecap: String
)
