/*
 * Builds a ModuleBase card that opens map directions to a venue coordinate. If either coordinate
 * is missing or exactly zero, an empty ModuleBase is returned. Otherwise the card gets a header
 * image and a button whose click builds a geo URI and launches it in one specific maps app.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected

internal class DirectionsModule(
    private val activity: AppCompatActivity,
    private val latitude: Float?,
    private val longitude: Float?
) {

    fun build(): ModuleBase {
        if ((latitude == null || longitude == null) || (latitude == 0f || longitude == 0f)) {
            return ModuleBase(activity)
        }
        val base = ModuleBase(activity)
        base.setHeader(ImageView(base.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.tickets_directions_header)
        })

        base.setLeftButtonText(base.context.getString(R.string.tickets_get_directions))
        base.setLeftClickListener {
            (base.context).isDeviceConnected {
                // The 0,0 centre with a q query makes the map search for the given latitude and
                // longitude, at zoom level 16.
                val gmmIntentUri = Uri.parse("geo:0,0?z=16&q=${latitude},${longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // If that app is not installed nothing happens, which avoids an
                // ActivityNotFoundException.
                if (mapIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(mapIntent)
                }
            }
        }

        return base
    }
}
