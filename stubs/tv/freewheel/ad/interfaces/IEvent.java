// Stand-in for the FreeWheel ad SDK (not served): an event its context hands to listeners.
package tv.freewheel.ad.interfaces;

import java.util.Map;

public interface IEvent {
    String getType();

    Map<String, Object> getData();
}
