/*
 * Wires the expanded cast controller screen's views to a Cast UIMediaController while the observed
 * lifecycle is started. Because init registers this object as an observer, activityStart runs at
 * ON_START. There it builds a fresh controller, looks up every view in the activity and binds it.
 * Binding goes either through the Cast SDK's own bind methods or through extension helpers, some
 * of which also take the bridge. activityStop disposes the latest controller at ON_STOP, so each
 * start/stop cycle pairs one controller with one disposal. The back button only delegates to the
 * screen's closeCast.
 */
package com.calvetra.chromecast.example.expanded

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calvetra.chromecast.ChromecastBridge
import com.calvetra.chromecast.R
import com.calvetra.chromecast.activities.CastImageHints
import com.calvetra.chromecast.activities.OnCaptionsChangedListener
import com.calvetra.chromecast.activities.bindImageViewToCaptionsToggleButton
import com.calvetra.chromecast.activities.bindImageViewToJumpButton
import com.calvetra.chromecast.activities.bindTextViewToTitleMetadata
import com.calvetra.chromecast.activities.bindViewToCastingToTextView
import com.calvetra.chromecast.activities.bindViewToLiveIndicator
import com.calvetra.chromecast.activities.bindViewToLoadingIndicator2
import com.calvetra.chromecast.activities.bindViewToOnClickListener
import com.calvetra.chromecast.example.ChromecastView
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import unnamed.Logger

/**
 * Through JvmOverloads, Java callers also get a three-argument constructor, which observes the
 * activity's own lifecycle.
 */
class ExampleExpandedUIBinding @JvmOverloads constructor(
    val activity: AppCompatActivity,
    val view: ChromecastView,
    val bridge: ChromecastBridge,
    lifecycle: Lifecycle = activity.lifecycle
) : LifecycleObserver {
    /**
     * Holds the controller built at the latest ON_START and stays null until the first start.
     */
    private var mediaController: UIMediaController? = null

    init {
        // If the lifecycle is already started, registering delivers ON_START at once, so the
        // activity's layout must already be set by then.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun activityStart() {
        // The local controller is filled inside apply and reaches the field only after every
        // binding returns. Each !! on getDrawable throws if a drawable resource resolves to null.
        val mediaController = UIMediaController(activity).apply {
            // Closing is left to the ChromecastView implementation; the binding only forwards the
            // tap.
            bindViewToOnClickListener(activity.findViewById<ImageView>(R.id.backButton)) { view.closeCast() }

            bindTextViewToStreamPosition(
                activity.findViewById(R.id.position),
                true
            )

            bindTextViewToStreamDuration(
                activity.findViewById<TextView>(R.id.duration)
            )

            // The pause icon also serves as the loading drawable
            bindImageViewToPlayPauseToggle(
                activity.findViewById(R.id.playPauseButton),
                activity.getDrawable(R.drawable.cast_ic_expanded_controller_play)!!,
                activity.getDrawable(R.drawable.cast_ic_expanded_controller_pause)!!,
                activity.getDrawable(R.drawable.cast_ic_expanded_controller_pause)!!,
                activity.findViewById(R.id.loading_indicator),
                true
            )

            bindImageViewToImageOfCurrentItem(
                activity.findViewById(R.id.backgroundImage),
                CastImageHints().getFullScreenImageHints(activity),
                R.drawable.cast_album_art_placeholder_large
            )

            // This is the same loading_indicator view that was handed to the play/pause toggle
            // above.
            bindViewToLoadingIndicator2(activity.findViewById<ProgressBar>(R.id.loading_indicator))

            bindSeekBar(
                activity.findViewById<SeekBar>(R.id.cast_seek_bar)
            )

            // The listener passed here only logs the new captions state.
            bindImageViewToCaptionsToggleButton(
                activity.findViewById<ImageView>(R.id.captionsToggleButton),
                bridge,
                object : OnCaptionsChangedListener {
                    override fun captionsChanged(enabled: Boolean) {
                        Logger.d("Captions changed to $enabled")
                    }
                }
            )

            // The negative offset jumps backward and the positive one below jumps forward, both
            // through the bridge.
            bindImageViewToJumpButton(
                activity.findViewById<ImageView>(R.id.jumpBackButton),
                -30,
                bridge
            )

            bindImageViewToJumpButton(
                activity.findViewById<ImageView>(R.id.jumpForwardButton),
                30,
                bridge
            )

            bindImageViewToMuteToggle(activity.findViewById(R.id.muteButton))

            bindTextViewToTitleMetadata(activity.findViewById<TextView>(R.id.titleTextView))

            // Receives the same duration TextView that is bound to the stream duration above.
            bindViewToLiveIndicator(
                activity.findViewById<TextView>(R.id.liveIndicator),
                durationView = activity.findViewById(R.id.duration),
                bridge = bridge
            )
            // formattedString carries one %s placeholder, while the mini binding passes a lambda
            // instead.
            bindViewToCastingToTextView(
                activity.findViewById<TextView>(R.id.castingTo),
                formattedString = "Casting to %s"
            )
        }

        this.mediaController = mediaController
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun activityStop() {
        // The ?. call skips disposal when no start has happened yet.
        mediaController?.dispose()
    }
}
