/*
 * Holds two observable Compose flags, both starting false, and a weak reference to an event
 * emitter that starts empty.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.brightcove.player.event.EventEmitter;

import java.lang.ref.WeakReference;

public final class PlayerStateHolder {
  public final MutableState<Boolean> isFullScreen;
  public final MutableState<Boolean> isPlaying;
  
  public WeakReference<EventEmitter> emitterRef = new WeakReference<>(null);
  
  public PlayerStateHolder() {
      Boolean initialValue = Boolean.FALSE;
      // Structural equality means writing the value already held is not treated as a change, so
      // readers are not notified.
      this.isFullScreen = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
      this.isPlaying = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
  }
}
