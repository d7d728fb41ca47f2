/*
 * Scope holding one observable snapshot state, created with each instance and starting at
 * PackedValue(0L).
 */
package animation;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import runtime.SnapshotStateFactory;

import unit.PackedValue;

public final class SavedVelocityState implements AnimatedVisibilityScope {
    public final ParcelableSnapshotMutableState state = SnapshotStateFactory.mutableStateOf(new PackedValue(0L));
}
