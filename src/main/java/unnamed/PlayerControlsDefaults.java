package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The default members of {@link PlayerControls} for the views that call them explicitly: no debug
 * text, and the time bar's own thumb while playing and while seeking.
 */
public final class PlayerControlsDefaults {

    private PlayerControlsDefaults() {
    }

    public static TextView getDebugTextView(PlayerControls controls) {
        return null;
    }

    public static Drawable getTimeSeekBarPlayingScrubberDrawable(PlayerControls controls) {
        SeekBar timeSeekBar = controls.getTimeSeekBar();
        return timeSeekBar != null ? timeSeekBar.getThumb() : null;
    }

    public static Drawable getTimeSeekBarSeekingScrubberDrawable(PlayerControls controls) {
        return getTimeSeekBarPlayingScrubberDrawable(controls);
    }
}
