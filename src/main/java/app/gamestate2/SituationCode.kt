/*
 * Parses a four-digit on-ice situation string into goalie and skater counts for each side and
 * rejects anything outside the allowed ranges, except the two shootout codes. The even-strength,
 * empty-net, shootout and shorthanded flags are recomputed from those four counts on every read.
 */
package app.gamestate2

/**
 * SituationCode is dependent upon game state to describe the situation on the ice at any given moment.
 * (example: is one team pulled the goalie, or does one team have an extra skater)
 * It is a string of digits consisting of the following:
 *                  awayGoalie number
 *                  awaySkater number
 *                  homeSkater number
 *                  homeGoalie number.
 */
class SituationCode(situationCode: String){

    val awayGoalie: Int
    val awaySkaters: Int
    val homeSkaters: Int
    val homeGoalie: Int

    init {
        // Each character becomes its digit, or null if it is not a digit; a string shorter than
        // four characters makes the index reads below throw.
        val dictionaryFormat = situationCode.toCharArray().map { it.toString().toIntOrNull() }
        val awayGoalie = dictionaryFormat[0]
        val awaySkaters = dictionaryFormat[1]
        val homeSkaters = dictionaryFormat[2]
        val homeGoalie = dictionaryFormat[3]

        val skaterPermittedValues = listOf(3, 4, 5, 6)
        val goaliePermittedValues = listOf(0, 1)

        val awayGoalieCheck = awayGoalie in goaliePermittedValues
        val awaySkatersCheck = awaySkaters in skaterPermittedValues
        val homeSkatersCheck = homeSkaters in skaterPermittedValues
        val homeGoalieCheck = homeGoalie in goaliePermittedValues

        // Shootout codes put one skater on a side, below the permitted 3 to 6, so they pass only
        // as these exact strings; any other failing code, such as "1271" with 2 away skaters,
        // makes require throw IllegalArgumentException.
        val shootoutCheck: Boolean = (situationCode == "0101" || situationCode == "1010")

        require(
            (awayGoalieCheck && awaySkatersCheck && homeSkatersCheck && homeGoalieCheck)
                    || shootoutCheck)

        this.awayGoalie = awayGoalie ?: 0
        this.awaySkaters = awaySkaters ?: 0
        this.homeSkaters = homeSkaters ?: 0
        this.homeGoalie = homeGoalie ?: 0
    }

    /**
     * True only when skater counts match, both nets are manned and each side has fewer than five
     * skaters: "1441" gives true, "1551" false.
     */
    val isEvenStrength: Boolean
        get() {
            return this.awaySkaters == this.homeSkaters &&
                    !(this.isAwayEmptyNet || this.isHomeEmptyNet) &&
                    this.homeSkaters < 5
        }

    val isAwayEmptyNet: Boolean
        get() {
            return this.awayGoalie == 0 && !this.isShootout && this.homeGoalie != 0
        }

    val isHomeEmptyNet: Boolean
        get() {
            return this.homeGoalie == 0 && !this.isShootout && this.awayGoalie != 0
        }

    val isShootout: Boolean
        get() {
            return homeSkaters +homeGoalie == 1 && awaySkaters +awayGoalie == 1
        }
    /**
     * Home counts as shorthanded when away has more skaters and home has fewer than five: "1541"
     * gives true, "1651" false.
     */
    val isHomeShorthanded: Boolean
        get() {
            return if (this.isShootout) {
                false
            } else if (this.awaySkaters - this.homeSkaters > 0 && this.homeSkaters < 5) {
                true
            } else {
                false
            }
        }

    val isAwayShorthanded: Boolean
        get() {
            return if (this.isShootout) {
                false
            } else if (this.homeSkaters - this.awaySkaters > 0 && this.awaySkaters < 5) {
                true
            } else {
                false
            }
        }
}
