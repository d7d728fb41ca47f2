// Stand-in for the video player SDK's event listener (com.brightcove.player, not served).
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
