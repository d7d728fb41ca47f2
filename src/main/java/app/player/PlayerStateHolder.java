package app.player;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import snapshot.SnapshotStateFactory;

import com.brightcove.player.event.EventEmitter;

import java.lang.ref.WeakReference;

public final class PlayerStateHolder {
  public final ParcelableSnapshotMutableState flagOne;
  public final ParcelableSnapshotMutableState flagTwo;
  
  /**
   * The reference starts empty and does not keep the emitter alive, so get() can return null at
   * any time.
   */
  public WeakReference<EventEmitter> emitterRef = new WeakReference<>(null);
  
  public PlayerStateHolder() {
      Boolean initialValue = Boolean.FALSE;
      // The two states are created separately, so changing one does not affect the other.
      this.flagOne = SnapshotStateFactory.newMutableState(initialValue);
      this.flagTwo = SnapshotStateFactory.newMutableState(initialValue);
  }
}
