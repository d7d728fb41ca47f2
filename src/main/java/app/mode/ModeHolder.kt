/*
 * Holds a mode set at runtime; reading it before assignment throws.
 */
package app.mode

import app.mode.ModeProvider.BuildMode

class ModeHolder : ModeProvider {
    override lateinit var mode: BuildMode
    override val defaultMode: BuildMode
        get() = BuildMode.PROD
}
