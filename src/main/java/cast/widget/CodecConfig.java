/*
 * Holds one untyped value that each interface method casts to its own type: an
 * ExpandedControllerActivity that is finished when a session ends, a byte array wrapped by
 * getPayload, or a zze passed to a listener's onError by invoke. fromBitstream skips two bytes,
 * parses the next two bytes into a codec string such as hev1.08.37, and wraps that string. A value
 * of the wrong type throws ClassCastException in whichever method casts it.
 */
package cast.widget;

import app.http.BitstreamReader;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.ads2.BytePayload;
import app.ads2.Payload;
import app.ads2.PayloadCallback;
import app.ads2.PayloadListener;
import app.ads2.PayloadProvider;

import app.cast2.EventTarget;
import app.cast2.SessionListener;

public final class CodecConfig implements SessionListener, PayloadProvider, PayloadCallback {

  public final Object value;

  public CodecConfig(final Object value) {
    super();
    this.value = value;
  }

  public static CodecConfig fromBitstream(final BitstreamReader bitstreamReader) {

    // Skip two leading bytes, then read the profile and level.
    bitstreamReader.skipBytes(2);

    final int first = bitstreamReader.readUnsignedByte();
    // The top seven bits of the first byte give profileSpace, and its lowest bit gives the tier
    // flag.
    final int profileSpace = first >> 1;
    final int tierFlag = first & 1;

    final int second = bitstreamReader.readUnsignedByte();
    // The tier flag becomes bit 5 and the top five bits of the second byte fill bits 0 to 4. For
    // example, first byte 0x11 gives profileSpace 8 and tier 1, and second byte 0x28 gives 5, so
    // level is 32|5 = 37.
    final int level = (tierFlag << 5) | (second >> 3 & 31);

    String codecPrefix;

    switch (profileSpace) {
      case 4:
      case 5:
      case 7:
        codecPrefix = "dvhe";
        break;

      case 8:
        codecPrefix = "hev1";
        break;

      case 9:
        codecPrefix = "avc3";
        break;

      default:
        // Any profileSpace other than 4, 5, 7, 8 or 9 returns null, so callers must handle a
        // missing config.
        return null;
    }

    // profileSpace always gets a 0 prefix, and level gets one only below 10: profileSpace 8 with
    // level 5 yields hev1.08.05, and with level 37 yields hev1.08.37.
    final String codecConfig = codecPrefix
        + ".0" + profileSpace
        + (level < 10 ? ".0" : ".") + level;

    return new CodecConfig(codecConfig);
  }

  // SessionListener

  @Override
  public void onSessionStarting(EventTarget session) {
  }

  @Override
  public void onSessionResumed(EventTarget session, boolean wasSuspended) {
  }

  @Override
  public void onSessionStartFailed(EventTarget session, int error) {
  }

  @Override
  public void onSessionStarted(EventTarget session, String sessionId) {
  }

  @Override
  public void onSessionEnding(EventTarget session) {
  }

  @Override
  public void onSessionResumeFailed(EventTarget session, int error) {
  }

  @Override
  public void onSessionResuming(EventTarget session, String sessionId) {
  }

  @Override
  public void onSessionSuspended(EventTarget session, int error) {
  }

  /**
   * Of the session callbacks, only this one acts; the rest ignore their events.
   */
  @Override
  public void onSessionEnded(final EventTarget eventTarget, final int i) {
    ((ExpandedControllerActivity) value).finish();
  }


  @Override
  public Payload getPayload() {
    return new BytePayload((byte[]) this.value);
  }

  @Override
  public void invoke(Object object) {
    ((PayloadListener) object).onError((zze) this.value);
  }
}
