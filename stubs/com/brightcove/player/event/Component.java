// Stand-in for the video player SDK's component type (com.brightcove.player, not served): the
// player view is one.
package com.brightcove.player.event;

public interface Component {
}
