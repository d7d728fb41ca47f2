package ui.message

import com.obdezo.gc1112.free.R

/**
 * The strength a goal was scored at, as the feeds give it ("ev", "pp", "sh"); [description] is
 * the note shown beside a special-situation goal.
 */
enum class PlayNote(val code: String?, val description: Int?) {
    EVEN_STRENGTH("ev", null),
    POWER_PLAY("pp", R.string.play_note_power_play),
    SHORT_HANDED("sh", R.string.play_note_short_handed),
    UNKNOWN(null, null);

    companion object {
        fun from(code: String?): PlayNote = entries.firstOrNull { it.code != null && it.code.equals(code, ignoreCase = true) } ?: UNKNOWN
    }
}
