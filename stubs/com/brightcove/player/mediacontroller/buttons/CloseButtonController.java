// Stand-in for the video player SDK's control button (com.brightcove.player, not served): the
// click hook the app's shared listener calls; the stand-in's controls do nothing more.
package com.brightcove.player.mediacontroller.buttons;

import android.view.View;

public class CloseButtonController {
    public static void a(CloseButtonController controller, View view) {
    }
}
