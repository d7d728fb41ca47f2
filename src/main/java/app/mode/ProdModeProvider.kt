package app.mode

import app.mode.ModeProvider.BuildMode

class ProdModeProvider : ModeProvider {
    // Always reports PROD; assigned values are ignored.
    override var mode: BuildMode
        get() = BuildMode.PROD
        set(_) {}

    /**
     * Default matches the fixed mode, so both always agree.
     */
    override val defaultMode: BuildMode
        get() = BuildMode.PROD
}
