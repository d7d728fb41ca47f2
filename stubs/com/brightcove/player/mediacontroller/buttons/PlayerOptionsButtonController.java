// Stand-in for the video player SDK's control button (com.brightcove.player, not served): the
// event hook the app's shared listener calls; the stand-in's controls do nothing more.
package com.brightcove.player.mediacontroller.buttons;

import com.brightcove.player.event.Event;

public class PlayerOptionsButtonController {
    public static void b(PlayerOptionsButtonController controller, Event event) {
    }
}
