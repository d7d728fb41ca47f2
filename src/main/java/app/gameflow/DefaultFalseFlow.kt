package app.gameflow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Supplies a new state holder initialised to false.
 */
class DefaultFalseFlow : Function0<MutableState<Boolean>> {
    
    /**
     * Each call builds a separate holder, so callers never share state.
     */
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
