package app.gameflow

import b1.k3_2
import b1.p1_2

/**
 * Supplies a new state holder initialised to false.
 */
class DefaultFalseFlow : Function0<p1_2<Boolean>> {
    
    /**
     * Each call builds a separate holder, so callers never share state.
     */
    override fun invoke(): p1_2<Boolean> {
        return k3_2.i(false)
    }
}
