/*
 * SeekPoints with an added URI; the parent receives the group plus the fixed values null, false
 * and 1.
 */
package media.source;

import android.net.Uri;

import player.SeekPoints;

public final class UriDataSpec extends SeekPoints {

  public final Uri uri;

  public UriDataSpec(String group, Uri uri) {
    super(group, null, false, 1);
    this.uri = uri;
  }
}
