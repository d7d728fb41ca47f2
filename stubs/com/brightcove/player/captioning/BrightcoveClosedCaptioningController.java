// Stand-in for the video player SDK's captions controller (com.brightcove.player, not served):
// no captions, so there is no dialog to show.
package com.brightcove.player.captioning;

public class BrightcoveClosedCaptioningController {
    public void showCaptionsDialog() {
    }
}
