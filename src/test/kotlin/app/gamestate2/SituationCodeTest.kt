/*
 * Checks what SituationCode reads from four-character codes (even strength, which side's net is
 * empty, away skaters), and that constructing it from 1771 or 1a41 throws
 * IllegalArgumentException, so its checks run at construction.
 */
package app.gamestate2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SituationCodeTest {
    @Test
    fun readsStrengthAndEmptyNets() {
        assertTrue(SituationCode("1441").isEvenStrength)
        assertFalse(SituationCode("1551").isEvenStrength)
        val pulled = SituationCode("0651")
        assertTrue(pulled.isAwayEmptyNet)
        assertFalse(pulled.isHomeEmptyNet)
        assertEquals(6, pulled.awaySkaters)
    }

    @Test
    fun refusesCodesOutsideTheRules() {
        assertThrows(IllegalArgumentException::class.java) { SituationCode("1771") }
        assertThrows(IllegalArgumentException::class.java) { SituationCode("1a41") }
    }
}
