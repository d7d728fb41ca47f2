/*
 * Binds the expanded cast screen's views to a Google Cast UIMediaController while the owning
 * lifecycle is started. Construction registers the instance as an observer. Each ON_START builds a
 * new controller, binds every view by id on the activity, and stores the controller in
 * mediaUiBinding so that ON_STOP can dispose it. Closing, jumping and caption toggling go through
 * chromecastView and bridge, and each caption change is written to playerPreferences.
 */
package com.obdezo.gc1112.free.chromecast

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.calvetra.chromecast.ChromecastBridge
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
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.obdezo.gc1112.free.R

import androidx.lifecycle.LifecycleObserver
import unnamed.Logger
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import unnamed.PlayerPreferences

/**
 * The lifecycle parameter defaults to the activity's own lifecycle, so bindings follow the
 * activity's start and stop unless the caller passes a different Lifecycle.
 */
class ChromecastExpandedUIBinding @JvmOverloads constructor(private val activity: AppCompatActivity,
                                  private val chromecastView: ChromecastView,
                                  private val bridge: ChromecastBridge,
                                  val playerPreferences: PlayerPreferences,
                                  private val jumpSeconds: Int,
                                  lifecycle: Lifecycle = activity.lifecycle) : LifecycleObserver {
    init {
        // A LifecycleRegistry replays the events the observer has missed, so if the lifecycle is
        // already started, activityStart runs during this call.
        lifecycle.addObserver(this)
    }

    /**
     * Holds the controller from the latest ON_START so activityStop can dispose it; it stays null
     * until the first start.
     */
    private var mediaUiBinding: UIMediaController? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun activityStart() {
        // A fresh controller is built on every start because the previous one was disposed at
        // stop.
        val mediaWrapper = UIMediaController(activity)
        mediaWrapper.bindViewToOnClickListener(activity.findViewById<ImageView>(R.id.backButton)) {
            chromecastView.closeCast()
        }

        // Passing true makes the Cast SDK clear the position text when the session disconnects.
        mediaWrapper.bindTextViewToStreamPosition(activity.findViewById<TextView>(R.id.position), true)
        mediaWrapper.bindTextViewToStreamDuration(activity.findViewById<TextView>(R.id.duration))

        // The arguments are play, pause and stop drawables, then the loading indicator and a flag
        // to hide the button while loading. The stop state reuses the pause icon. The `!!` throws
        // if a drawable cannot be loaded.
        mediaWrapper.bindImageViewToPlayPauseToggle(
                activity.findViewById<ImageView>(R.id.playPauseButton),
                activity.getDrawable(R.drawable.cast_ic_expanded_controller_play)!!,
                activity.getDrawable(R.drawable.cast_ic_expanded_controller_pause)!!,
                activity.getDrawable(R.drawable.cast_ic_expanded_controller_pause)!!,
                activity.findViewById<ProgressBar>(R.id.loading_indicator),
                true)

        val castImageHints = CastImageHints()
        mediaWrapper.bindImageViewToImageOfCurrentItem(activity.findViewById<ImageView>(R.id.backgroundImage), castImageHints.getFullScreenImageHints(activity), R.drawable.cast_album_art_placeholder_large)
        mediaWrapper.bindViewToLoadingIndicator2(activity.findViewById<ProgressBar>(R.id.loading_indicator))
        mediaWrapper.bindSeekBar(activity.findViewById<CastSeekBar>(R.id.cast_seek_bar))

        // Sets the button's activated state from the saved preference before binding, so it shows
        // the stored caption state before any change is reported.
        activity.findViewById<ImageView>(R.id.captionsToggleButton).isActivated = playerPreferences.isCaptionsEnabled()
        mediaWrapper.bindImageViewToCaptionsToggleButton(activity.findViewById<ImageView>(R.id.captionsToggleButton), bridge, object : OnCaptionsChangedListener {
            override fun captionsChanged(enabled: Boolean) {
                Logger.i("Captions changed to $enabled")
                playerPreferences.setCaptionsEnabled(enabled)
            }
        })
        // The back button gets the negated value, so a jumpSeconds of 10 binds back to -10 and
        // forward to +10.
        mediaWrapper.bindImageViewToJumpButton(activity.findViewById<ImageView>(R.id.jumpBackButton),
                -jumpSeconds,
                bridge)
        mediaWrapper.bindImageViewToJumpButton(activity.findViewById<ImageView>(R.id.jumpForwardButton),
                jumpSeconds,
                bridge)
        mediaWrapper.bindImageViewToMuteToggle(activity.findViewById<ImageView>(R.id.muteButton))
        mediaWrapper.bindTextViewToTitleMetadata(activity.findViewById<TextView>(R.id.titleTextView))
        // The duration TextView is also bound at the stream-duration step, so both bindings act on
        // that same view.
        mediaWrapper.bindViewToLiveIndicator(activity.findViewById<TextView>(R.id.liveIndicator), activity.findViewById<TextView>(R.id.duration), bridge)
        mediaWrapper.bindViewToCastingToTextView(activity.findViewById<TextView>(R.id.castingTo), "Casting to %s")
        mediaUiBinding = mediaWrapper
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun activityStop() {
        // Releases the controller's bindings; the next ON_START replaces mediaUiBinding with a new
        // controller.
        mediaUiBinding?.dispose()
    }
}
