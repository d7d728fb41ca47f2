/*
 * Screen callbacks; the expanded binding calls closeCast when its back button is tapped.
 */
package com.calvetra.chromecast.example

interface ChromecastView {
    fun showCast()
    fun closeCast()
}
