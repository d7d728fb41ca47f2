// Stand-in for the FreeWheel ad SDK (not served): one ad request's context, only the members the
// preroll controller calls.
package tv.freewheel.ad.interfaces;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.List;

public interface IAdContext {
    void setProfile(String profile, String defaultTemporalSlotProfile, String defaultVideoPlayerSlotProfile, String defaultSiteSectionSlotProfile);

    IConstants getConstants();

    void setSiteSection(String id, int pageViewRandom, int networkId, int idType, int fallbackId);

    void setVideoAsset(String id, double duration, String location, int autoPlayType, int videoPlayRandom, int networkId, int idType, int fallbackId, int durationType);

    void setActivity(Activity activity);

    void registerVideoDisplayBase(FrameLayout base);

    void addEventListener(String eventType, IEventListener listener);

    void addKeyValue(String key, String value);

    void submitRequest(double timeoutSeconds);

    ISlot getSlotByCustomId(String customId);

    List<ISlot> getSlotsByTimePositionClass(int timePositionClass);

    void setActivityState(String state);

    void setVideoState(String state);
}
