/*
 * Subclasses a_2, fixing its type argument to ArrayList of Playlist.
 */
package app.navigation3;

import app.playlist.model.Playlist;
import cm.a_2;
import java.util.ArrayList;

public final class ItemListTypeTokenA extends a_2<ArrayList<Playlist>> {
}
