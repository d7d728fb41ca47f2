package media.source;

import android.os.Bundle;

import collect.ImmutableList;
import util.Logger;
import util.ParcelableListUtils;

import player.Bundleable;

/**
 * An immutable array of {@link NamedEntries} groups.
 */
public final class TrackGroupArray implements Bundleable {

  private static final String TAG = "TrackGroupArray";

  /**
   * Shared instance with no groups, so its length is zero.
   */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  /**
   * The number of groups in the array. Greater than or equal to zero.
   */
  public final int length;

  public final ImmutableList<NamedEntries> trackGroups;

  /**
   * Cached hash; zero means not yet computed, so a list whose hash is itself zero is rehashed on
   * every call.
   */
  public int hashCode;

  public TrackGroupArray(NamedEntries... trackGroups) {
    this.trackGroups = ImmutableList.copyOf(trackGroups);
    length = trackGroups.length;
    // Duplicate groups are only logged, and construction still succeeds.
    verifyCorrectness();
  }

  /**
   * Gets the group at a given index.
   *
   * @param index The index of the group.
   * @return The group.
   */
  public NamedEntries get(int index) {
    return trackGroups.get(index);
  }

  /**
   * Returns the index of a group within the array.
   *
   * @param group The group.
   * @return The index of the group, or -1 if no such group exists.
   */
  public int indexOf(NamedEntries group) {
    int index = trackGroups.indexOf(group);
    // Any negative result from the list is reported as exactly -1.
    return index < 0 ? -1 : index;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, so a subclass never compares equal.
    if (obj == null || TrackGroupArray.class != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      hashCode = trackGroups.hashCode();
    }
    return hashCode;
  }

  // Bundleable implementation.

  private static final String FIELD_TRACK_GROUPS = Integer.toString(0, Character.MAX_RADIX);

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The key is Integer.toString(0, 36), which is "0".
    bundle.putParcelableArrayList(FIELD_TRACK_GROUPS, ParcelableListUtils.toBundleList(trackGroups));
    return bundle;
  }

  // Internal methods.

  private void verifyCorrectness() {
    int i = 0;
    while (i < trackGroups.size()) {
      for (int j = i + 1; j < trackGroups.size(); j++) {
        // Compares every pair once, so n groups cost n(n-1)/2 equals calls.
        if (trackGroups.get(i).equals(trackGroups.get(j))) {
          Logger.warn(
              TAG, "", new IllegalArgumentException("Multiple identical TrackGroups added to one"
                  + " TrackGroupArray."));
        }
      }
      i++;
    }
  }
}
