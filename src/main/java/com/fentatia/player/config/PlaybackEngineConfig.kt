/*
 * Holds one immutable set of playback-engine and player-control settings. An instance comes from
 * either the public no-argument constructor, with fixed defaults, or from Builder, whose mutable
 * fields are copied into the private primary constructor when build() runs. Builder fields are
 * internal, so code outside the module can change only the values that have public setters.
 * equals, hashCode and toString cover every constructor property, including the private
 * controlAnimationDuration, so two configs with the same values behave as equal keys.
 */
package com.fentatia.player.config

import android.view.View
import unnamed.PlaybackRates

/**
 * Configuration of the playback engine and its player controls.
 */
@Suppress("unused")
class PlaybackEngineConfig private constructor(
    val enableRotationAfterManualOrientationChanges: Boolean,

    val playbackRates: PlaybackRates?,

    /** in seconds */
    val jumpAmountSeconds: Int,
    val shouldShowLoadingViewWhenPlayerIsIdle: Boolean, // default is true
    /** Hide controls on defined timeout. */
    val controlsHideTimeoutSeconds: Int,

    val shouldRemoveLeadingZeroFromTime: Boolean,

    val percentageCompletionNotificationList: List<Int>,
    val enableLandscapeToPortraitBackBehavior: Boolean,
    val enableDoubleTapToJump: Boolean,

    val nativePlaybackRates: Set<Int>,
    val shouldShowControlsWhenPaused: Boolean,
    val shouldHideControlsWhenBuffering: Boolean,

    /** Controls whether the player should request audio focus. */
    val shouldRequestAudioFocus: Boolean,

    val shouldToggleSystemBars: Boolean,
    val portraitSystemBarState: SystemBarState,
    val landscapeSystemBarState: SystemBarState,
    val touchGutterPercentage: Float,
    private val controlAnimationDuration: Long,

    val controlAnimationHideDuration: Long,
    val controlAnimationShowDuration: Long,
    val seekBarTickRateMs: Long,
    val shouldShowUnsupportedTracks: Boolean,
    val playbuttonVisibilityWhileBuffering: Int
) {

    /**
     * Gives the same defaults as a fresh Builder with one exception:
     * shouldHideControlsWhenBuffering is true here but starts false in Builder. Code that moves
     * between the two ways of creating a config sees that flag change.
     */
    @Suppress("unused")
    constructor(): this(
        enableRotationAfterManualOrientationChanges = false,
        playbackRates = null,

        jumpAmountSeconds = 0,
        shouldShowLoadingViewWhenPlayerIsIdle = true,
        controlsHideTimeoutSeconds = 0,
        shouldRemoveLeadingZeroFromTime = false,

        percentageCompletionNotificationList = listOf(0, 25, 50, 75, 100),
        enableLandscapeToPortraitBackBehavior = false,
        enableDoubleTapToJump = false,
        nativePlaybackRates = setOf(2),

        shouldShowControlsWhenPaused = false,
        shouldHideControlsWhenBuffering = true,
        shouldRequestAudioFocus = true,
        shouldToggleSystemBars = false,
        portraitSystemBarState = SystemBarState.Default,
        landscapeSystemBarState = SystemBarState.Default,
        touchGutterPercentage = 0f,
        controlAnimationDuration = 250L,
        controlAnimationHideDuration = 250L,
        controlAnimationShowDuration = 250L,
        seekBarTickRateMs = 42L,
        shouldShowUnsupportedTracks = false,
        playbuttonVisibilityWhileBuffering = View.INVISIBLE
    )

    /**
     * Passes the builder's values by position, so their order must match the primary constructor's
     * parameter list. Swapping two arguments of the same type, such as two Booleans or two Longs,
     * would still compile but would store each value in the wrong property.
     */
    private constructor(builder: Builder) : this(
        builder.enableRotationAfterManualOrientationChanges,
        builder.playbackRates,
        builder.jumpAmountSeconds,
        builder.shouldShowLoadingViewWhenPlayerIsIdle,
        builder.controlsHideTimeoutSeconds,
        builder.shouldRemoveLeadingZeroFromTime,
        builder.percentageCompletionNotificationList,
        builder.enableLandscapeToPortraitBackBehavior,
        builder.enableDoubleTapToJump,
        builder.nativePlaybackRates,
        builder.shouldShowControlsWhenPaused,
        builder.shouldHideControlsWhenBuffering,
        builder.shouldRequestAudioFocus,
        builder.shouldToggleSystemBars,
        builder.portraitSystemBarState,
        builder.landscapeSystemBarState,
        builder.touchGutterPercentage,
        builder.controlAnimationDuration,
        builder.controlAnimationHideDuration,
        builder.controlAnimationShowDuration,
        builder.seekBarTickRateMs,
        builder.shouldShowUnsupportedTracks,
        builder.playbuttonVisibilityWhileBuffering
    )

    /**
     * Chooses system-bar handling for one orientation. Separate values are kept for portrait and
     * landscape, and both start at Default.
     */
    enum class SystemBarState {
        Show,
        Hide,
        Default
    }

    /**
     * A mutable builder that can be reused. Each build() call copies the current field values into
     * a new config, so later setter calls never change configs already built. Every setter returns
     * the same builder so calls can be chained.
     */
    class Builder {
        /**
         * Hands the builder to the private constructor, which reads all fields at this moment.
         */
        fun build(): PlaybackEngineConfig {
            return PlaybackEngineConfig(this)
        }

        internal var enableRotationAfterManualOrientationChanges = false
        internal var playbackRates: PlaybackRates? = null
        internal var jumpAmountSeconds = 0
        internal var shouldShowLoadingViewWhenPlayerIsIdle = true
        internal var controlsHideTimeoutSeconds = 0
        internal var shouldRemoveLeadingZeroFromTime = false
        internal var percentageCompletionNotificationList: List<Int> = listOf(0, 25, 50, 75, 100)
        internal var enableLandscapeToPortraitBackBehavior = false
        internal var enableDoubleTapToJump = false
        internal var nativePlaybackRates: Set<Int> = setOf<Int>(2)
        internal var shouldShowControlsWhenPaused = false
        /**
         * Starts false, while the no-argument constructor uses true. No public setter changes it.
         */
        internal var shouldHideControlsWhenBuffering = false
        internal var shouldRequestAudioFocus = true
        internal var shouldToggleSystemBars = false
        internal var portraitSystemBarState = SystemBarState.Default
        internal var landscapeSystemBarState = SystemBarState.Default
        internal var touchGutterPercentage = 0f
        /**
         * Also sets the starting value of the hide and show durations below, as long as the
         * declaration order stays the same.
         */
        internal var controlAnimationDuration = 250L
        /**
         * Property initializers run in declaration order, so this line reads the 250 already
         * assigned above. It copies the value once and does not follow later changes to
         * controlAnimationDuration.
         */
        internal var controlAnimationHideDuration = controlAnimationDuration
        /**
         * Copies the hide duration, which already holds 250, so all three animation durations
         * start equal.
         */
        internal var controlAnimationShowDuration = controlAnimationHideDuration
        internal var seekBarTickRateMs = 42L
        internal var shouldShowUnsupportedTracks = false
        /**
         * Holds an Android View visibility constant as a plain Int. Nothing checks that a stored
         * value is one of View.VISIBLE, View.INVISIBLE or View.GONE.
         */
        internal var playbuttonVisibilityWhileBuffering = View.INVISIBLE

        /**
         * Stores the value without a range check, so zero and negative amounts are kept as given.
         */
        fun setJumpAmountSeconds(jumpAmountSeconds: Int): Builder {
            this.jumpAmountSeconds = jumpAmountSeconds
            return this
        }

        /**
         * Sets the flag to true, which is also its starting value. No public method sets it to
         * false.
         */
        fun showLoadingViewWhenPlayerIsIdle(): Builder {
            shouldShowLoadingViewWhenPlayerIsIdle = true
            return this
        }

        /**
         * Changes the timeout from its starting 0 to 10. Callers outside the module can choose
         * only between these two values, because no setter accepts any other value.
         */
        fun useDefaultControlsHideTimeout(): Builder {
            controlsHideTimeoutSeconds = 10
            return this
        }

        /**
         * Is the only public way to turn off the audio-focus request. Once called, the same
         * builder cannot turn it back on through public methods.
         */
        fun disableAudioFocusRequest(): Builder {
            shouldRequestAudioFocus = false
            return this
        }

        fun setShouldToggleSystemBars(shouldToggleSystemBars: Boolean): Builder {
            this.shouldToggleSystemBars = shouldToggleSystemBars
            return this
        }
    }

    /**
     * Compares two configs field by field and ignores whether they are the same object. Identical
     * references return true at once, and any other object type returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is PlaybackEngineConfig) {
                val config: PlaybackEngineConfig = other
                // Float.compare treats all NaN values as equal and treats 0.0f and -0.0f as
                // different. floatToIntBits in hashCode draws the same lines, so equal configs
                // always produce the same hash.
                if (this.enableRotationAfterManualOrientationChanges == config.enableRotationAfterManualOrientationChanges && this.playbackRates == config.playbackRates && this.jumpAmountSeconds == config.jumpAmountSeconds && this.shouldShowLoadingViewWhenPlayerIsIdle == config.shouldShowLoadingViewWhenPlayerIsIdle && this.controlsHideTimeoutSeconds == config.controlsHideTimeoutSeconds && this.shouldRemoveLeadingZeroFromTime == config.shouldRemoveLeadingZeroFromTime && this.percentageCompletionNotificationList == config.percentageCompletionNotificationList && this.enableLandscapeToPortraitBackBehavior == config.enableLandscapeToPortraitBackBehavior && this.enableDoubleTapToJump == config.enableDoubleTapToJump && this.nativePlaybackRates == config.nativePlaybackRates && this.shouldShowControlsWhenPaused == config.shouldShowControlsWhenPaused && this.shouldHideControlsWhenBuffering == config.shouldHideControlsWhenBuffering && this.shouldRequestAudioFocus == config.shouldRequestAudioFocus && this.shouldToggleSystemBars == config.shouldToggleSystemBars && this.portraitSystemBarState == config.portraitSystemBarState && this.landscapeSystemBarState == config.landscapeSystemBarState && java.lang.Float.compare(
                        this.touchGutterPercentage,
                        config.touchGutterPercentage
                    ) == 0 && this.controlAnimationDuration == config.controlAnimationDuration && this.controlAnimationHideDuration == config.controlAnimationHideDuration && this.controlAnimationShowDuration == config.controlAnimationShowDuration && this.seekBarTickRateMs == config.seekBarTickRateMs && this.shouldShowUnsupportedTracks == config.shouldShowUnsupportedTracks && this.playbuttonVisibilityWhileBuffering == config.playbuttonVisibilityWhileBuffering
                ) {
                    return true
                }
            }
            // Reached for null, for objects of another type, or when any single property differs.
            return false
        }
    }

    /**
     * Uses the usual multiply-by-31 combination, with true counted as 1 and false as 0. Int
     * overflow wraps around without error.
     */
    override fun hashCode(): Int {
        // Example: with rotation enabled, null playbackRates and a jump amount of 0, result is 31
        // and ratesAndJumpHash becomes (31 + 0) * 31 + 0 = 961.
        var result = (if (this.enableRotationAfterManualOrientationChanges) 1 else 0) * 31
        // Copied into a local so the null check and the hashCode call both read the same value. A
        // null value adds 0.
        val rates = this.playbackRates
        val ratesAndJumpHash = (result + (if (rates != null) rates.hashCode() else 0)) * 31 + this.jumpAmountSeconds
        result = ratesAndJumpHash * 31 + (if (this.shouldShowLoadingViewWhenPlayerIsIdle) 1 else 0)
        result = (result * 31 + this.controlsHideTimeoutSeconds) * 31 + (if (this.shouldRemoveLeadingZeroFromTime) 1 else 0)
        result = result * 31 + this.percentageCompletionNotificationList.hashCode()
        result = ((result * 31 + (if (this.enableLandscapeToPortraitBackBehavior) 1 else 0)) * 31 + (if (this.enableDoubleTapToJump) 1 else 0)) * 31 + this.nativePlaybackRates.hashCode()
        result = (result * 31 + (if (this.shouldShowControlsWhenPaused) 1 else 0)) * 31 + (if (this.shouldHideControlsWhenBuffering) 1 else 0)
        result = (result * 31 + (if (this.shouldRequestAudioFocus) 1 else 0)) * 31 + (if (this.shouldToggleSystemBars) 1 else 0)
        // Enum hashCode depends on object identity, so this value can change between process runs
        // and should not be stored.
        result = ((result * 31 + this.portraitSystemBarState.hashCode()) * 31 + this.landscapeSystemBarState.hashCode()) * 31 + java.lang.Float.floatToIntBits(
            this.touchGutterPercentage
        )
        result = (result * 31 + java.lang.Long.hashCode(this.controlAnimationDuration)) * 31 + java.lang.Long.hashCode(this.controlAnimationHideDuration)
        result = result * 31 + java.lang.Long.hashCode(this.controlAnimationShowDuration)
        result = result * 31 + java.lang.Long.hashCode(this.seekBarTickRateMs)
        // Adds the visibility Int directly, as it does with the other Int properties.
        result = (result * 31 + (if (this.shouldShowUnsupportedTracks) 1 else 0)) * 31 + this.playbuttonVisibilityWhileBuffering
        return result
    }

    /**
     * Lists every property in declaration order. It includes controlAnimationDuration, which is
     * private and cannot otherwise be read from outside the class.
     */
    override fun toString(): String {
        return "PlaybackEngineConfig(enableRotationAfterManualOrientationChanges=$enableRotationAfterManualOrientationChanges" +
            ", playbackRates=$playbackRates" +
            ", jumpAmountSeconds=$jumpAmountSeconds" +
            ", shouldShowLoadingViewWhenPlayerIsIdle=$shouldShowLoadingViewWhenPlayerIsIdle" +
            ", controlsHideTimeoutSeconds=$controlsHideTimeoutSeconds" +
            ", shouldRemoveLeadingZeroFromTime=$shouldRemoveLeadingZeroFromTime" +
            ", percentageCompletionNotificationList=$percentageCompletionNotificationList" +
            ", enableLandscapeToPortraitBackBehavior=$enableLandscapeToPortraitBackBehavior" +
            ", enableDoubleTapToJump=$enableDoubleTapToJump" +
            ", nativePlaybackRates=$nativePlaybackRates" +
            ", shouldShowControlsWhenPaused=$shouldShowControlsWhenPaused" +
            ", shouldHideControlsWhenBuffering=$shouldHideControlsWhenBuffering" +
            ", shouldRequestAudioFocus=$shouldRequestAudioFocus" +
            ", shouldToggleSystemBars=$shouldToggleSystemBars" +
            ", portraitSystemBarState=$portraitSystemBarState" +
            ", landscapeSystemBarState=$landscapeSystemBarState" +
            ", touchGutterPercentage=$touchGutterPercentage" +
            ", controlAnimationDuration=$controlAnimationDuration" +
            ", controlAnimationHideDuration=$controlAnimationHideDuration" +
            ", controlAnimationShowDuration=$controlAnimationShowDuration" +
            ", seekBarTickRateMs=$seekBarTickRateMs" +
            ", shouldShowUnsupportedTracks=$shouldShowUnsupportedTracks" +
            ", playbuttonVisibilityWhileBuffering=$playbuttonVisibilityWhileBuffering)"
    }

}
