// Stand-in for the FreeWheel ad SDK (not served): an event listener of its context.
package tv.freewheel.ad.interfaces;

public interface IEventListener {
    void run(IEvent event);
}
