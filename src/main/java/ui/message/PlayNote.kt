package ui.message

import com.obdezo.gc1112.free.R

/**
 * The strength a goal was scored at, as the feeds give it ("ev", "pp", "sh"); [description] is
 * its note (a string resource).
 */
enum class PlayNote(val code: String?, val description: Int) {
    EVEN_STRENGTH("ev", R.string.play_note_even_strength),
    POWER_PLAY("pp", R.string.play_note_power_play),
    SHORT_HANDED("sh", R.string.play_note_short_handed),
    UNKNOWN(null, R.string.play_note_unknown);

    companion object {
        fun from(code: String?): PlayNote = entries.firstOrNull { it.code != null && it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}
