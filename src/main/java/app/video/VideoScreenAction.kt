package app.video

/**
 * Actions of the video screen; Load reads the screen's modules from the config.
 */
sealed interface VideoScreenAction {
    object Load : VideoScreenAction
}
