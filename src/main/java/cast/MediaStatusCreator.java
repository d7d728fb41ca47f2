/*
 * Rebuilds a MediaStatus object from a safe-parcel Parcel. The object header gives the end offset.
 * Field headers are then read up to that offset, each stored by id (2 to 22) into a local, with
 * unknown ids skipped. After checking that the read ended exactly at the offset, all locals go to
 * the MediaStatus constructor. The constructor arguments follow field-id order, while the local
 * declarations do not, so a new field must be added to the switch and to the constructor call in
 * matching positions.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position of this object in the parcel, used as the loop bound and checked again
        // after the loop.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Object-typed fields stay null when their id is absent from the parcel.
        MediaInfo mediaInfo = null;
        long[] activeTrackIds = null;
        String customDataJson = null;
        ArrayList queueItems = null;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        MediaQueueData mediaQueueData = null;
        // Absent numeric fields stay 0 or 0.0 and absent booleans stay false, so the constructor
        // cannot tell a missing field from one sent as zero or false.
        double playbackRate = 0.0d;
        double volume = 0.0d;
        long streamPosition = 0;
        long mediaSessionId = 0;
        long supportedMediaCommands = 0;
        int preloadedItemId = 0;
        int queueRepeatMode = 0;
        int currentItemId = 0;
        int playerState = 0;
        int idleReason = 0;
        int loadingItemId = 0;
        boolean muted = false;
        boolean playingAd = false;
        // Field order in the parcel does not matter; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    // Nested objects are decoded by their own CREATOR inside this field's bounds,
                    // and the outer loop then continues after the field.
                    mediaInfo = SafeParcelReader.createParcelable(parcel, readHeader, MediaInfo.CREATOR);
                    break;
                case 3:
                    mediaSessionId = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    currentItemId = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    playbackRate = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 6:
                    playerState = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    idleReason = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    streamPosition = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 9:
                    supportedMediaCommands = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    volume = SafeParcelReader.readDouble(parcel, readHeader);
                    break;
                case 11:
                    muted = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    // Stays null when field 12 is absent.
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, readHeader);
                    break;
                case 13:
                    loadingItemId = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 14:
                    preloadedItemId = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 15:
                    customDataJson = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 16:
                    queueRepeatMode = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 17:
                    // Each element is decoded with MediaQueueItem.CREATOR; the list stays null
                    // when field 17 is absent.
                    queueItems = SafeParcelReader.createTypedList(parcel, readHeader, MediaQueueItem.CREATOR);
                    break;
                case 18:
                    playingAd = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 19:
                    adBreakStatus = SafeParcelReader.createParcelable(parcel, readHeader, AdBreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = SafeParcelReader.createParcelable(parcel, readHeader, VideoInfo.CREATOR);
                    break;
                case 21:
                    mediaLiveSeekableRange = SafeParcelReader.createParcelable(parcel, readHeader, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    mediaQueueData = SafeParcelReader.createParcelable(parcel, readHeader, MediaQueueData.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a sender that adds
                    // new ids still decodes here.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset, which rejects a truncated or
        // overrunning payload.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new MediaStatus(mediaInfo, mediaSessionId, currentItemId, playbackRate, playerState, idleReason, streamPosition, supportedMediaCommands, volume, muted, activeTrackIds, loadingItemId, preloadedItemId, customDataJson, queueRepeatMode, queueItems, playingAd, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives arrays built through this creator the MediaStatus element type.
        return new MediaStatus[i];
    }
}
