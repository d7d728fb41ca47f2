// Stand-in for the FreeWheel ad SDK (not served): the SDK's constants, read through methods.
package tv.freewheel.ad.interfaces;

public interface IConstants {
    String INFO_KEY_CUSTOM_ID();

    String INFO_KEY_SUCCESS();

    String EVENT_REQUEST_COMPLETE();

    String EVENT_SLOT_ENDED();

    int TIME_POSITION_CLASS_PREROLL();

    int ID_TYPE_CUSTOM();

    int VIDEO_ASSET_AUTO_PLAY_TYPE_ATTENDED();

    int VIDEO_ASSET_DURATION_TYPE_EXACT();

    String ACTIVITY_STATE_CREATE();

    String ACTIVITY_STATE_START();

    String ACTIVITY_STATE_STOP();

    String ACTIVITY_STATE_RESUME();

    String ACTIVITY_STATE_PAUSE();

    String ACTIVITY_STATE_RESTART();

    String VIDEO_STATE_PLAYING();

    String VIDEO_STATE_PAUSED();

    String VIDEO_STATE_STOPPED();

    String VIDEO_STATE_COMPLETED();
}
