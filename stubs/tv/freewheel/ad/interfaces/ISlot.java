// Stand-in for the FreeWheel ad SDK (not served): an ad slot.
package tv.freewheel.ad.interfaces;

public interface ISlot {
    int getTimePositionClass();

    void play();
}
