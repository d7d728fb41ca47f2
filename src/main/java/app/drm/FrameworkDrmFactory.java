/*
 * Supplies ExoMediaDrm instances and track-selection overrides. The DRM path tries a
 * FrameworkMediaDrm for the requested scheme UUID and, if the scheme is unsupported, logs it and
 * returns a DummyExoMediaDrm, so callers always receive a non-null object. Track-selection
 * creation is passed straight to TrackSelectionOverrideCreator.b.
 */
package app.drm;

import android.util.Log;

import com.brightcove.player.render.TrackSelectionOverrideCreator;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import drmsupport.UnsupportedDrmException;

import java.util.UUID;

import media.source.TrackGroupArray;

import trackselection.Period;
import trackselection.TrackChooser;

public final class FrameworkDrmFactory implements TrackSelectionOverrideCreator, ExoMediaDrm.Provider {
   @Override
   public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      try {
         ExoMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(uuid);
         return mediaDrm;
      } catch (UnsupportedDrmException e) {
         String uuidString = String.valueOf(uuid);
         // 53 is the length of the fixed message text plus the closing period, so the builder
         // never has to grow.
         StringBuilder builder = new StringBuilder(uuidString.length() + 53);
         Log.e("FrameworkMediaDrm", builder.append("Failed to instantiate a FrameworkMediaDrm for uuid: ").append(uuidString).append(".").toString());
         return new DummyExoMediaDrm();
      }
   }

   @Override
   public Period.Builder create(TrackGroupArray trackGroups, int rendererIndex, TrackChooser.Settings settings) {
      return TrackSelectionOverrideCreator.b(trackGroups, rendererIndex, settings);
   }
}
