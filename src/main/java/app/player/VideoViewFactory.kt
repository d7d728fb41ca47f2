/*
 * Builds a Brightcove video view for a context and wires it up. The view's emitter is stored
 * weakly in the shared player state, and every event goes both to a state listener and to onEvent.
 * The custom media controller's buttons get click handlers, fullscreen enter and exit events go to
 * listeners holding the close button, and progress events update the remaining-time label. When an
 * ad unit id is given, ad requests go through IMA and the IMA component is stored in the shared
 * AdsHolder registry. Any setup exception is printed, and the view is still returned.
 */
package app.player

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import app.ads.AdConfig
import app.ads.AdRequestListener
import app.ads.AdsHolder
import app.events.ExitFullScreenListener
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.obdezo.gc1112.free.R
import java.lang.ref.WeakReference
import state2.FlagHolder

internal class VideoViewFactory(
  private val videoPlayerState: PlayerStateHolder,
  private val appConfig: FlagHolder,
  private val onEvent: (Event) -> Unit,
  private val adUnitId: String?,
) : (Context) ->
  BrightcoveExoPlayerVideoView {
  override fun invoke(context: Context): BrightcoveExoPlayerVideoView {
    val brightCoveExoVideoView = BrightcoveExoPlayerVideoView(context)
    // This runs outside the try, so a failure here reaches the caller instead of being printed.
    brightCoveExoVideoView.finishInitialization()
    try {
      // Because the reference is weak, the state holder does not keep the emitter alive;
      // RadioPlayerEffect reads it through get().
      videoPlayerState.emitterRef = WeakReference(brightCoveExoVideoView.eventEmitter)
      // The "*" event name subscribes to every event type.
      videoPlayerState.emitterRef.get()?.on("*", PlayerEventListener(videoPlayerState, 0))
      brightCoveExoVideoView.eventEmitter.on("*", EventListener(onEvent))
      brightCoveExoVideoView.layoutParams =
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
      brightCoveExoVideoView.setMediaController(
        BrightcoveMediaController(
          brightCoveExoVideoView,
          R.layout.media_controller_layout,
        ),
      )
      // These lookups find the buttons inside the media controller layout set just above, so the
      // controller has to be set first.
      brightCoveExoVideoView.findViewById<ImageButton>(R.id.close_caption_button)
        .setOnClickListener(
          ClosedCaptionsClickListener(brightCoveExoVideoView),
        )
      brightCoveExoVideoView.findViewById<ImageButton>(R.id.mute)
        .setOnClickListener(
          PlayerButtonClickListener(brightCoveExoVideoView, 0),
        )
      brightCoveExoVideoView.findViewById<ImageButton>(R.id.fast_forward_button)
        .setOnClickListener(
          SeekForwardClickListener(brightCoveExoVideoView),
        )
      brightCoveExoVideoView.findViewById<ImageButton>(R.id.rewind_button)
        .setOnClickListener(
          SeekBackClickListener(brightCoveExoVideoView),
        )
      val closeButton =
        brightCoveExoVideoView.findViewById<ImageButton>(R.id.close_button)
      brightCoveExoVideoView.eventEmitter.on("didEnterFullScreen", ControlEventListener(closeButton, 0))
      brightCoveExoVideoView.eventEmitter.on("didExitFullScreen", ExitFullScreenListener(closeButton))
      closeButton.setOnClickListener(
        PictureInPictureClickListener(brightCoveExoVideoView, 0),
      )
      // The label is refreshed on each progress event.
      val remainingTime = brightCoveExoVideoView.findViewById<TextView>(R.id.remaining_time)
      brightCoveExoVideoView.eventEmitter.on(
        "progress",
        PlaybackTimeTextUpdater(brightCoveExoVideoView, remainingTime),
      )
      // With no ad unit id, no ad listener is registered and AdsHolder.registry is left unchanged.
      if (adUnitId != null) {
        // With appConfig.enabled set the test ad environment is used; otherwise production.
        val environment =
          if (appConfig.enabled) AdConfig.AdEnvironment.TEST else AdConfig.AdEnvironment.PROD
        val adConfig = AdConfig(adUnitId, environment)
        val sdkFactory = ImaSdkFactory.getInstance()
        val eventEmitter = brightCoveExoVideoView.eventEmitter
        eventEmitter.on("adsRequestForVideo", AdRequestListener(sdkFactory, eventEmitter, adConfig))
        // This overwrites any earlier component, so PlayerReleaser skips ads only through the most
        // recently built view's component; ad rules are turned on.
        AdsHolder.registry =
          GoogleIMAComponent.Builder(
            brightCoveExoVideoView,
            eventEmitter,
          ).setUseAdRules(true).build()
      }
    } catch (e: Exception) {
      // Setup errors are only printed, and the caller still receives the view, possibly without
      // the listeners that come after the failing step.
      System.out.println(e)
    }
    return brightCoveExoVideoView
  }
}
