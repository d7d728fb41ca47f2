/*
 * Lets the presenter update, and query, the screen's captions button.
 */
package com.calvetra.chromecast.activities;

interface ExpandedControlsView {

  void setSubtitlesEnabled(boolean captionsEnabled);

  boolean hasCaptionsButton();
}
