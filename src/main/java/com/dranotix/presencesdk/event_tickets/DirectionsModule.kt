/*
 * Builds a module that opens a map location. build returns a ModuleBase with a header image and a
 * button that launches Google Maps at the stored coordinates. When the coordinates are unusable,
 * it returns a plain ModuleBase. The button handler builds a geo URI and starts the activity only
 * if the maps app can handle it.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.dranotix.presencesdk.R

class DirectionsModule(
    private val activity: AppCompatActivity,
    private val latitude: Float?,
    private val longitude: Float?
) {

    private fun launchGoogleaMapsApp() {
        // Coordinates 40.5 and -73.9 give "geo:0,0?z=16&q=40.5,-73.9": a search for that point at
        // zoom level 16.
        val locationUri = Uri.parse("geo:0,0?z=16&q=$latitude,$longitude")
        val intent = Intent(Intent.ACTION_VIEW, locationUri)

        // Restricting the intent to the maps package means resolveActivity returns null when that
        // app is absent. A tap then does nothing instead of throwing ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * A null or exactly-zero value in either coordinate gives a bare module. For example, latitude
     * 0 with longitude 10 shows no directions button.
     */
    fun build(): ModuleBase =
        if (latitude != null && longitude != null && latitude != 0f && longitude != 0f) {

            ModuleBase(activity).apply {

                val headerView =
                    ImageView(context).apply {
                        layoutParams =
                            ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        setImageResource(R.drawable.presence_sdk_directions_header)
                    }

                /// configure directions buttons
                setHeader(headerView)
                setLeftButtonText(
                    context.getString(R.string.precense_sdk_get_directions)
                )

                setLeftClickListener {
                    launchGoogleaMapsApp()
                }
            }
        } else
            ModuleBase(activity)
}
