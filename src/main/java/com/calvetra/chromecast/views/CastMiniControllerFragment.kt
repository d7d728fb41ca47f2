/*
 * Shows the Cast mini controller only when Play Services is available; otherwise it gives the host
 * an empty view set to GONE.
 */
package com.calvetra.chromecast.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvetra.chromecast.PlayServicesDetector
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
import javax.inject.Inject

class CastMiniControllerFragment : MiniControllerFragment() {
  @Inject
  lateinit var playServicesDetector: PlayServicesDetector

  val isPlayServicesAvailable: Boolean
    get() = PlayServicesDetector.isPlayServicesAvailable(context)

  override fun onCreateView(layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
    return if (isPlayServicesAvailable) {
      super.onCreateView(layoutInflater, group, bundle)
    } else {
      // A plain View marked GONE gives the fragment a non-null view that takes no layout space.
      val view = View(activity)
      view.visibility = View.GONE
      view
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
