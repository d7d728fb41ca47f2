/*
 * Wires a VodPlayerControls instance to the child views of a source view. The constructor looks up
 * each child by integer id, casts it to the field's type and stores it on the target, then
 * attaches a debounced click handler that calls settingsClicked. unbind reverses this by nulling
 * the same fields and detaching that handler. It may run only once per binding, and it relies on
 * the constructor having stored the click view.
 */
package com.obdezo.gc1112.free.video.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VodPlayerControls_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same instance. It becomes null after unbind, which is how a
     * second unbind is detected.
     */
    private VodPlayerControls target;
    /**
     * Kept only so unbind can remove its click listener, because the target has no field for this
     * view.
     */
    private View view2131364992;

    public VodPlayerControls_ViewBinding(final VodPlayerControls target, View source) {
        this.target = target;
        View view;
        // The description names the field and goes into the library's error when the id is missing
        // or the view has another type, so a layout lacking any of these views fails here at
        // construction.
        target.mediaRouteButton = Utils.findRequiredViewAsType(source, 2131364983, "field 'mediaRouteButton'", MediaRouteButton.class);
        target.closedCaptioningButton = Utils.findRequiredViewAsType(source, 2131364991, "field 'closedCaptioningButton'", ImageButton.class);
        target.closeButton = Utils.findRequiredViewAsType(source, 2131364990, "field 'closeButton'", ImageButton.class);
        target.playFromBeginning = Utils.findRequiredViewAsType(source, 2131364987, "field 'playFromBeginning'", ImageButton.class);
        target.videoTimeStamp = Utils.findRequiredViewAsType(source, 2131364996, "field 'videoTimeStamp'", TextView.class);
        target.videoDuration = Utils.findRequiredViewAsType(source, 2131365000, "field 'videoDuration'", TextView.class);
        target.fullScreenButton = Utils.findRequiredViewAsType(source, 2131364982, "field 'fullScreenButton'", ImageButton.class);
        target.playPauseButton = Utils.findRequiredViewAsType(source, 2131364989, "field 'playPauseButton'", ImageButton.class);
        target.jumpBackwardButton = Utils.findRequiredViewAsType(source, 2131364993, "field 'jumpBackwardButton'", ImageButton.class);
        target.jumpForwardButton = Utils.findRequiredViewAsType(source, 2131364994, "field 'jumpForwardButton'", ImageButton.class);
        target.nextVideoCountdown = Utils.findRequiredViewAsType(source, 2131364984, "field 'nextVideoCountdown'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, 2131364999, "field 'seekBar'", SeekBar.class);
        // Uses findRequiredView with no cast, so any view class is accepted for playNextVideo.
        target.playNextVideo = Utils.findRequiredView(source, 2131364988, "field 'playNextVideo'");
        target.vodEndSlate = Utils.findRequiredViewAsType(source, 2131364981, "field 'vodEndSlate'", Group.class);
        target.nextVideoThumb = Utils.findRequiredViewAsType(source, 2131364985, "field 'nextVideoThumb'", ImageView.class);
        target.controlsToHideOnEndSlate = Utils.findRequiredViewAsType(source, 2131364973, "field 'controlsToHideOnEndSlate'", Group.class);
        target.bottomControlsGuideline = Utils.findRequiredViewAsType(source, 2131362802, "field 'bottomControlsGuideline'", Guideline.class);
        // The description says method rather than field because this view is looked up only to
        // receive the click and is never stored on the target.
        view = Utils.findRequiredView(source, 2131364992, "method 'settingsClicked'");
        view2131364992 = view;
        // Clicks go through DebouncingOnClickListener, so the target method sees doClick rather than
        // every raw tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured here, so clicks keep calling
                // that object after this.target is nulled, until unbind removes the listener.
                target.settingsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so this.target can be nulled first, marking the binding cleared, while
        // the fields stay reachable.
        final VodPlayerControls target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mediaRouteButton = null;
        target.closedCaptioningButton = null;
        target.closeButton = null;
        target.playFromBeginning = null;
        target.videoTimeStamp = null;
        target.videoDuration = null;
        target.fullScreenButton = null;
        target.playPauseButton = null;
        target.jumpBackwardButton = null;
        target.jumpForwardButton = null;
        target.nextVideoCountdown = null;
        target.seekBar = null;
        target.playNextVideo = null;
        target.vodEndSlate = null;
        target.nextVideoThumb = null;
        target.controlsToHideOnEndSlate = null;
        target.bottomControlsGuideline = null;
        // Removing the listener drops the anonymous handler that holds the target, so later clicks
        // no longer reach settingsClicked.
        this.view2131364992.setOnClickListener(null);
        this.view2131364992 = null;
    }
}
