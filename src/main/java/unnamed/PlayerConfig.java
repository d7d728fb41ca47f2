/*
 * Holds a player's settings in final fields. A Builder collects them, each setter returning the
 * same builder for chaining, and build() hands the builder to the private constructor, which
 * copies every value across. Only autoplay, controls, audio and the two seek distances have
 * getters here. A builder left untouched yields autoplay, enabled controls and audio, and controls
 * shown, including on start. Every other flag is false, every number 0 and the seek speeds null.
 */
package unnamed;

/**
 * How a screen wants its player set up: autoplay, controls, audio, seeking, buffering and
 * captions, made with the Builder and handed to the engine when the player view is attached.
 */
public class PlayerConfig {

    private final boolean autoPlay;
    private final boolean controlsEnabled;
    private final boolean audioEnabled;
    private final boolean showControls;
    private final boolean showControlsOnStart;
    private final boolean autoHideControls;
    private final boolean showSeekButtons;
    private final boolean liveSeekEnabled;
    private final boolean captionsEnabled;
    private final int bufferSeconds;
    private final int minBufferSeconds;
    private final int seekBackSeconds;
    private final int seekForwardSeconds;
    private final int controlsTimeoutSeconds;
    private final boolean trickPlayEnabled;
    /**
     * The array object given to setSeekSpeeds is stored itself rather than copied.
     */
    private final int[] seekSpeeds;

    /**
     * Values are taken from the builder at this moment, so a builder changed and built again
     * yields a separate config without affecting this one.
     */
    private PlayerConfig(Builder builder) {
        autoPlay = builder.autoPlay;
        controlsEnabled = builder.controlsEnabled;
        audioEnabled = builder.audioEnabled;
        showControls = builder.showControls;
        showControlsOnStart = builder.showControlsOnStart;
        autoHideControls = builder.autoHideControls;
        showSeekButtons = builder.showSeekButtons;
        liveSeekEnabled = builder.liveSeekEnabled;
        captionsEnabled = builder.captionsEnabled;
        bufferSeconds = builder.bufferSeconds;
        minBufferSeconds = builder.minBufferSeconds;
        seekBackSeconds = builder.seekBackSeconds;
        seekForwardSeconds = builder.seekForwardSeconds;
        controlsTimeoutSeconds = builder.controlsTimeoutSeconds;
        trickPlayEnabled = builder.trickPlayEnabled;
        seekSpeeds = builder.seekSpeeds;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isControlsEnabled() {
        return controlsEnabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * Comes from setSeekBackSeconds or setJumpSeconds, whichever was called last, and is 0 if
     * neither was.
     */
    public int getSeekBackSeconds() {
        return seekBackSeconds;
    }

    public int getSeekForwardSeconds() {
        return seekForwardSeconds;
    }

    public static class Builder {
        private boolean autoPlay = true;
        private boolean controlsEnabled = true;
        private boolean audioEnabled = true;
        private boolean showControls = true;
        private boolean showControlsOnStart = true;
        /**
         * False by default, so the controls stay up unless setAutoHideControls(true) or
         * setControlsAlwaysVisible(false) is called.
         */
        private boolean autoHideControls;
        private boolean showSeekButtons;
        private boolean liveSeekEnabled;
        private boolean captionsEnabled;
        private int bufferSeconds;
        private int minBufferSeconds;
        private int seekBackSeconds;
        private int seekForwardSeconds;
        private int controlsTimeoutSeconds;
        private boolean trickPlayEnabled;
        private int[] seekSpeeds;

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setControlsEnabled(boolean controlsEnabled) {
            this.controlsEnabled = controlsEnabled;
            return this;
        }

        public Builder setAudioEnabled(boolean audioEnabled) {
            this.audioEnabled = audioEnabled;
            return this;
        }

        public Builder setShowControls(boolean showControls) {
            this.showControls = showControls;
            return this;
        }

        public Builder setShowControlsOnStart(boolean showControlsOnStart) {
            this.showControlsOnStart = showControlsOnStart;
            return this;
        }

        public Builder setAutoHideControls(boolean autoHideControls) {
            this.autoHideControls = autoHideControls;
            return this;
        }

        public Builder setShowSeekButtons(boolean showSeekButtons) {
            this.showSeekButtons = showSeekButtons;
            return this;
        }

        public Builder setLiveSeekEnabled(boolean liveSeekEnabled) {
            this.liveSeekEnabled = liveSeekEnabled;
            return this;
        }

        public Builder setCaptionsEnabled(boolean captionsEnabled) {
            this.captionsEnabled = captionsEnabled;
            return this;
        }

        public Builder setBufferSeconds(int bufferSeconds) {
            this.bufferSeconds = bufferSeconds;
            return this;
        }

        public Builder setMinBufferSeconds(int minBufferSeconds) {
            this.minBufferSeconds = minBufferSeconds;
            return this;
        }

        public Builder setSeekBackSeconds(int seekBackSeconds) {
            this.seekBackSeconds = seekBackSeconds;
            return this;
        }

        public Builder setSeekForwardSeconds(int seekForwardSeconds) {
            this.seekForwardSeconds = seekForwardSeconds;
            return this;
        }

        /** The TV controls: shown until they time out (or always), trick play and its speeds. */
        public Builder setControlsAlwaysVisible(boolean controlsAlwaysVisible) {
            // Writes the same field as setAutoHideControls, inverted, so the later of the two
            // calls wins. For example, setAutoHideControls(false) then
            // setControlsAlwaysVisible(false) leaves autoHideControls true.
            this.autoHideControls = !controlsAlwaysVisible;
            return this;
        }

        public Builder setControlsTimeoutSeconds(int controlsTimeoutSeconds) {
            this.controlsTimeoutSeconds = controlsTimeoutSeconds;
            return this;
        }

        public Builder setTrickPlayEnabled(boolean trickPlayEnabled) {
            this.trickPlayEnabled = trickPlayEnabled;
            return this;
        }

        public Builder setSeekSpeeds(int[] seekSpeeds) {
            this.seekSpeeds = seekSpeeds;
            return this;
        }

        /** A jump back or forward (the remote's rewind and fast-forward keys) of this many seconds. */
        public Builder setJumpSeconds(int jumpSeconds) {
            // Overwrites both distances, so its order against setSeekBackSeconds and
            // setSeekForwardSeconds matters. For example, setJumpSeconds(10).setSeekBackSeconds(5)
            // gives back 5 and forward 10, while the reverse order gives 10 and 10.
            this.seekBackSeconds = jumpSeconds;
            this.seekForwardSeconds = jumpSeconds;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
