/*
 * Binds the mini controller fragment's views to a Cast UIMediaController between ON_START and
 * ON_STOP of the given lifecycle. Unlike the expanded binding, it finds views under the fragment's
 * root through requireView, and it shows or hides that root with the media session. The caller
 * passes in the lifecycle separately from the fragment, so the fragment's view must exist whenever
 * that lifecycle reaches ON_START. Each start builds a fresh controller, and each stop disposes
 * the latest one.
 */
package com.calvetra.chromecast.example.mini

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calvetra.chromecast.ChromecastBridge
import com.calvetra.chromecast.R
import com.calvetra.chromecast.activities.bindTextViewToTitleMetadata
import com.calvetra.chromecast.activities.bindViewToCastingToTextView
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController

class ExampleMiniUIBinding(
    val activity: AppCompatActivity,
    val fragment: Fragment,
    lifecycle: Lifecycle,
    val bridge: ChromecastBridge
) : LifecycleObserver {
    private var mediaController: UIMediaController? = null

    /**
     * Registering on a lifecycle that is already started delivers ON_START immediately.
     */
    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun activityStart() {
        val mediaController = UIMediaController(activity).apply {
            // requireView throws IllegalStateException if the fragment has no view at this point.
            // The drawables load through AppCompatResources, and each !! throws if one resolves to
            // null.
            bindImageViewToPlayPauseToggle(
                fragment.requireView()
                    .findViewById(R.id.playPauseButton),
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.cast_ic_expanded_controller_play
                )!!,
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.cast_ic_expanded_controller_pause
                )!!,
                AppCompatResources.getDrawable(
                    activity,
                    R.drawable.cast_ic_expanded_controller_pause
                )!!,
                fragment.requireView()
                    .findViewById(R.id.loading_indicator),
                true
            )

            // The loading_indicator view is shared with the play/pause toggle above.
            bindViewToLoadingIndicator(fragment.requireView()
                .findViewById(R.id.loading_indicator))

            bindProgressBar(fragment.requireView()
                .findViewById(R.id.progressBar)
            )

            bindTextViewToTitleMetadata(
                textView = fragment.requireView()
                    .findViewById(R.id.titleTextView)
            )

            // The icon view's width and height are read once at ON_START; before that view's first
            // layout pass, both are 0.
            bindImageViewToImageOfCurrentItem(
                fragment.requireView().findViewById(R.id.icon_view),
                ImageHints(
                    2,
                    fragment.requireView().findViewById<ImageView>(R.id.icon_view).width,
                    fragment.requireView().findViewById<ImageView>(R.id.icon_view).height
                ),
                R.drawable.cast_album_art_placeholder
            )

            // The caption is built from a lambda rather than from the format string the expanded
            // binding uses.
            bindViewToCastingToTextView(
                fragment.requireView().findViewById<TextView>(R.id.castingTo),
                formatStringFromDeviceName = { "Casting To $it" }
            )

            // The root view is bound last, after all child views are hooked up; it hides without a
            // media session.
            bindViewVisibilityToMediaSession(fragment.requireView(), android.view.View.GONE)
        }

        // The controller is stored only after all bindings have returned.
        this.mediaController = mediaController
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun activityStop() {
        // The ?. call skips disposal when no start has run.
        mediaController?.dispose()
    }
}
