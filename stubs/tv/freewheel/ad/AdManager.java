// Stand-in for the FreeWheel ad SDK (not served): the ad manager and its contexts. No ad server is
// reached: a submitted request completes at once without success and with no slots, so the app
// goes on to its content.
package tv.freewheel.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;

public class AdManager implements IAdManager {
    private String server;
    private int networkId;

    private AdManager() {
    }

    public static IAdManager getInstance(Context context) {
        return new AdManager();
    }

    @Override
    public void setServer(String server) {
        this.server = server;
    }

    @Override
    public void setNetwork(int networkId) {
        this.networkId = networkId;
    }

    @Override
    public IAdContext newContext() {
        return new AdContext();
    }

    private static final class AdContext implements IAdContext {
        private final Map<String, List<IEventListener>> listeners = new HashMap<>();
        private final Map<String, String> keyValues = new HashMap<>();
        private final IConstants constants = new Constants();

        /**
         * Unlike the FreeWheel SDK, whose context uses the profile, site section, video asset,
         * activity, display base and states for the ad request and its playback, this stub ignores
         * all of them.
         */
        @Override
        public void setProfile(String profile, String temporalSlotProfile, String videoPlayerSlotProfile, String siteSectionSlotProfile) {
        }

        @Override
        public IConstants getConstants() {
            return constants;
        }

        @Override
        public void setSiteSection(String id, int pageViewRandom, int networkId, int idType, int fallbackId) {
        }

        @Override
        public void setVideoAsset(String id, double duration, String location, int autoPlayType, int videoPlayRandom, int networkId, int idType, int fallbackId, int durationType) {
        }

        @Override
        public void setActivity(Activity activity) {
        }

        @Override
        public void registerVideoDisplayBase(FrameLayout base) {
        }

        @Override
        public void addEventListener(String eventType, IEventListener listener) {
            List<IEventListener> list = listeners.get(eventType);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(eventType, list);
            }
            list.add(listener);
        }

        @Override
        public void addKeyValue(String key, String value) {
            keyValues.put(key, value);
        }

        /**
         * The FreeWheel SDK sends the request to its ad server and fires request-complete when the
         * answer arrives. This stub fires it at once on the caller's thread, with success false.
         * Listeners are copied first, so one may register another while it runs.
         */
        @Override
        public void submitRequest(double timeoutSeconds) {
            final Map<String, Object> data = new HashMap<>();
            data.put(constants.INFO_KEY_SUCCESS(), Boolean.FALSE);
            final String type = constants.EVENT_REQUEST_COMPLETE();
            final IEvent event = new IEvent() {
                @Override
                public String getType() {
                    return type;
                }

                @Override
                public Map<String, Object> getData() {
                    return data;
                }
            };
            final List<IEventListener> list = listeners.get(type);
            if (list != null) {
                for (IEventListener listener : new ArrayList<>(list)) {
                    listener.run(event);
                }
            }
        }

        /**
         * This stub gives null here and an empty list below, where the real context returns the
         * slots from the ad server's answer.
         */
        @Override
        public ISlot getSlotByCustomId(String customId) {
            return null;
        }

        @Override
        public List<ISlot> getSlotsByTimePositionClass(int timePositionClass) {
            return Collections.emptyList();
        }

        @Override
        public void setActivityState(String state) {
        }

        @Override
        public void setVideoState(String state) {
        }
    }

    private static final class Constants implements IConstants {
        public String INFO_KEY_CUSTOM_ID() { return "customId"; }
        public String INFO_KEY_SUCCESS() { return "success"; }
        public String EVENT_REQUEST_COMPLETE() { return "requestComplete"; }
        public String EVENT_SLOT_ENDED() { return "slotEnded"; }
        public int TIME_POSITION_CLASS_PREROLL() { return 1; }
        public int ID_TYPE_CUSTOM() { return 0; }
        public int VIDEO_ASSET_AUTO_PLAY_TYPE_ATTENDED() { return 1; }
        public int VIDEO_ASSET_DURATION_TYPE_EXACT() { return 0; }
        public String ACTIVITY_STATE_CREATE() { return "create"; }
        public String ACTIVITY_STATE_START() { return "start"; }
        public String ACTIVITY_STATE_STOP() { return "stop"; }
        public String ACTIVITY_STATE_RESUME() { return "resume"; }
        public String ACTIVITY_STATE_PAUSE() { return "pause"; }
        public String ACTIVITY_STATE_RESTART() { return "restart"; }
        public String VIDEO_STATE_PLAYING() { return "playing"; }
        public String VIDEO_STATE_PAUSED() { return "paused"; }
        public String VIDEO_STATE_STOPPED() { return "stopped"; }
        public String VIDEO_STATE_COMPLETED() { return "completed"; }
    }
}
