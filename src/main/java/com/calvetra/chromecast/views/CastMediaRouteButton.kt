package com.calvetra.chromecast.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.calvetra.chromecast.ChromecastBridge
import com.calvetra.chromecast.PlayServicesDetector
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * A [MediaRouteButton] that manages it's own initialization and checks to make sure
 * Play Services is installed.
 */
class CastMediaRouteButton : MediaRouteButton {
  @Inject
  lateinit var presenter: CastMediaRoutePresenter

  @Inject
  lateinit var bridge: ChromecastBridge

  // Emits the enabled state on every call to setEnabled.
  private val discoveredSubject = BehaviorSubject.create<Boolean>()

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Media route setup runs only when Play Services is available, and again on every attach to a
    // window.
    if (PlayServicesDetector.isPlayServicesAvailable(context)) {
      CastButtonFactory.setUpMediaRouteButton(context, this)
    }
  }

  /**
   * Listens to chromecasts discovery state.
   */
  fun onCastDiscovered() : io.reactivex.Observable<Boolean> {
    // A BehaviorSubject replays the latest enabled state, so a late subscriber still gets it;
    // nothing is emitted before the first setEnabled call.
    return discoveredSubject
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Make sure the visibility matches the enabled state.
    visibility = if (enabled) View.VISIBLE else View.GONE
    discoveredSubject.onNext(enabled)
  }
}
